/*
 * Holds a player's progress and settings as plain fields with accessors: level completion, the
 * paused level's GameState, score, coin, key and lightning balances, daily and bonus timestamps,
 * and audio and display preferences. Several getters derive their result instead of echoing the
 * stored value. The background and daily-day indexes wrap, the first uncompleted level wraps past
 * LEVEL_COUNT, and sound or music reads as off when its volume is zero or below.
 */
package com.prilelio.games.wordsfromnovels.question;

public class GameData {
/**
 * Stays at -1 until a level is finished, so isCompleted is false for every level from 0 up.
 */
private int lastCompletedLevel=-1;//First level is 0
private int lastPlayedLevel=-1;
public static final int LEVEL_COUNT=2150;
private int shadowIndex=0;
private int lastCheckPoint=0;
private boolean adsRemoved=false;
private boolean restoreChecked=false;
private int bgIndex=0;
public int getBgIndex() {
	// The stored value may exceed 71 and only the remainder is exposed, so 75 reads back as 3.
	return bgIndex%72;
}
public void setBgIndex(int bgIndex) {
	this.bgIndex = bgIndex;
}
public boolean isRestoreChecked() {
	return restoreChecked;
}
public void setRestoreChecked(boolean restoreChecked) {
	this.restoreChecked = restoreChecked;
}
public boolean isAdsRemoved() {
	return adsRemoved;
}
public void setAdsRemoved(boolean adsRemoved) {
	this.adsRemoved = adsRemoved;
}
public int getShadowIndex() {
	return shadowIndex;
}
public void setShadowIndex(int shadowIndex) {
	this.shadowIndex = shadowIndex;
}
private GameState gameState=null;
public GameState getGameState() {
	return gameState;
}
public void setGameState(GameState gameState) {
	this.gameState = gameState;
}
public int getLastCheckPoint() {
	return lastCheckPoint;
}
public void setLastCheckPoint(int lastCheckPoint) {
	this.lastCheckPoint = lastCheckPoint;
}
public boolean isCompleted(int level){
	// Completion is a single watermark, so a value of 5 marks levels 0 through 5 as completed.
	return level<=lastCompletedLevel;
}
public void setLastCompletedLevel(int level){
	// Only moves forward: recording level 3 after level 5 leaves the watermark at 5.
	if(level>lastCompletedLevel){
		lastCompletedLevel=level;
	}
}
public void setLastPlayedLevel(int level){
	lastPlayedLevel=level;
}

public int getLastPlayedLevel() {
	return lastPlayedLevel;
}
private int score=0;
public int incrementScore(int amount){
	// Returns the updated total, so callers do not need getScore afterwards.
	return score+=amount;
}
public int getScore() {
	return score;
}
private int cellbaseIndex=1;
public int getCellbaseIndex() {
	return cellbaseIndex;
}
public void setCellbaseIndex(int cellbase2) {
	this.cellbaseIndex = cellbase2;
}
private boolean leaveMeAlone=false;
public boolean isLeaveMeAlone() {
	return leaveMeAlone;
}
public void setLeaveMeAlone(boolean leaveMeAlone) {
	this.leaveMeAlone = leaveMeAlone;
}
private int coinCount=2000;
public int getCoinCount() {
	return coinCount;
}
public void setCoinCount(int coinCount) {
	this.coinCount = coinCount;
}

private int keyAmount=10;

public int getKeyAmount() {
	return keyAmount;
}
public void setKeyAmount(int keyAmount) {
	this.keyAmount = keyAmount;
}
private int lightningAmount=10;

public int getLightningAmount() {
	return lightningAmount;
}
public void setLightningAmount(int lightningAmount) {
	this.lightningAmount = lightningAmount;
}

private int numberOfLevelsPlayedToday=0;

public int getNumberOfLevelsPlayedToday() {
	return numberOfLevelsPlayedToday;
}
public void setNumberOfLevelsPlayedToday(int numberOfLevelsPlayedToday) {
	this.numberOfLevelsPlayedToday = numberOfLevelsPlayedToday;
}
private int dailyDay=1;

public int getDailyDay() {
	// Maps the growing counter into 1..365: the initial 1 reads as 2, 364 reads as 365, and 365
	// wraps back to 1.
	return dailyDay%365+1;
}
public void incrementDailyDay() {
	this.dailyDay ++;
}

public static final int DAILY_BONUS_LEVEL_COUNT=10;
public int getFirstNonCompletedLevel(){
	// Wraps past the last level: a watermark of -1 gives 0, and a watermark of 2149 also gives 0.
	return (lastCompletedLevel+1)%LEVEL_COUNT;
}
private long lastDailyDate=0;

public long getLastDailyDate() {
	return lastDailyDate;
}
public void setLastDailyDate(long lastDailyDate) {
	this.lastDailyDate = lastDailyDate;
}
private long lastBonusDate=0;

public long getLastBonusDate() {
	return lastBonusDate;
}
public void setLastBonusDate(long lastBonusDate) {
	this.lastBonusDate = lastBonusDate;
}
public boolean isPlayedOnce(int levelId){
	// True for any completed level, and also for the level last played even if it was never
	// completed.
	return levelId<=lastCompletedLevel||levelId==lastPlayedLevel;
}

private long lastPlayDate=0;

public long getLastPlayDate() {
	return lastPlayDate;
}
public void setLastPlayDate(long lastPlayDate) {
	this.lastPlayDate = lastPlayDate;
}
private float soundVolume  =1f;
	
public float getSoundVolume() {
	return soundVolume;
}
public void setSoundVolume(float soundVolume) {
	this.soundVolume = soundVolume;
}
private float musicVolume=.5f;
public float getMusicVolume() {
	return musicVolume;
}
public void setMusicVolume(float musicVolume) {
	this.musicVolume = musicVolume;
}
private boolean soundEnabled=true;
private boolean musicEnabled=true;
public boolean isSoundEnabled() {
	// A zero or negative volume counts as disabled whatever the flag says; the flag stays stored,
	// so raising the volume again returns the flag's value.
	if(soundVolume<=0){
		return false;
	}
	return soundEnabled;
}
public void setSoundEnabled(boolean soundEnabled) {
	this.soundEnabled = soundEnabled;
}
public boolean isMusicEnabled() {
	// Applies the same volume override as isSoundEnabled, here to music.
	if(musicVolume<=0){
		return false;
	}
	return musicEnabled;
}
public void setMusicEnabled(boolean musicEnabled) {
	this.musicEnabled = musicEnabled;
}

private boolean powerSaveMode=false;
public boolean isPowerSaveMode() {
	return powerSaveMode;
}
public void setPowerSaveMode(boolean powerSaveMode) {
	this.powerSaveMode = powerSaveMode;
}
private boolean bgRandom=true;
public boolean isBgRandom() {
	return bgRandom;
}
public void setBgRandom(boolean bgRandom) {
	this.bgRandom = bgRandom;
}
}
