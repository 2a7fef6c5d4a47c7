/*
 * Builds the top screen. onCreate attaches a click listener to each of the four views, including
 * the logo, and subscribes one observer per TopViewModel event, passing the activity to each. The
 * view model fires those events, for example allUnlockedEvent after the logo tap count reaches its
 * threshold, and the observers act on the activity. The BGM is started on every onResume.
 */
package info.velreto.yojijukugo.ui.top

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.AudioPlayer
import app.ui.top.handlers.TopClearClickListener
import app.ui.top.handlers.TopGameNavObserver
import app.ui.top.handlers.TopLaunchClickListener
import app.ui.top.handlers.TopListNavObserver
import app.ui.top.handlers.TopRecommendObserver
import app.ui.top.handlers.TopResetClickListener
import app.ui.top.handlers.TopSettingsNavObserver
import app.ui.top.handlers.TopSoundObserver
import app.ui.top.handlers.TopStartClickListener
import app.ui.top.handlers.TopToastObserver
import app.ui.top.handlers.TopViewModel
import info.velreto.yojijukugo.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TopActivity : AppCompatActivity() {

    val viewModel: TopViewModel by viewModel()
    /**
     * The Lazy is exposed as a public field so listener and observer classes can reach the player.
     * inject resolves it only on first use.
     */
    @JvmField val audioPlayer: Lazy<AudioPlayer> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top)

        // Each listener receives the activity rather than the view model, so it can reach both the
        // activity and the view model through it.
        findViewById<View>(R.id.startButton).setOnClickListener(TopStartClickListener(this))
        findViewById<View>(R.id.recommendButton).setOnClickListener(TopClearClickListener(this))
        findViewById<View>(R.id.settingButton).setOnClickListener(TopResetClickListener(this))
        // 隠しコマンド: ロゴを続けて叩くと全ステージを開放する
        findViewById<View>(R.id.logo).setOnClickListener(TopLaunchClickListener(this))

        viewModel.buttonSoundEvent.observeEvent(this, TopSoundObserver(this))
        viewModel.gameStartEvent.observeEvent(this, TopGameNavObserver(this))
        viewModel.openListEvent.observeEvent(this, TopListNavObserver(this))
        viewModel.openRecommendedAppsEvent.observeEvent(this, TopRecommendObserver(this))
        viewModel.openSettingsEvent.observeEvent(this, TopSettingsNavObserver(this))
        // TopLaunchCoroutine fires this event only after its DAO call has finished, so the toast
        // appears after the update.
        viewModel.allUnlockedEvent.observeEvent(this, TopToastObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every return to the foreground, playBgm is called again each time,
        // not only at creation.
        audioPlayer.value.playBgm()
    }
}
