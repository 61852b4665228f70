// Stand-in: the Android backend's Audio (DefaultAndroidAudio). The real one plays through
// SoundPool and MediaPlayer, which have no sound output under Robolectric; this one hands out
// SilentSound / SilentMusic (libGDX Sound / Music), which play nothing but keep the state the
// game reads, and pauses and resumes playing music with the Activity as the real one does.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.audio.AudioDevice;
import com.badlogic.gdx.audio.AudioRecorder;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class SilentAudio implements AndroidAudio {
    final Array<SilentMusic> musics = new Array<SilentMusic>();
    private final Array<SilentMusic> pausedByApp = new Array<SilentMusic>();

    @Override
    public SilentSound newSound(FileHandle file) {
        requireFile(file);
        return new SilentSound();
    }

    @Override
    public SilentMusic newMusic(FileHandle file) {
        requireFile(file);
        SilentMusic music = new SilentMusic(this);
        synchronized (musics) {
            musics.add(music);
        }
        return music;
    }

    /** A missing file fails as it does on a device. */
    private static void requireFile(FileHandle file) {
        if (!file.exists()) throw new GdxRuntimeException("Error loading audio file: " + file);
    }

    @Override
    public AudioDevice newAudioDevice(int samplingRate, boolean isMono) {
        // The real backend returns a working AudioDevice; here this always throws.
        throw new GdxRuntimeException("No audio device here");
    }

    @Override
    public AudioRecorder newAudioRecorder(int samplingRate, boolean isMono) {
        // Likewise, the real backend returns a recorder.
        throw new GdxRuntimeException("No audio recorder here");
    }

    @Override
    public void pause() {
        synchronized (musics) {
            for (SilentMusic music : musics) {
                if (music.isPlaying()) {
                    music.pause();
                    pausedByApp.add(music);
                }
            }
        }
    }

    @Override
    public void resume() {
        synchronized (musics) {
            for (SilentMusic music : pausedByApp) music.play();
            pausedByApp.clear();
        }
    }

    /** Only the real AndroidMusic reports here; SilentMusic leaves the list in dispose(). */
    @Override
    public void notifyMusicDisposed(AndroidMusic music) {
    }

    @Override
    public void dispose() {
        synchronized (musics) {
            for (SilentMusic music : new Array<SilentMusic>(musics)) music.dispose();
        }
    }
}
