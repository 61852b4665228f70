/*
 * Holds one secret word as integer letter codes, empty until set.
 */
package com.prilelio.games.wordsfromnovels.question;

public class SecretWordInfoCross{
    private int[] text=new int[0];

	public int[] getText() {
		return text;
	}

	public void setText(int[] text) {
		this.text = text;
	}
}
