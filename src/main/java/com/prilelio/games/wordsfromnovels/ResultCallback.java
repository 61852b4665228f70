/*
 * Single-method callback that is handed a WordChoiceButton as its result.
 */
package com.prilelio.games.wordsfromnovels;

public interface ResultCallback
{
    void onResult(WordChoiceButton result);
}
