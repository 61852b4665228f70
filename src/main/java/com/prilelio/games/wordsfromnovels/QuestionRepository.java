/*
 * Loads Base64-encoded JSON data bundled with the app through libgdx: a word list, split on "!" at
 * construction, and novel question files read on demand. loadQuestion(index) picks the file by
 * index / 10 and the entry by index % 10, so each file holds ten questions. getEntry returns "-"
 * for a listed word and null for any other key.
 */
package com.prilelio.games.wordsfromnovels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.prilelio.games.wordsfromnovels.question.HundredQuestionsCross;
import com.prilelio.games.wordsfromnovels.question.QuestionInfoCross;

import java.util.HashMap;
import java.util.Map;

public class QuestionRepository {
    private Map<String, String> wordSet = new HashMap<String, String>();

    public QuestionRepository() {
        com.badlogic.gdx.files.FileHandle checkerHandle = Gdx.files
                .internal("data/jkmnop");
        String rawChecker = null;
        try {
            if (checkerHandle.exists()) {
                Json json = new Json();
                rawChecker = Base64Coder.decodeString(checkerHandle.readString());
                rawChecker = json.fromJson(String.class, rawChecker);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] wordArray = rawChecker.split("!");
        for (String w : wordArray) {
            // Every value is "-", so the map works as a set of words; a repeated word collapses
            // into one key.
            wordSet.put(w, "-");
        }
    }

    public QuestionInfoCross loadQuestion(int index) {
        // E.g. index 37 reads novel_3 and returns its question at position 7.
        String path = "data/questions/novel_" + (index / 10);

        com.badlogic.gdx.files.FileHandle fileHandle = Gdx.files.internal(path);
        HundredQuestionsCross container = null;
        try {
            if (fileHandle.exists()) {
                Json json = new Json();
                String raw = fileHandle.readString();
                raw = Base64Coder.decodeString(raw);
                container = json.fromJson(HundredQuestionsCross.class, raw);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return container.getQuestionInfos()[index % 10];
    }

    public String getEntry(String key) {
        return wordSet.get(key);
    }
}
