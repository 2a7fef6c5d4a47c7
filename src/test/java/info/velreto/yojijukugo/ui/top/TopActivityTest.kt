/*
 * Exercises the top screen: the launcher intent and the button labels, where Start leads depending
 * on the tutorial flag, the recommend and settings buttons, and a hidden logo-tap unlock. Each
 * click is followed by running the main looper before the started intent is read from the shadow
 * activity. Koin is stopped after every test because its global context outlives the application.
 */
package info.velreto.yojijukugo.ui.top

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import app.ads.AudioPlayer
import app.game.anim.GameArguments
import app.lanrovex.model.Status
import app.ui.ScreenTests
import app.ui.top.handlers.TopLaunchCoroutine
import info.velreto.yojijukugo.App
import info.velreto.yojijukugo.R
import info.velreto.yojijukugo.ui.game.GameActivity
import info.velreto.yojijukugo.ui.list.ListActivity
import info.velreto.yojijukugo.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TopActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(): TopActivity = Robolectric.buildActivity(TopActivity::class.java).setup().get()

    private fun clickAndGetStarted(activity: TopActivity, id: Int): Intent {
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun launcherStartsAppAndTopScreenWithItsButtonsAndBgm() {
        // The Robolectric application is the app's own App class, so its onCreate set-up has run.
        assertTrue(context is App)
        // The manifest's launcher entry must resolve to the top screen.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(TopActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(TopActivity::class.java, launch).setup().get()

        for ((id, text) in listOf(R.id.startButton to "スタート", R.id.recommendButton to "おすすめアプリ", R.id.settingButton to "設定")) {
            val button = activity.findViewById<Button>(id)
            assertEquals(View.VISIBLE, button.visibility)
            assertEquals(text, button.text.toString())
        }
        // Opening the top screen starts this BGM track.
        assertEquals(R.raw.irishnokaze, GlobalContext.get().get<AudioPlayer>().bgmResId)
    }

    @Test
    fun startOpensGameOneWithTheTutorialUntilItIsWatched() {
        val intent = clickAndGetStarted(open(), R.id.startButton)
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        assertEquals(GameArguments(1, false), intent.getParcelableExtra<GameArguments>("arguments"))
    }

    @Test
    fun startOpensTheStageListOnceTheTutorialIsWatched() {
        // Once the "tutorial" preferences mark it watched, Start opens the list instead of game 1.
        context.getSharedPreferences("tutorial", 0).edit().putBoolean("is_watched", true).commit()
        val intent = clickAndGetStarted(open(), R.id.startButton)
        assertEquals(ListActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun recommendOpensTheLinkAndSettingOpensSettings() {
        val activity = open()
        val link = clickAndGetStarted(activity, R.id.recommendButton)
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(Uri.parse(activity.getString(R.string.top_recommend_apps_uri)), link.data)
        val settings = clickAndGetStarted(activity, R.id.settingButton)
        assertEquals(SettingActivity::class.java.name, settings.component!!.className)
    }

    @Test
    fun hiddenTapsUnlockEveryStageAndShowTheToast() {
        // Stage 1 is unanswered and stage 2 is locked, so the unlock has something to change.
        ScreenTests.setStatuses(mapOf(1 to Status.UNANSWERED))
        val activity = open()
        val logo = activity.findViewById<View>(R.id.logo)
        // The loop taps one short of UNLOCK_TAPS, and each tap waits for the view model's count to
        // catch up so that no tap is lost.
        repeat(TopLaunchCoroutine.UNLOCK_TAPS - 1) {
            logo.performClick()
            ScreenTests.waitFor { activity.viewModel.logoTapCount == it + 1 }
        }
        assertNull(ShadowToast.getLatestToast())
        // Before the last tap there is no toast and stage 2 is still locked.
        assertEquals(Status.LOCKED, ScreenTests.status(2))

        // This tap reaches UNLOCK_TAPS.
        logo.performClick()
        ScreenTests.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.top_secret_toast) }
        assertTrue(ScreenTests.seeded().none { it.status == Status.LOCKED })
        // A stage that was not locked keeps its status: stage 1 stays unanswered.
        assertEquals(Status.UNANSWERED, ScreenTests.status(1))
    }
}
