/*
 * Lazily created singleton that owns the game's screens and an index from words to texts.
 * loadDictionary must run first: it stores the controller and layout config, builds the splash
 * screen and fills the index from a Base64-encoded JSON asset. The other screens are built
 * together by createScreens, which showMenu triggers on its first call. After that, each show or
 * start method configures one screen and hands it to the controller. disposeScreens releases the
 * config and any created screens, then clears the singleton.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.prilelio.games.wordsfromnovels.question.Dictionary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class GameManager {

	/**
	 * Passed to both the level board and each daily puzzle screen, so they share one progress
	 * store.
	 */
	private QuestionRepository progress = new QuestionRepository();

	
	private static GameManager instance;
	
	GameController game;

	/**
	 * Keys are upper-cased words. A word found in several entries collects all their lines in one
	 * list.
	 */
	private Map<String, List<String>> wordIndex = new HashMap<String, List<String>>();

	BookScreen bookScreen;
	private GameBoard playScreen;

	private BookSelectScreen bookSelectScreen;

	private GameScreen levelPageScreen;

	private WordListScreen wordListScreen;

	private WordsGameScreen wordsGameScreen;

	private GameAssets layoutConfig;

	private SplashScreen splashScreen;

	private PlayScreen dailyRewardScreen;
	
	public void loadDictionary(GameController gameController, GameAssets config) {
		this.game = gameController;
		layoutConfig = config;
		
		splashScreen = new SplashScreen(gameController, config);
		
		
		com.badlogic.gdx.files.FileHandle file = Gdx.files.internal("data/a");
		Dictionary dic = null;
		try {
			if (file.exists()) {
				Json js = new Json();
				// The asset text is Base64-decoded first and then parsed as JSON into a
				// Dictionary.
				dic = js.fromJson(Dictionary.class, Base64Coder.decodeString(file.readString()));
			}
		
		} catch (Exception e) {
			dic = null;
			e.printStackTrace();
		}

		// entries are separated by "***!!!"; each entry has its word on the first line, then one text per line
		String[] arra = dic.getAllStr().split("\\*\\*\\*!!!");
		// Starts at 1, which skips any text that comes before the first separator.
		for (int i = 1; i < arra.length; i++) {
			String string = arra[i].trim();
			
			int line = string.indexOf("\n");
			// Entries with no newline after trimming hold only a word and no texts, so they are
			// skipped.
			if (line > 0) {
				String word = string.substring(0,line);
				// A fixed locale keeps the keys the same whatever the device's default locale is.
				word = word.toUpperCase(Locale.ENGLISH);
				String sentences = string.substring(line+1);
				
				String[] sens = sentences.split("\n");
				// If the word is already present, the new lines are appended to its existing list
				// instead of replacing it.
				List<String> list = wordIndex.get(word);
				if (list == null) {
					list = new ArrayList<String>();
					wordIndex.put(word, list);
				}
				for (String sen : sens) {
					list.add(sen.trim());
				}
			}
		}
	}
	

	/**
	 * Always starts without ads or auto-start; use startLevelOptions to choose those.
	 */
	public void startLevel(int level) {
		playScreen.loadLevel(level);
		playScreen.startGame(false, false);		
		game.showScreen(playScreen);
	}
	private GameManager() {

	}

	/**
	 * Needs game and layoutConfig, so it must run after loadDictionary. All seven screens are
	 * built at once.
	 */
	final void createScreens() {
		bookScreen = new BookScreen(game, layoutConfig);
		playScreen = new GameBoard(game, layoutConfig, progress);
		bookSelectScreen = new BookSelectScreen(game, layoutConfig);
		levelPageScreen = new GameScreen(game, layoutConfig);
		
		wordListScreen = new WordListScreen(game, layoutConfig);
		wordsGameScreen = new WordsGameScreen(game, layoutConfig);
		
		dailyRewardScreen = new PlayScreen(game, layoutConfig);
	}
	
	public static GameManager getInstance() {
		if (instance == null) {
			instance = new GameManager();
		}
		return instance;
	}

	public void disposeScreens() {
		if (layoutConfig != null) {
			layoutConfig.dispose();
		}
		
		if(playScreen!=null)
			playScreen.dispose();
		if(bookSelectScreen!=null)
			bookSelectScreen.dispose();
		if(levelPageScreen!=null)
			levelPageScreen.dispose();
		if(wordListScreen!=null)
			wordListScreen.dispose();
		if(bookScreen!=null)
			bookScreen.dispose();
		if(wordsGameScreen!=null)
			wordsGameScreen.dispose();
		if(dailyRewardScreen!=null)
			dailyRewardScreen.dispose();
		// Clearing the singleton makes the next getInstance build a fresh manager, with an empty
		// index and no screens.
		instance = null;
	}

	/**
	 * Tries three keys in turn: as given, fully upper-cased, then first letter upper-cased. For
	 * "moor" that is "moor", "MOOR", "Moor". The result may be null or an empty list. An empty
	 * word that reaches the third lookup throws from charAt(0).
	 */
	public List<String> findWords(String word) {
		List<String> list = wordIndex.get(word);
		if (list == null || list.size() == 0) {
			list = wordIndex.get(word.toUpperCase(Locale.ENGLISH));
			if (list == null || list.size() == 0) {
				list = wordIndex.get(String.valueOf(word.charAt(0)).toUpperCase(Locale.ENGLISH)+word.substring(1));
			}
		}
		return list;
	}

	/**
	 * The page offset is bookIndex times ten, so book 2 opens at offset 20.
	 */
	public void showLevelPage(int bookIndex, String novelTitle) {
		levelPageScreen.setPageText(bookIndex*10, novelTitle);
		game.showScreen(levelPageScreen);
	}


	public void reloadLevel() {
		// Re-enters play at the first level the controller reports as not completed.
		startLevel(game.getFirstNonCompletedLevel());
	}

	public void startLevelOptions(int level, boolean showAds, boolean autoStart) {
		playScreen.loadLevel(level);
		playScreen.startGame(showAds, autoStart);
		game.showScreen(playScreen);
	}
	
	public void showDailyPuzzle() {
		// Builds a new WordBoardScreen on each call instead of reusing a cached screen, and gives
		// it the shared progress.
		WordBoardScreen screen = new WordBoardScreen(game, layoutConfig, progress);
		int day = game.getDailyDay();
		screen.loadQuestion(day);
		game.showScreen(screen);
	}

	public void showBookSelect() {
		game.showScreen(bookSelectScreen);
	}

	public void showMenu(boolean splash) {
		if (bookScreen == null) {
			// The first call creates every cached screen, so the other show methods rely on
			// showMenu having run once.
			createScreens();
		}
		bookScreen.setAltMusic(splash);
		game.showScreen(bookScreen);
	}

	public void showLoading() {
		// splashScreen exists only after loadDictionary.
		game.showScreen(splashScreen);
	}

	public void showWordsGame(int level, boolean replay, Set<String> foundWords) {
		wordsGameScreen.setupRound(replay, level,foundWords);
		game.showScreen(wordsGameScreen);
	}

	public void showDailyReward() {
		game.showScreen(dailyRewardScreen);
	}

	public void showWordList(int index) {
		wordListScreen.setSelectedIndex(index);
		game.showScreen(wordListScreen);
	}

}
