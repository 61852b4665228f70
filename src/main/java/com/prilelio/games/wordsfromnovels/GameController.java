/*
 * Central game object for the Android build. create loads the saved GameData through a
 * GameDataStore, and the rest of the class reads and writes that record through getters and
 * setters, most of which persist right away via save. Platform work such as ads, rewarded video,
 * network checks and the share sheet goes through the launcher cast to AndroidLauncher. The class
 * also owns the background music: playSoundEffect lowers it while an effect plays, and the next
 * updateAudio call restores it. create must run before any data accessor, because gameData is null
 * until then.
 */
package com.prilelio.games.wordsfromnovels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.prilelio.games.wordsfromnovels.assets.BackgroundManager;
import com.prilelio.games.wordsfromnovels.question.GameData;
import com.prilelio.games.wordsfromnovels.question.GameState;
import com.prilelio.games.wordsfromnovels.question.WordInfoCross;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class GameController extends com.badlogic.gdx.Game {

    public com.badlogic.gdx.pay.c purchaseManager;
    /**
     * Every platform call casts this to AndroidLauncher, so a launcher of any other type throws
     * ClassCastException there.
     */
    private Marker launcher;
    private GameAssets layoutConfig;
    /**
     * Chosen by setRewardMode just before a rewarded ad is requested; grantReward reads it to
     * decide what the reward pays.
     */
    private boolean rewardMode;
    /**
     * In-memory copy of saved progress and settings; null until create loads it.
     */
    private GameData gameData;
    private GameDataStore dataLoader;
    private long startTime ;
    /**
     * True from the moment playSoundEffect lowers the music until updateAudio restores its volume.
     */
    private boolean musicDucked;
    /**
     * The track last fetched by startMenuMusic; null until then, which is why each use checks it.
     */
    private com.badlogic.gdx.audio.Music music;

    @Override
    public void render() {
        super.render();

    }



    /**
     * Returns true whenever ConnectivityManager reports any active network; a null active
     * NetworkInfo gives false.
     */
    public boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager = (ConnectivityManager)((AndroidLauncher)launcher).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo !=null;
    }

    /**
     * Plays a one-shot sound, first restoring the music volume if a previous effect had ducked it.
     * The played volume is the sound volume squared, e.g. 0.8 gives 0.64.
     */
    public void updateAudio(com.badlogic.gdx.audio.Sound sound) {
        float initialVolume = getSoundVolume();

        // Restore the music volume lowered by playSoundEffect
        if (music != null && musicDucked) {
            musicDucked = false;
            music.setVolume(gameData.getMusicVolume());
        }

        // When sound is off the effect is skipped, but the music restore above has already run.
        if (isSoundEnabled()) {
            float currentEffectiveVolume = getSoundVolume();
            try{
                // Audio backend exceptions are printed and swallowed, so a failed effect does not
                // stop the game.
                sound.play(currentEffectiveVolume * initialVolume);
            }catch (Exception e){e.printStackTrace();};
        }
    }




    /**
     * Pays out after a rewarded ad: one key in key mode, otherwise 200 coins, e.g. 150 coins
     * become 350; both branches persist through their setters.
     */
    public void grantReward() {
        if(rewardMode) {
            saveKeyAmount(getKeyAmount()+1);
        }else{
            setCoinCount(getCoinCount() + 200);
        }
    }

    /**
     * Has the same effect as setKeyAmount: it stores the count and saves at once.
     */
    public void saveKeyAmount(int keyAmount) {
        gameData.setKeyAmount(keyAmount);
        save();

    }

    @Override
    public void create() {
        // Order matters: the data must be loaded before setTheme reads its background index and
        // before the ad check reads isAdsRemoved.
        dataLoader = new GameDataStore(this);
        gameData = dataLoader.load();
        layoutConfig = new GameAssets();
        GameManager.getInstance().loadDictionary(this, layoutConfig);
        GameManager.getInstance().showLoading();
        layoutConfig.setTheme(gameData.getBgIndex());
        Gdx.app.setLogLevel(Application.LOG_DEBUG);
        // The interstitial is preloaded only when ads have not been removed.
        if(!gameData.isAdsRemoved())((AndroidLauncher)launcher).loadInterstitialAd();



    }

    /**
     * Loads the question of every level from 0 up to, but not including, the first non-completed
     * level, so a value of 3 reads levels 0, 1 and 2 and a value of 0 returns an empty list. Each
     * word's letter codes are turned back into text, and each word is added with false as its
     * flag.
     */
    public List<WordKey> getWordList() {
        List<WordKey> neededWordList = new ArrayList<>();
        QuestionRepository qRepo = new QuestionRepository();
        int lastCompleted = gameData.getFirstNonCompletedLevel();
        for (int i = 0; i < lastCompleted; i++) {
            for (WordInfoCross wic : qRepo.loadQuestion(i).getWordInfos()) {
                int[] indices = wic.getText();
                // Words are stored as prime codes, one per letter
                Map<Character, Integer> primeMap = new HashMap<>();
                Map<Integer, Character> primeMapReversed = new HashMap<>();
                primeMap.put('A', 11);
                primeMap.put('B', 13);
                primeMap.put('C', 17);
                primeMap.put('D', 19);
                primeMap.put('E', 23);
                primeMap.put('F', 29);
                primeMap.put('G', 31);
                primeMap.put('H', 37);
                primeMap.put('I', 41);
                primeMap.put('J', 43);
                primeMap.put('K', 47);
                primeMap.put('L', 53);
                primeMap.put('M', 59);
                primeMap.put('N', 61);
                primeMap.put('O', 67);
                primeMap.put('P', 71);
                primeMap.put('Q', 73);
                primeMap.put('R', 79);
                primeMap.put('S', 83);
                primeMap.put('T', 89);
                primeMap.put('U', 97);
                primeMap.put('V', 101);
                primeMap.put('W', 103);
                primeMap.put('X', 107);
                primeMap.put('Y', 109);
                primeMap.put('Z', 113);


                primeMapReversed.put(11, 'A');
                primeMapReversed.put(13, 'B');
                primeMapReversed.put(17, 'C');
                primeMapReversed.put(19, 'D');
                primeMapReversed.put(23, 'E');
                primeMapReversed.put(29, 'F');
                primeMapReversed.put(31, 'G');
                primeMapReversed.put(37, 'H');
                primeMapReversed.put(41, 'I');
                primeMapReversed.put(43, 'J');
                primeMapReversed.put(47, 'K');
                primeMapReversed.put(53, 'L');
                primeMapReversed.put(59, 'M');
                primeMapReversed.put(61, 'N');
                primeMapReversed.put(67, 'O');
                primeMapReversed.put(71, 'P');
                primeMapReversed.put(73, 'Q');
                primeMapReversed.put(79, 'R');
                primeMapReversed.put(83, 'S');
                primeMapReversed.put(89, 'T');
                primeMapReversed.put(97, 'U');
                primeMapReversed.put(101, 'V');
                primeMapReversed.put(103, 'W');
                primeMapReversed.put(107, 'X');
                primeMapReversed.put(109, 'Y');
                primeMapReversed.put(113, 'Z');
                StringBuilder sb = new StringBuilder();
                // Each code is looked up in primeMapReversed, e.g. {37, 67} gives "HO"; a code
                // that is not in the map appends the text "null".
                for (int j = 0; j < indices.length; j++) {
                    sb.append( primeMapReversed.get(indices[j]));
                }

                String wordKey = sb.toString();
                neededWordList.add(new WordKey(wordKey, false));
            }
        }

        return neededWordList;
    }

    /**
     * Offers a plain-text message through the system chooser; if the activity cannot start, the
     * exception is printed and the call returns normally.
     */
    public void shareGame() {
        Activity activity = ((AndroidLauncher) launcher);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,"Hi. I think you will like this new word game Words From Novels. https://play.google.com/store/apps/details?id=com.prilelio.games.wordsfromnovels&hl=en");

        share.setType("text/plain");


        try {
            activity.startActivity(Intent.createChooser(share, "WordsFromNovels"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A fixed color parsed from a hex string, the same whatever background theme is chosen.
     */
    public com.badlogic.gdx.graphics.Color getBackgroundColor() {
        return com.badlogic.gdx.graphics.Color.valueOf("0b1728");
    }

    /**
     * The music is stopped rather than paused, so it plays again only when startMenuMusic is next
     * called.
     */
    public void showAd() {
        if(!gameData.isAdsRemoved()) {
            if (music != null) music.stop();
            ((AndroidLauncher)launcher).showInterstitial();
        }
    }

    /**
     * The construction time becomes the initial startTime.
     */
    public GameController(Marker launcher) {
        new HashSet<>();
        this.launcher = launcher;
        this.startTime = System.currentTimeMillis();
    }



    /**
     * Shows a screen: the one shown before it is hidden first, then this one is shown and sized.
     */
    public void showScreen(BaseScreen screen) {
        setScreen(screen);
    }

    /**
     * Writes the whole GameData through the store; the gameData setters call this right after each
     * change, except setRestoreChecked.
     */
    private void save() {
        dataLoader.save(gameData);
    }

    public void advanceDailyDay() {
        gameData.incrementDailyDay();
        save();
    }

    public boolean isAdsRemoved() {
        return gameData.isAdsRemoved();
    }

    public boolean isBgRandom() {
        return gameData.isBgRandom();
    }

    public boolean isLeaveMeAlone() {
        return gameData.isLeaveMeAlone();
    }

    public boolean isLevelCompleted(int levelNumber) {
        return gameData.isCompleted(levelNumber);
    }

    public boolean isMusicEnabled() {
        return gameData.isMusicEnabled();
    }

    public boolean isRestoreChecked() {
        return gameData.isRestoreChecked();
    }

    public boolean isSoundEnabled() {
        return gameData.isSoundEnabled();
    }

    /**
     * Plays a Music clip once as an effect. It does nothing when sound is off, when the clip is
     * null or when the clip is already playing, so one clip never overlaps itself. Music that is
     * playing drops to 60% of its saved volume, e.g. 0.5 becomes 0.3, and musicDucked records this
     * so updateAudio can restore it.
     */
    public void playSoundEffect(com.badlogic.gdx.audio.Music sound) {
        if(isSoundEnabled() && sound != null && !sound.isPlaying()) {
            try {
                // Lower the music while the effect plays
                if (music != null && music.isPlaying()) {
                    music.setVolume(gameData.getMusicVolume() * 0.6f);
                    musicDucked = true;
                }
                sound.setLooping(false);
                sound.setVolume(gameData.getSoundVolume());
                sound.play();
            } catch (Exception e) {e.printStackTrace();}
        }
    }

    public void setCoinCount(int coinCount) {
        gameData.setCoinCount(coinCount);
        save();
    }

    public void setGameState(GameState gameState) {
        gameData.setGameState(gameState);
        save();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setMusicEnabled(boolean musicEnabled) {
        gameData.setMusicEnabled(musicEnabled);
        save();
    }

    public void setMusicVolume(float musicVolume) {
        gameData.setMusicVolume(musicVolume);
        save();
    }

    public void setSoundEnabled(boolean soundEnabled) {
        gameData.setSoundEnabled(soundEnabled);
        save();
    }

    public void setSoundVolume(float soundVolume) {
        gameData.setSoundVolume(soundVolume);
        save();
    }

    public void setAdsRemoved(boolean adsRemoved) {
        gameData.setAdsRemoved(adsRemoved);
        save();
    }

    public void setBgRandom(boolean bgRandom) {
        gameData.setBgRandom(bgRandom);
        save();
    }

    /** The background theme chosen on the level screen (or at random there). */
    public void setBgIndex(int bgIndex) {
        gameData.setBgIndex(bgIndex);
        save();
    }

    /**
     * Adds a completed level's score to the book's checkpoint, which the tenth chapter's result
     * screen pays out through consumeLastCheckPoint.
     */
    public void addToCheckPoint(int points) {
        gameData.setLastCheckPoint(gameData.getLastCheckPoint() + points);
        save();
    }

    public void setKeyAmount(int keyAmount) {
        gameData.setKeyAmount(keyAmount);
        save();
    }

    public void setLastBonusDate(long providedDate) {
        gameData.setLastBonusDate(providedDate);
        save();
    }

    /**
     * The level and the added score go out in one save; the level is stored as given, without
     * being compared with earlier progress.
     */
    public void completeLevel(int lastLevelPlayed, int additionalScore) {
        gameData.setLastCompletedLevel(lastLevelPlayed);
        gameData.incrementScore(additionalScore);
        save();

    }

    public void setLastDailyDate(long millis) {
        gameData.setLastDailyDate(millis);
        save();
    }

    public void setLastPlayDate(long providedDate) {
        gameData.setLastPlayDate(providedDate);
        save();
    }

    public void setLastPlayedLevel(int lastLevelPlayed) {
        gameData.setLastPlayedLevel(lastLevelPlayed);
        save();
    }

    public void setLeaveMeAlone(boolean leaveMeAlone) {
        gameData.setLeaveMeAlone(leaveMeAlone);
        save();
    }


    public void setNumberOfLevelsPlayedToday(int numberOfLevelsPlayedToday) {
        gameData.setNumberOfLevelsPlayedToday(numberOfLevelsPlayedToday);
        save();
    }

    public void setPowerSaveMode(boolean powerSaveMode) {
        gameData.setPowerSaveMode(powerSaveMode);
        save();
    }

    /**
     * Changes the flag in memory only; it reaches storage with the next save made by another
     * setter.
     */
    public void setRestoreChecked(boolean restoreChecked) {
        gameData.setRestoreChecked(restoreChecked);
    }

    public int getCoinCount() {
        return gameData.getCoinCount();
    }

    public int getDailyDay() {
        return gameData.getDailyDay();
    }

    public int getFirstNonCompletedLevel() {
        return gameData.getFirstNonCompletedLevel();
    }

    /**
     * Because the rewarded ad is requested right after the mode is stored, the value passed here
     * decides what grantReward pays: true gives a key, false gives coins.
     */
    public void setRewardMode(boolean videoMode) {
        rewardMode = videoMode;
        ((AndroidLauncher)launcher).showRewarded();
    }

    public int getBgIndex() {
        return gameData.getBgIndex();
    }

    /**
     * Fetches the background track each time and starts it looping at the saved volume unless it
     * is already playing; when music is disabled, nothing changes and the old reference stays.
     */
    public void startMenuMusic() {
        if (isMusicEnabled()) {
            music = BackgroundManager.INSTANCE.getAssets().backgroundMusic;
            if (this.music != null && !music.isPlaying()) {
                try {
                    this.music.setLooping(true);
                    this.music.setVolume(gameData.getMusicVolume());
                    this.music.play();
                }catch (Exception e){e.printStackTrace();};
            }
        }
    }

    public GameState getGameState() {
        return gameData.getGameState();
    }

    public void stopMusic() {
        if (this.music != null) {
            this.music.stop();
        }
    }

    public int getKeyAmount() {
        return gameData.getKeyAmount();
    }

    /**
     * Applies the saved volume to the current track, e.g. after setMusicVolume; does nothing
     * before startMenuMusic has set a track.
     */
    public void updateMusicVolume() {
        if (this.music != null) {
            this.music.setVolume(gameData.getMusicVolume());
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public long getLastBonusDate() {
        return gameData.getLastBonusDate();
    }

    /**
     * Reads and zeroes the checkpoint in one save, so two calls in a row return e.g. 120 and then
     * 0.
     */
    public int consumeLastCheckPoint() {
        int checkpoint = gameData.getLastCheckPoint();
        gameData.setLastCheckPoint(0);
        save();
        return checkpoint;
    }

    public long getLastDailyDate() {
        return gameData.getLastDailyDate();
    }

    public long getLastPlayDate() {
        return gameData.getLastPlayDate();
    }

    public int getLastPlayedLevel() {
        return gameData.getLastPlayedLevel();

    }

    public float getMusicVolume() {
        return gameData.getMusicVolume();
    }

    public int getNumberOfLevelsPlayedToday() {
        return gameData.getNumberOfLevelsPlayedToday();
    }

    public boolean isPowerSaveMode() {
        return gameData.isPowerSaveMode();
    }

    public int getScore() {
        return gameData.getScore();
    }

    public int getShadowIndex() {
        return gameData.getShadowIndex();
    }

    public float getSoundVolume() {
        return gameData.getSoundVolume();
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
