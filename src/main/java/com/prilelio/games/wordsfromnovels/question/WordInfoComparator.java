package com.prilelio.games.wordsfromnovels.question;

import java.util.Comparator;

//Sorts words in a cross by descending length
public class WordInfoComparator  implements Comparator<WordInfoCross> {

	@Override
	public int compare(WordInfoCross w1, WordInfoCross w2) {
		// Longer word texts sort first; two words of equal length compare as 0, so their relative
		// order depends on the sort used.
		return w2.getText().length-w1.getText().length;
	}

}
