/*
 * Restores each switch from the default preferences, treating a missing key as on, and saves the
 * new value with apply whenever the switch is flipped. The BGM switch also starts or stops
 * playback immediately. The sound-effect switch only stores its flag.
 */
package info.velreto.yojijukugo.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import app.ads.AudioPlayer
import app.data.prefs.DefaultPreferences
import info.velreto.yojijukugo.R
import org.koin.android.ext.android.inject

/** BGM and sound-effect switches, kept in the default preferences that AudioPlayer reads. */
class SettingActivity : AppCompatActivity() {

    val audioPlayer by inject<AudioPlayer>()
    val settings by inject<DefaultPreferences>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // This one SharedPreferences instance is captured by both listeners below.
        val prefs = settings.prefs

        val bgmSwitch = findViewById<SwitchCompat>(R.id.bgmSwitch)
        // The saved state is applied before the listener is attached, so restoring it neither
        // writes preferences nor starts the BGM.
        bgmSwitch.isChecked = prefs.getBoolean("bgm", true)
        bgmSwitch.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean("bgm", isChecked).apply()
            // The flag is saved before playback changes, so the stored value already matches the
            // switch when playBgm or stopBgm runs.
            if (isChecked) audioPlayer.playBgm() else audioPlayer.stopBgm()
        }

        val soundEffectSwitch = findViewById<SwitchCompat>(R.id.soundEffectSwitch)
        soundEffectSwitch.isChecked = prefs.getBoolean("sound_effect", true)
        soundEffectSwitch.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean("sound_effect", isChecked).apply()
        }
    }
}
