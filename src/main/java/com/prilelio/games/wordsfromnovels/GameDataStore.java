/*
 * Keeps a single GameData in libGDX preferences as Base64-encoded JSON, caching it so that later
 * loads return the same instance; save replaces the cache, then writes and flushes.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.prilelio.games.wordsfromnovels.question.GameData;

public class GameDataStore {
  private com.badlogic.gdx.Preferences prefs;
  private GameData gameData;

  // game data is kept in preferences as Base64-encoded JSON
  public GameData load() {
    // Preferences are read only on the first call; after that the cached object is returned even
    // if the stored value changes.
    if (gameData == null) {
      final String string = prefs.getString("WORDS_FROM_NOVELS_GAME_DATA");
      try {
        // A blank stored value, or any decoding or parsing failure, yields a fresh GameData
        // instead of an exception.
        gameData = string == null || string.trim().length() == 0 
                ? new GameData()
                : new Json().fromJson(GameData.class, Base64Coder.decodeString(string));
      } catch (Exception ex) {
        gameData = new GameData();
      }
    }
    return gameData;
  }

  public void save(final GameData data) {
    gameData = data;
    final Json json = new Json();
    json.setOutputType(JsonWriter.OutputType.json);
    final String jsonText = json.prettyPrint(data);
    final String encodedString = Base64Coder.encodeString(jsonText);
    prefs.putString("WORDS_FROM_NOVELS_GAME_DATA", encodedString);
    // Without flush the new value may stay in memory and not be persisted.
    prefs.flush();
  }

  public GameDataStore(final GameController controller) {
    prefs = Gdx.app.getPreferences("wordsfromnovels");
  }
}
