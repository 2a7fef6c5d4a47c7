/*
 * Holds one process-wide SoundManager, created when the class loads, with a SoundPool and a map of
 * integer sound ids.
 */
package app.common.live;

import android.media.AudioManager;
import android.media.SoundPool;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Map;

/**
 * サウンドを扱うクラス
 * @property soundPool サウンドを扱うプール
 * @property soundIdMap サウンドIDの紐づけ
 */
public final class SoundManager {
    public static final Companion Companion = new Companion(null);

    public static final Object lock = new Object();

    /** クラスインスタンス **/
    public static final SoundManager instance = new SoundManager();

    /**
     * At most one stream plays at a time, on the music stream type, with sample-rate quality 0.
     */
    public final SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

    public final Map<Integer, Integer> soundIdMap = new HashMap<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
