// Adapter: libGDX Cell under the obfuscated name the game uses. Tables create their cells
// themselves, so this wraps the real Cell that Table.add/row returns; only the members the game calls.
package com.badlogic.gdx.scenes.scene2d.ui;

public class d {
    private final Cell<?> cell;

    public d(Cell<?> cell) {
        this.cell = cell;
    }

    public void c(int colspan) {
        cell.colspan(colspan);
    }

    public void i(float height) {
        cell.height(height);
    }

    public void k(float padBottom) {
        cell.padBottom(padBottom);
    }

    public void l(float padLeft) {
        cell.padLeft(padLeft);
    }

    public void n(float padTop) {
        cell.padTop(padTop);
    }

    public void q(float width) {
        cell.width(width);
    }
}
