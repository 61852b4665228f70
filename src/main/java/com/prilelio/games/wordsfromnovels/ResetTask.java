/*
 * A Runnable that, when run, calls the game screen's static resetHint helper on its owner.
 */
package com.prilelio.games.wordsfromnovels;

class ResetTask
  implements Runnable
{
  final WordsGameScreen owner;
  
  ResetTask(WordsGameScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void run()
  {
    WordsGameScreen.resetHint(owner);
  }
}
