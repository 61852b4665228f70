/*
 * Holds a word, its meaning and a linked word as strings. The no-argument constructor sets all
 * three to the empty string, so the getters return non-null values until a setter or the other
 * constructor supplies null.
 */
package com.prilelio.games.wordsfromnovels.question;

public class DictionaryItem {

	private String word;
	private String meaning;
	private String linkedWord;
	
	public DictionaryItem() {
		 word = "";
	     meaning = "";
	     linkedWord = "";
	}

	public DictionaryItem(String words, String meanings, String linkedWords) {
		word = words;
		meaning = meanings;
		linkedWord = linkedWords;
	}

	public String getLinkedWord() {
		return linkedWord;
	}

	public String getMeaning() {
		return meaning;
	}

	public String getWord() {
		return word;
	}

	public void setLinkedWord(String linkedWords) {
		linkedWord = linkedWords;
	}

	public void setMeaning(String meanings) {
		meaning = meanings;
	}

	public void setWord(String words) {
		word = words;
	}
	
}
