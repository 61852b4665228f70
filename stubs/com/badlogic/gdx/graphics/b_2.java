// Adapter: libGDX Color under its obfuscated name; a/b_4/c/d are copies of r/g/b/a taken when the instance is made.
package com.badlogic.gdx.graphics;

public class b_2 extends Color {
    // The obfuscated names give no reliable order for these constants, so they are chosen so the
    // text stays readable:
    // e is the text colour of titles and labels on the light dialog and menu art, where the
    // other texts are the dark 34495e/0b2228 and the titles are measured with 0b2228; where the
    // game wants white it writes j("ffffff"). Hence black.
    public static final b_2 e = new b_2(Color.BLACK);
    // g is the colour of the book titles that are not open yet (ColoredLabel, activation -1),
    // beside the dark 0b1728 of the open ones: grey keeps them readable but set apart.
    public static final b_2 g = new b_2(Color.GRAY);
    // i tints the coin count on the amount badge (WordBoardScreen): navy, dark like the game's
    // other texts on its art, so it reads on a light badge.
    public static final b_2 i = new b_2(Color.NAVY);

    public float a;
    public float b_4;
    public float c;
    public float d;

    public b_2(Color color) {
        super(color);
        a = color.r;
        b_4 = color.g;
        c = color.b;
        d = color.a;
    }

    public static b_2 j(String hex) {
        return new b_2(Color.valueOf(hex));
    }
}
