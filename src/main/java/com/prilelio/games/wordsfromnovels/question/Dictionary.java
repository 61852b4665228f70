package com.prilelio.games.wordsfromnovels.question;

/**
 * The word definitions of data/a: one string of entries separated by "***!!!", each a word on
 * its first line and its texts on the following lines.
 */
public class Dictionary {
private String allStr;
/**
 * Returned whole, with the "***!!!" separators still in it.
 */
public String getAllStr() {
	return allStr;
}
}
