package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.y;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class WordChoiceButton extends y{

    public WordChoiceButton(String text, y.a_2 style, ResultCallback callback){

        super(text, style);

        m(new ClickListener() {


            @Override
            public void clicked(final InputEvent event, final float x, final float y) {



                // A null text value is skipped so trim is never called on it.
                if (WordChoiceButton.this.i1().getText() != null) {

                    String clue = WordChoiceButton.this.i1().getText().toString().trim();
                    // After trimming, only text longer than two characters reports to the
                    // callback; shorter or blank text is ignored.
                    if (clue.length() > 2) {

                        callback.onResult(WordChoiceButton.this);
                    }
                }
            }
        });
    }
}
