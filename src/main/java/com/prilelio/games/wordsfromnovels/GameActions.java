/*
 * Actions the settings dialog calls for navigation, rating and sharing.
 */
package com.prilelio.games.wordsfromnovels;

public interface GameActions
{
    void rateApp();
    void shareApp();
    void openWordList();
    void goHome();
    void playGame();
    void closeGame();
}
