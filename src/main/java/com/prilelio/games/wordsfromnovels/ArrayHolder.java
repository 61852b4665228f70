/*
 * Holds one int array, null until setValues stores the passed array uncopied.
 */
package com.prilelio.games.wordsfromnovels;

public class ArrayHolder {
    private int[] values;

    public int[] getValues() {
        return this.values;
    }

    public void setValues(int[] value) {
        this.values = value;
    }
}
