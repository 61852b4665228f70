/*
 * Adds the screen's current score to the view's coin count and passes the new total to
 * updateDayLabel.
 */
package com.prilelio.games.wordsfromnovels;

class ScoreUpdateTask
  implements Runnable
{
  final WordsGameScreen screen;
  
  ScoreUpdateTask(WordsGameScreen screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    // E.g. 300 coins and a score of 50 store 350.
    int i = screen.view.getCoinCount() + screen.score;
    screen.view.setCoinCount(i);
    screen.updateDayLabel(i);
  }
}
