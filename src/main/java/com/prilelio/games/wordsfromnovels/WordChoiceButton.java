/*
 * A text button that passes itself to a result callback when clicked, but only if its label, after
 * trimming surrounding spaces, is longer than two characters.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class WordChoiceButton extends TextButton{

    public WordChoiceButton(String text, TextButton.TextButtonStyle style, ResultCallback callback){

        super(text, style);

        addListener(new ClickListener() {


            @Override
            public void clicked(final InputEvent event, final float x, final float y) {



                if (WordChoiceButton.this.getLabel().getText() != null) {

                    String clue = WordChoiceButton.this.getLabel().getText().toString().trim();
                    // For example, " cat " trims to three letters and triggers the callback, while
                    // "ab" or a blank label is ignored.
                    if (clue.length() > 2) {

                        callback.onResult(WordChoiceButton.this);
                    }
                }
            }
        });
    }
}
