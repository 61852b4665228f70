/*
 * Represents a crossword word as integer letter codes plus the cell indexes it covers. Equality
 * and hashing use only the letters, so two placements of the same word compare equal and collapse
 * into one entry in hash-based sets.
 */
package com.prilelio.games.wordsfromnovels.question;

import java.util.Arrays;

public class WordInfoCross {

	private int[] indexes=new int[0];
	private int[] text=new int[0];

	public int[] getIndexes() {
		return indexes;
	}

	public int[] getText() {
		return text;
	}

	public void setIndexes(int[] indexes) {
		this.indexes = indexes;
	}

	public void setText(int[] text) {
		this.text = text;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(text);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class check means an instance of a subclass never equals a plain instance.
		if (getClass() != obj.getClass())
			return false;
		WordInfoCross other = (WordInfoCross) obj;
		if (!Arrays.equals(text, other.text))
			return false;
		return true;
	}
	
}
