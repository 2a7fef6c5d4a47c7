/*
 * Drives GameActivity under Robolectric through the puzzle table. It covers drags across cells,
 * misses and words that are not this puzzle's, hints with and without a rewarded ad, the back key,
 * and the stages where interstitial ads show. Each test waits for App's seeding, marks the
 * tutorial as watched or not, builds the activity and polls until the table has rows. Touches are
 * synthesised at the centre of each cell view, and the paused main looper is then advanced by
 * fixed amounts, so timed effects run only as far as each test moves the clock. Sounds are checked
 * on the shadow sound pool, which is cleared once the activity is ready.
 */
package info.velreto.yojijukugo.ui.game

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ads.InterstitialAdManager
import app.common.live.SoundManager
import app.dialog.MessageDialogFragment
import app.game.anim.GameArguments
import app.game.anim.RewardedAdConfirmDialog
import app.lanrovex.dao.AnswerCache
import app.lanrovex.dao.QuestionDao
import app.matrix.MatrixPoint
import com.google.android.gms.ads.StandInAds
import info.velreto.yojijukugo.R
import info.velreto.yojijukugo.ui.result.ResultActivity
import info.velreto.yojijukugo.ui.result.handlers.ResultArguments
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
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
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    /** The clouds drift for ever: frames run only when a test moves the clock. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() {
        // The failing-load switch is global, so it is reset here for the tests that do not set it.
        StandInAds.setLoadsFail(false)
        stopKoin()
    }

    /** App seeds the database and the dictionary in the background: wait for both. */
    private fun awaitSeed() = runBlocking {
        val dao = koin.get<QuestionDao>()
        val cache = koin.get<AnswerCache>()
        withTimeout(20_000) {
            // Both the question table and the dictionary must be ready, since the game reads its
            // question and a dragged word is looked up in the dictionary.
            while (dao.loadQuestionEntity(107)?.tableString?.startsWith(",c0行") != true || cache.entries.size < 41) delay(20)
        }
    }

    /**
     * Moves the main looper's clock forward by millis, 20 ms by default, and runs whatever falls
     * due.
     */
    private fun idle(millis: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun start(id: Int, tutorialWatched: Boolean = true): GameActivity {
        awaitSeed()
        // This is written before the activity is built, so the activity sees the tutorial state
        // from its first screen.
        app.getSharedPreferences("tutorial", 0).edit().putBoolean("is_watched", tutorialWatched).commit()
        val intent = Intent(app, GameActivity::class.java).putExtra("arguments", GameArguments(id, false))
        val activity = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // The table is laid out only after setup returns. The loop sleeps in real time for
        // background work and idles the looper until rows exist, and it fails after 10 s.
        while (activity.blockViews.rowCount == 0) {
            assertTrue("the table is laid out", System.currentTimeMillis() < end)
            Thread.sleep(5)
            idle()
        }
        // A further 100 ms runs whatever is still due, and clearing the pool leaves only the
        // sounds the test itself causes.
        idle(100)
        shadowOf(SoundManager.instance.soundPool).clearPlayed()
        return activity
    }

    private fun GameActivity.touch(action: Int, x: Int, y: Int) {
        // Cells are looked up by column x and row y, and the event lands at the centre of the cell
        // view's position in the window.
        val view = blockViews[x, y]!!
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        // Down time and event time are both 0 with no meta state, and the event is recycled once
        // dispatched.
        val event = MotionEvent.obtain(0L, 0L, action, location[0] + view.width / 2f, location[1] + view.height / 2f, 0)
        dispatchTouchEvent(event)
        event.recycle()
        idle()
    }

    /** Drags from the first cell over the others, then lifts the finger on the last one. */
    private fun GameActivity.drag(vararg cells: Pair<Int, Int>) {
        // The last cell gets a MOVE here and then an UP from the next line, both at its centre.
        cells.forEachIndexed { i, (x, y) -> touch(if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y) }
        touch(MotionEvent.ACTION_UP, cells.last().first, cells.last().second)
        // 400 ms lets whatever the drag started, such as erasing or falling blocks, run on.
        idle(400)
    }

    private fun GameActivity.text(x: Int, y: Int) = blockViews[x, y]?.text?.toString()
    /**
     * The hint finger is the child of blocksWrapper tagged 100, and the result is null when no
     * hint shows.
     */
    private fun GameActivity.finger() = (0 until binding.blocksWrapper.childCount)
            .map { binding.blocksWrapper.getChildAt(it) }.firstOrNull { it.tag == 100 }
    /**
     * Dialogs are found by tag, here the class's simple name, and the result is null when none is
     * shown.
     */
    private fun GameActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
    private fun played(resId: Int) = shadowOf(SoundManager.instance.soundPool).wasResourcePlayed(resId)

    @Test
    fun puzzleOnePlaysFromTheFirstBlockToTheResultScreen() {
        val activity = start(1, tutorialWatched = false)
        // ,b0電,b1光,b2石,\na0猪,a1突,a2猛,a3進,b3火
        assertEquals(listOf(null, "電", "光", "石", null), (0..4).map { activity.text(it, 0) })
        assertEquals(listOf("猪", "突", "猛", "進", "火"), (0..4).map { activity.text(it, 1) })
        assertEquals("ステージ 1", activity.binding.stageNumber.text.toString())
        // first run: the tutorial message and the hint finger show by themselves
        assertEquals(View.VISIBLE, activity.binding.tutorialMessage.visibility)
        assertNotNull(activity.finger())
        // Before any move there is exactly one shadow.
        assertEquals(1, activity.shadowViews.size)

        // Row 1, columns 0 to 3, spells 猪突猛進.
        activity.drag(0 to 1, 1 to 1, 2 to 1, 3 to 1)
        // 猪突猛進 is erased and the blocks above it fall one row
        assertEquals(listOf(null, "電", "光", "石", "火"), (0..4).map { activity.text(it, 1) })
        assertEquals((0..4).map { null }, (0..4).map { activity.text(it, 0) })
        // The block that fell to column 2, row 1 now reports that point and is not left selected.
        assertEquals(MatrixPoint(2, 1), activity.blockViews[2, 1]!!.point)
        assertFalse(activity.blockViews[2, 1]!!.isSelected)
        // one shadow under columns 1 to 4
        val table = activity.tablePosition!!
        val shadow = activity.shadowViews.single().layoutParams as ViewGroup.MarginLayoutParams
        // Counting columns from table.x, the shadow starts one block in, at column 1, and is four
        // blocks wide, so it ends under column 4.
        assertEquals(table.x + table.blockSize, shadow.marginStart)
        assertEquals(table.blockSize * 4, shadow.width)

        // Columns 1 to 4 of row 1 now read 電光石火, the puzzle's second and last word, and finishing
        // marks the tutorial as watched.
        activity.drag(1 to 1, 2 to 1, 3 to 1, 4 to 1)
        assertTrue(app.getSharedPreferences("tutorial", 0).getBoolean("is_watched", false))
        // The result screen does not open at once; after 1000 ms it opens with the id and the
        // words in the order found, and the game finishes.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        idle(1000)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, next.component!!.className)
        val result = next.getParcelableExtra<ResultArguments>("arguments")!!
        assertEquals(1, result.questionId)
        assertEquals(listOf("猪突猛進", "電光石火"), result.words)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fourCharactersThatAreNoWordShakeWithTheWrongSound() {
        val activity = start(1)
        // This drag covers 猪, 突 and then 電 above 突, only three cells.
        activity.drag(0 to 1, 1 to 1, 1 to 0)
        assertFalse("three characters are no miss", played(R.raw.incorrect2))
        // Adding 光 makes four cells that form no word: the wrong sound plays, the blocks stay, and
        // both the selection and the placed kanji are cleared.
        activity.drag(0 to 1, 1 to 1, 1 to 0, 2 to 0)
        assertTrue(played(R.raw.incorrect2))
        assertEquals("猪", activity.text(0, 1))
        assertTrue(activity.blockViews.rows.flatten().filterNotNull().none { it.isSelected })
        assertTrue(activity.viewModel.placedKanji.isEmpty())
    }

    @Test
    fun aDictionaryWordNotInThePuzzleOpensTheNotAnswerDialog() {
        // 春夏秋冬 / 一日千客 / 善一来万: 一日千秋 is a word, but not this puzzle's
        val activity = start(8)
        // The drag runs along row 1 and then up into column 2, row 0.
        activity.drag(0 to 1, 1 to 1, 2 to 1, 2 to 0)
        val dialog = activity.dialog(MessageDialogFragment::class.java.simpleName)!!
        assertEquals("「一日千秋」はこの問題の答えではありません", dialog.requireArguments().getString("message"))
        // The blocks stay where they were and no wrong sound plays, because this case shows a
        // message instead.
        assertEquals("千", activity.text(2, 1))
        assertFalse(played(R.raw.incorrect2))
    }

    @Test
    fun draggingBackDropsTheLaterBlocksAndANonAdjacentBlockIsIgnored() {
        val activity = start(1)
        activity.touch(MotionEvent.ACTION_DOWN, 0, 1)
        activity.touch(MotionEvent.ACTION_MOVE, 1, 1)
        activity.touch(MotionEvent.ACTION_MOVE, 2, 1)
        // Moving back onto 突 unselects 猛 and drops it from the placed kanji.
        activity.touch(MotionEvent.ACTION_MOVE, 1, 1)
        assertEquals("猪突", activity.viewModel.placedKanji.joinToString("") { it.kanji })
        assertTrue(activity.blockViews[1, 1]!!.isSelected)
        assertFalse(activity.blockViews[2, 1]!!.isSelected)
        // Neither (3,0) nor (4,1) is next to 突 at (1,1), so neither joins the selection.
        activity.touch(MotionEvent.ACTION_MOVE, 3, 0)
        activity.touch(MotionEvent.ACTION_MOVE, 4, 1)
        assertEquals("猪突", activity.viewModel.placedKanji.joinToString("") { it.kanji })
        assertFalse(activity.blockViews[3, 0]!!.isSelected)
    }

    @Test
    fun theHintButtonSaysSoWhileAHintIsShowing() {
        val activity = start(1, tutorialWatched = false)
        // With the tutorial hint already showing, the button only says so and offers no ad.
        activity.binding.hintButton.performClick()
        idle()
        val dialog = activity.dialog(MessageDialogFragment::class.java.simpleName)!!
        assertEquals(activity.getString(R.string.main_hint_showing_dialog_message), dialog.requireArguments().getString("message"))
        assertNull(activity.dialog(RewardedAdConfirmDialog::class.java.simpleName))
    }

    @Test
    fun withARewardedAdTheHintShowsAfterTheAd() {
        val activity = start(1)
        // Ads load at start unless made to fail, so a rewarded ad is ready, and with the tutorial
        // watched no finger shows yet.
        val ad = activity.rewardedAd
        assertNotNull(ad)
        assertNull(activity.finger())
        activity.binding.hintButton.performClick()
        idle()
        val confirm = activity.dialog(RewardedAdConfirmDialog::class.java.simpleName)!!
        // Pressing the positive button leads to the hint: the finger shows, a new ad replaces the
        // watched one, and the loading overlay stays hidden.
        confirm.dialog!!.findViewById<View>(R.id.positiveButton).performClick()
        idle()
        assertTrue(activity.viewModel.isShowingHint)
        assertNotNull(activity.finger())
        // the watched ad is replaced by a new one
        assertNotSame(ad, activity.rewardedAd)
        assertNotNull(activity.rewardedAd)
        assertEquals(View.GONE, activity.binding.hintLoadingDialog.root.visibility)
    }

    @Test
    fun withoutAnAdTheLoadingOverlayLeadsToTheHint() {
        StandInAds.setLoadsFail(true)
        val activity = start(1)
        assertNull(activity.rewardedAd)
        val overlay = activity.binding.hintLoadingDialog
        activity.binding.hintButton.performClick()
        idle()
        // With no ad, the overlay first shows its progress bar. After 5100 ms the bar is full, its
        // hint button appears and the message hides.
        assertEquals(View.VISIBLE, overlay.root.visibility)
        assertEquals(View.VISIBLE, overlay.progressBar.visibility)
        assertEquals(View.GONE, overlay.hintButton.visibility)
        idle(5100)
        assertEquals(100, overlay.progressBar.progress)
        assertEquals(View.VISIBLE, overlay.hintButton.visibility)
        assertEquals(View.GONE, overlay.message.visibility)
        assertNull(activity.finger())
        // The overlay's own hint button closes it, plays the button sound and shows the finger.
        overlay.hintButton.performClick()
        idle()
        assertEquals(View.GONE, overlay.root.visibility)
        assertTrue(played(R.raw.button))
        assertNotNull(activity.finger())
    }

    @Test
    fun backClosesTheLoadingOverlayOnly() {
        StandInAds.setLoadsFail(true)
        val activity = start(1)
        activity.binding.hintButton.performClick()
        idle()
        assertEquals(View.VISIBLE, activity.binding.hintLoadingDialog.root.visibility)
        // The key goes straight to onKeyDown, which hides the overlay while the activity keeps
        // running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
        assertEquals(View.GONE, activity.binding.hintLoadingDialog.root.visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theInterstitialShowsOnTheNamedStagesWhenTheArgumentsAllowIt() {
        awaitSeed()
        val manager = koin.get<InterstitialAdManager>()
        // Only create() runs, which is enough for the activity to decide on the interstitial, and
        // a new ad in the manager afterwards means one was shown.
        fun shows(id: Int, fromResult: Boolean): Boolean {
            val before = manager.interstitialAd
            assertNotNull(before)
            val intent = Intent(app, GameActivity::class.java).putExtra("arguments", GameArguments(id, fromResult))
            Robolectric.buildActivity(GameActivity::class.java, intent).create()
            // a shown ad is dismissed at once by the stand-in, and the manager loads the next one
            return manager.interstitialAd !== before
        }
        // Of stages 1 to 25 reached from the result screen, only these seven show the ad, and
        // stages 6 and 22 reached otherwise show none.
        assertEquals(listOf(6, 11, 14, 17, 20, 22, 24), (1..25).filter { shows(it, true) })
        assertFalse(shows(6, false))
        assertFalse(shows(22, false))
    }
}
