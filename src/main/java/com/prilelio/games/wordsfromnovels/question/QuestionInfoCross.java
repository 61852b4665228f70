/*
 * Describes a crossword grid of cellCountX by cellCountY cells, its letters as integer codes and
 * the words placed in it. The no-argument constructor gives a 1 by 1 grid with empty ArrayLists.
 * Getters return the stored lists themselves, so edits made through them change this question.
 */
package com.prilelio.games.wordsfromnovels.question;

import java.util.ArrayList;
import java.util.List;

//Data for a single cross word question
public class QuestionInfoCross {

	/**
	 * Both constructors overwrite these initial zeros; the no-argument one delegates with 1.
	 */
	private int cellCountX=0;
	private int cellCountY=0;
	private List<Integer> letters;
	private List<WordInfoCross> wordInfos;
	public QuestionInfoCross(){
		this(1,1,new ArrayList<Integer>(),new ArrayList<WordInfoCross>());
	}
	public QuestionInfoCross(int cellCountX, int cellCountY, List<Integer> letters,
			List<WordInfoCross> wordInfos) {
		super();
		this.cellCountX = cellCountX;
		this.cellCountY = cellCountY;
		this.letters = letters;
		this.wordInfos = wordInfos;
	}

	public int getCellCountX() {
		return cellCountX;
	}

	public int getCellCountY() {
		return cellCountY;
	}

	public List<Integer> getLetters() {
		return letters;
	}

	public List<WordInfoCross> getWordInfos() {
		return wordInfos;
	}

	public void setCellCountX(int cellCountX) {
		this.cellCountX = cellCountX;
	}

	public void setCellCountY(int cellCountY) {
		this.cellCountY = cellCountY;
	}

	public void setLetters(List<Integer> letters) {
		this.letters = letters;
	}

	public void setWordInfos(List<WordInfoCross> wordInfos) {
		this.wordInfos = wordInfos;
	}
	
}
