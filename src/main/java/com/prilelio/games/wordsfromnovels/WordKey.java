/*
 * Wraps a word for use as a key: equality and hash code depend only on the text, and the
 * modifiable flag is not stored, so null text makes both throw.
 */
package com.prilelio.games.wordsfromnovels;

public class WordKey
{
    private String text;
    public WordKey(String text, boolean modifiable)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (other == null || WordKey.class != other.getClass()) return false;
        return text.equals(((WordKey)other).text);
    }

    @Override
    public int hashCode()
    {
        return text.hashCode();
    }
}
