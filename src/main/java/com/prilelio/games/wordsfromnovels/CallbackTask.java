/*
 * A Runnable that, when run, asks its owning game screen to clear its traces.
 */
package com.prilelio.games.wordsfromnovels;

class CallbackTask
  implements Runnable
{
  final WordsGameScreen owner;
  
  CallbackTask(WordsGameScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void run()
  {
    owner.clearTraces();
  }
}
