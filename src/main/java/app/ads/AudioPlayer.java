/*
 * Plays one looping background track through a MediaPlayer and short effects through the shared
 * SoundManager's SoundPool, each allowed only while its boolean preference is on (default true).
 * bgm and bgmResId together record what is playing: playBgm builds a new player only when the
 * recorded track differs, and stopBgm releases the player and clears both so the next playBgm
 * starts over. Effects must be registered with loadSound before playSound can find their pool id.
 */
package app.ads;

import android.content.Context;
import android.media.MediaPlayer;

import app.data.prefs.DefaultPreferences;
import app.common.live.SoundManager;

import info.velreto.yojijukugo.R;

import java.util.Map;

/**
 * A class which plays background music and sound effects.
 *
 * @see DefaultPreferences
 * @see SoundManager
 * @see MediaPlayer
 */
public final class AudioPlayer {
    public final Context context;
    public final DefaultPreferences settings;

    /**
     * Track last started by playBgm, or null before any start and after stopBgm; pauseBgm keeps it
     * set, so playBgm leaves a paused track paused.
     */
    public Integer bgmResId;

    public MediaPlayer bgm;

    public AudioPlayer(Context context, DefaultPreferences settingPreference) {
        this.context = context;
        this.settings = settingPreference;
    }
    
    /** Starts background music if settings allow **/
    public final void playBgm() {
        if (settings.prefs.getBoolean("bgm", true)) {
            Integer bgmResId = this.bgmResId;
            if (bgmResId == null || bgmResId.intValue() != R.raw.irishnokaze) {
                pauseBgm();
                // MediaPlayer.create returns null when no player can be made, hence the checks
                // below; bgmResId is recorded either way.
                bgm = MediaPlayer.create(context, R.raw.irishnokaze);
                if (bgm != null) {
                    bgm.setVolume(0.4F, 0.4F);
                }
                if (bgm != null) {
                    bgm.setLooping(true);
                }
                if (bgm != null) {
                    bgm.start();
                }
                this.bgmResId = R.raw.irishnokaze;
            }
        }
    }
    
    /** Pauses background music **/
    public final void pauseBgm() {
        if (bgm != null) {
            bgm.pause();
        }
    }

    /** Stops background music **/
    public final void stopBgm() {
        if (bgm != null) {
            bgm.stop();
            bgm.release();
        }
        bgm = null;
        bgmResId = null;
    }
    
    /** Plays sound resource **/
    public final void playSound(int resId, float volume) {
        if (settings.prefs.getBoolean("sound_effect", true)) {
            SoundManager soundManager;
            // Only the read of the shared instance is guarded; the instance is then used outside
            // the lock.
            synchronized (SoundManager.lock) {
                soundManager = SoundManager.instance;
            }
            // Keyed by raw resource id; a resource never passed to loadSound gives null and
            // nothing plays.
            Integer soundId = soundManager.soundIdMap.get(resId);
            if (soundId != null) {
                // Same volume on both channels, priority 0, no loop, normal rate 1.0.
                soundManager.soundPool.play(soundId, volume, volume, 0, 0, 1.0F);
            }
        }
    }
    
    /** Loads new sound resource **/
    public final void loadSound(int resId) {
        SoundManager soundManager;
        synchronized (SoundManager.lock) {
            soundManager = SoundManager.instance;
        }
        Map<Integer, Integer> soundIds = soundManager.soundIdMap;
        // Stores the pool's sample id under the resource id; loading the same resource again
        // replaces the stored id.
        soundIds.put(resId, soundManager.soundPool.load(context, resId, 0));
    }
}
