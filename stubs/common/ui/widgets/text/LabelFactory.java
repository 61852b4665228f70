// Facade: the game's label helper (a Label adapter with a style and a colour); UiFactory and LayoutHelper extend it.
package common.ui.widgets.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class LabelFactory {
    // Takes the adapter style (m.a_2) as well as the plain LabelStyle that MenuScreen passes.
    public static com.badlogic.gdx.scenes.scene2d.ui.m createLabel(String text, Label.LabelStyle style, Color color) {
        com.badlogic.gdx.scenes.scene2d.ui.m label = new com.badlogic.gdx.scenes.scene2d.ui.m(text, style);
        label.setColor(color);
        return label;
    }
}
