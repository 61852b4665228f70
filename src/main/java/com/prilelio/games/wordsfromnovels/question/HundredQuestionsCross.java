/*
 * Groups crossword questions for the levels from startLevel to endLevel. The no-argument
 * constructor sets both bounds to -1 and allocates 100 slots, each null until it is filled.
 */
package com.prilelio.games.wordsfromnovels.question;

public class HundredQuestionsCross {

	private int startLevel;
	private int endLevel;
	private QuestionInfoCross[] questionInfos;

	public HundredQuestionsCross() {
		this(-1, -1, new QuestionInfoCross[100]);
	}

	public HundredQuestionsCross(int startLevel, int endLevel,
			QuestionInfoCross[] questionInfos) {
		this.startLevel = startLevel;
		this.endLevel = endLevel;
		this.questionInfos = questionInfos;
	}

	public int getEndLevel() {
		return endLevel;
	}

	public QuestionInfoCross[] getQuestionInfos() {
		return questionInfos;
	}

	public int getStartLevel() {
		return startLevel;
	}

	public void setEndLevel(int endLevel) {
		this.endLevel = endLevel;
	}

	public void setQuestionInfos(QuestionInfoCross[] questionInfos) {
		this.questionInfos = questionInfos;
	}

	public void setStartLevel(int startLevel) {
		this.startLevel = startLevel;
	}
	
}
