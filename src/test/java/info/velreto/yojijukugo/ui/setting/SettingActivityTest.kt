/*
 * Checks that the settings screen's two switches write their default preferences and that the
 * AudioPlayer taken from Koin obeys them at once. The activity is built in a field initializer, so
 * Koin is already running when the player is fetched from the global context.
 */
package info.velreto.yojijukugo.ui.setting

import android.preference.PreferenceManager
import androidx.appcompat.widget.SwitchCompat
import app.ads.AudioPlayer
import app.common.live.SoundManager
import info.velreto.yojijukugo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    private val audioPlayer = GlobalContext.get().get<AudioPlayer>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun bgmSwitchStopsAndStartsTheMusic() {
        val bgm = activity.findViewById<SwitchCompat>(R.id.bgmSwitch)
        // Music is started first, so the switch has something to stop.
        audioPlayer.playBgm()
        assertTrue(bgm.isChecked)

        bgm.performClick()
        assertFalse(prefs.getBoolean("bgm", true))
        assertNull(audioPlayer.bgmResId)
        audioPlayer.playBgm()
        // While the switch is off, the player holds no track and a later playBgm call stays
        // silent.
        assertNull(audioPlayer.bgmResId)

        bgm.performClick()
        assertTrue(prefs.getBoolean("bgm", false))
        // Turning the switch back on restarts the same track.
        assertEquals(R.raw.irishnokaze, audioPlayer.bgmResId)
    }

    @Test
    fun soundEffectSwitchSilencesTheSounds() {
        val soundEffect = activity.findViewById<SwitchCompat>(R.id.soundEffectSwitch)
        val pool = shadowOf(SoundManager.instance.soundPool)
        assertTrue(soundEffect.isChecked)

        soundEffect.performClick()
        assertFalse(prefs.getBoolean("sound_effect", true))
        // Earlier plays are cleared, so the check sees only the next one.
        pool.clearPlayed()
        audioPlayer.playSound(R.raw.button, 0.2f)
        assertFalse(pool.wasResourcePlayed(R.raw.button))

        soundEffect.performClick()
        audioPlayer.playSound(R.raw.button, 0.2f)
        // With the switch back on, the same call reaches the sound pool.
        assertTrue(pool.wasResourcePlayed(R.raw.button))
    }
}
