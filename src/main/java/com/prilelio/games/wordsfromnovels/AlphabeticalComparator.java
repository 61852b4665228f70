/*
 * Compares two values as Strings in natural lexicographic order; the constructor ignores its panel
 * argument.
 */
package com.prilelio.games.wordsfromnovels;

import java.util.Comparator;

class AlphabeticalComparator implements Comparator {
    AlphabeticalComparator(DictionaryPanel panel) {
    }

    @Override
    public int compare(Object first, Object second) {
        return ((String) first).compareTo((String) second);
    }
}
