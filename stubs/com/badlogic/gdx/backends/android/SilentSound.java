// Stand-in: one Sound of SilentAudio, typed as libGDX's com.badlogic.gdx.audio.Sound. SoundPool has no
// sound output under Robolectric; this plays nothing, and each play()/loop() returns a new
// instance id as the real one does.
package com.badlogic.gdx.backends.android;

public class SilentSound implements com.badlogic.gdx.audio.Sound {
    private long lastId;

    @Override
    public long play() {
        // Never -1 here, where AndroidSound returns -1 when SoundPool cannot start the sound.
        return ++lastId;
    }

    @Override
    public long play(float volume) {
        return ++lastId;
    }

    @Override
    public long play(float volume, float pitch, float pan) {
        return ++lastId;
    }

    @Override
    public long loop() {
        return ++lastId;
    }

    @Override
    public long loop(float volume) {
        return ++lastId;
    }

    @Override
    public long loop(float volume, float pitch, float pan) {
        return ++lastId;
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void stop(long soundId) {
    }

    @Override
    public void pause(long soundId) {
    }

    @Override
    public void resume(long soundId) {
    }

    @Override
    public void setLooping(long soundId, boolean looping) {
    }

    @Override
    public void setPitch(long soundId, float pitch) {
    }

    @Override
    public void setVolume(long soundId, float volume) {
    }

    @Override
    public void setPan(long soundId, float pan, float volume) {
    }
}
