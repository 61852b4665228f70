// Stand-in: one Music of SilentAudio, typed as libGDX's com.badlogic.gdx.audio.Music. MediaPlayer has
// no sound output under Robolectric; this plays nothing but keeps playing / looping / volume /
// pan / position as the game sets them.
package com.badlogic.gdx.backends.android;

public class SilentMusic implements com.badlogic.gdx.audio.Music {
    private final SilentAudio audio;
    private boolean playing;
    private boolean looping;
    private float volume = 1f;
    private float pan;
    private float position;

    SilentMusic(SilentAudio audio) {
        this.audio = audio;
    }

    @Override
    public void play() {
        // The position never advances while playing, unlike a real Music, so getPosition stays
        // where last set.
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
        position = 0f;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setLooping(boolean isLooping) {
        looping = isLooping;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setPan(float pan, float volume) {
        this.pan = pan;
        this.volume = volume;
    }

    @Override
    public void setPosition(float position) {
        this.position = position;
    }

    @Override
    public float getPosition() {
        return position;
    }

    @Override
    public void dispose() {
        stop();
        synchronized (audio.musics) {
            audio.musics.removeValue(this, true);
        }
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        // Nothing plays, so nothing ever completes.
    }
}
