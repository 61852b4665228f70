/*
 * Level defaults to 0 and wordStates to null unless they are set. foundWords starts as an empty
 * ArrayList, and its getter returns that same list, so words added through it are kept in this
 * state.
 */
package com.prilelio.games.wordsfromnovels.question;

import com.prilelio.games.wordsfromnovels.ArrayHolder;

import java.util.ArrayList;
import java.util.List;

/**
* Keeps track of the found words and word states of a level in progress.
* */
public class GameState {
public GameState() {
	super();
}
public int getLevel() {
	return level;
}
private int level;
private ArrayHolder[] wordStates;
public ArrayHolder[] getWordStates() {
	return wordStates;
}
public void setWordStates(ArrayHolder[] wordStates) {
	this.wordStates = wordStates;
}
private List<String> foundWords=new ArrayList<String>();
public List<String> getFoundWords() {
	return foundWords;
}
public void setFoundWords(List<String> foundWords) {
	this.foundWords = foundWords;
}

public GameState(int level) {
	super();
	this.level = level;
}

}
