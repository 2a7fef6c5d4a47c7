/*
 * Drives the result screen that follows a cleared stage, handing it the stage number and two words
 * in ResultArguments. The choreographer is paused with a fixed frame delay, and the main looper is
 * advanced in fixed slices of time, because the endlessly turning linework would keep a full idle
 * from ending. openAndWait plays the staged entrance for 1.2 s and then waits for Next to reach
 * full alpha or, after the last stage, for confetti. Tests then check saved statuses, the word
 * rows, the intents the buttons start and the reminder counter kept in the "review" preferences.
 */
package info.velreto.yojijukugo.ui.result

import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.dialog.ReviewReminderDialogFragment
import app.game.anim.GameArguments
import app.lanrovex.model.Status
import app.ui.ScreenTests
import info.velreto.yojijukugo.R
import info.velreto.yojijukugo.ui.game.GameActivity
import info.velreto.yojijukugo.ui.result.handlers.ResultArguments
import info.velreto.yojijukugo.ui.top.TopActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {
    /**
     * The review reminder keeps its state here: a count of results seen and a show flag.
     */
    private val review = RuntimeEnvironment.getApplication().getSharedPreferences("review", 0)

    /** Frames only as the clock moves, every 100 ms: the linework turns for ever. */
    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
    }

    /** Runs what is due; idle() would not end while the linework turns. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(questionId: Int): ResultActivity {
        // Only the opened stage is seeded, as unanswered, so the test can see the screen mark it
        // answered and unlock the next one.
        ScreenTests.setStatuses(mapOf(questionId to Status.UNANSWERED))
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
            .putExtra("arguments", ResultArguments(questionId, listOf("猪突猛進", "電光石火")))
        return Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
    }

    /** Runs the staged events to their end: Next fades in, or confetti starts after the last stage. */
    private fun openAndWait(questionId: Int): ResultActivity = open(questionId).also {
        // 1200 ms of clock covers the staged entrance, and the wait then covers anything still
        // pending after that slice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        ScreenTests.waitFor { it.binding.nextButton.alpha == 1f || it.binding.konfettiView.isActive() }
    }

    private fun started(activity: ResultActivity): Intent? {
        // One 100 ms slice lets a posted start land before the shadow is read.
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    private fun reviewDialog(activity: ResultActivity) =
        activity.supportFragmentManager.findFragmentByTag("ReviewReminderDialogFragment") as ReviewReminderDialogFragment?

    @Test
    fun theStageIsAnsweredTheNextUnlockedAndTheWordsListed() {
        val activity = openAndWait(1)
        assertEquals(Status.ANSWERED, ScreenTests.status(1))
        assertEquals(Status.UNANSWERED, ScreenTests.status(2))
        // There are two rows, one for each word passed in.
        assertEquals(2, activity.recyclerAdapter.itemCount)
        assertEquals(View.VISIBLE, activity.binding.clear.visibility)
        assertEquals(View.VISIBLE, activity.binding.linework.visibility)
        assertEquals(1f, activity.binding.wordsLabel.alpha)
        assertEquals(1f, activity.binding.topButton.alpha)
        // Stage 1 is not the last stage, so no confetti runs.
        assertFalse(activity.binding.konfettiView.isActive())
    }

    @Test
    fun confettiAfterTheLastStageAndNoNext() {
        // The last stage's number equals the seeded count.
        val activity = openAndWait(ScreenTests.seeded().size)
        assertTrue(activity.binding.konfettiView.isActive())
        assertEquals(0f, activity.binding.nextButton.alpha)
        activity.binding.nextButton.performClick()
        // The sleep gives any delayed handler real time before the check.
        Thread.sleep(200)
        assertNull(started(activity))
    }

    @Test
    fun nextOpensTheNextStageFromTheResult() {
        val activity = openAndWait(1)
        activity.binding.nextButton.performClick()
        // The start is awaited first, since it can arrive after the click has returned.
        ScreenTests.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = started(activity)!!
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        // Next passes stage 2 with the second argument true, whereas the list and top screens pass
        // false.
        assertEquals(GameArguments(2, true), intent.getParcelableExtra<GameArguments>("arguments"))
        // The result screen finishes itself, so it is not left under the game.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun topReturnsToTheTopScreenInANewTask() {
        val activity = open(1)
        activity.binding.topButton.performClick()
        val intent = started(activity)!!
        assertEquals(TopActivity::class.java.name, intent.component!!.className)
        // The flags are compared whole: exactly these two, so the top screen becomes the root of a
        // fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
    }

    @Test
    fun aWordTapSearchesTheWeb() {
        val activity = open(1)
        val adapter = activity.recyclerAdapter
        ScreenTests.waitFor { adapter.itemCount == 2 }
        val holder = adapter.createViewHolder(activity.binding.recyclerView, 0)
        adapter.bindViewHolder(holder, 1)
        holder.itemView.performClick()
        val intent = started(activity)!!
        assertEquals(Intent.ACTION_WEB_SEARCH, intent.action)
        // The query is the tapped word followed by とは.
        assertEquals("電光石火とは", intent.getStringExtra(SearchManager.QUERY))
    }

    @Test
    fun theReviewReminderComesOnCountsEndingInNineWhileEnabled() {
        // Each pair holds the stored count and whether a dialog shows; the count goes up by one on
        // each result, so 8 becomes 9 and shows, 9 becomes 10 and does not, and 18 becomes 19 and
        // shows.
        for ((stored, shown) in listOf(8 to true, 9 to false, 18 to true)) {
            // commit writes the value synchronously, so it is in place before the activity reads
            // it.
            review.edit().putInt("review_reminder_count", stored).commit()
            val activity = openAndWait(1)
            assertEquals(stored + 1, review.getInt("review_reminder_count", 0))
            assertEquals(shown, reviewDialog(activity) != null)
        }
        // With the show flag at 0 the reminder is off: no dialog appears and the count stays at 8,
        // not 9.
        review.edit().putInt("review_reminder_count", 8).putInt("review_reminder_show", 0).commit()
        assertNull(reviewDialog(openAndWait(1)))
        assertEquals(8, review.getInt("review_reminder_count", 0))
    }

    @Test
    fun reviewOpensTheStorePageNoStopsTheReminderLaterDoesNothing() {
        val activity = openAndWait(1)
        fun click(button: Int) {
            // The dialog is shown by hand instead of waiting for a count that ends in nine.
            ReviewReminderDialogFragment().show(activity.supportFragmentManager, "ReviewReminderDialogFragment")
            idle()
            reviewDialog(activity)!!.dialog!!.findViewById<View>(button).performClick()
            idle()
        }
        click(R.id.laterButton)
        assertNull(started(activity))
        // Later starts nothing and leaves the show flag at 1.
        assertEquals(1, review.getInt("review_reminder_show", 1))

        click(R.id.reviewButton)
        val intent = started(activity)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Review opens the store URI taken from resources.
        assertEquals(Uri.parse(activity.getString(R.string.market_uri)), intent.data)

        click(R.id.noReviewButton)
        // No sets the flag to 0, which the previous test shows stops the reminder.
        assertEquals(0, review.getInt("review_reminder_show", 1))
    }

    @Test
    fun aButtonGivesOnlyItsOwnCallbackAndBackCountsAsLater() {
        val activity = open(1)
        val calls = mutableListOf<String>()
        // null stands for the back key.
        for (button in listOf(R.id.reviewButton, R.id.noReviewButton, null)) {
            ReviewReminderDialogFragment().show(activity.supportFragmentManager, "ReviewReminderDialogFragment")
            idle()
            val fragment = reviewDialog(activity)!!
            // The listener is replaced after showing, so only these lambdas record the calls.
            fragment.listener = object : ReviewReminderDialogFragment.ReviewReminderListener {
                override fun onReviewClicked() { calls += "review" }
                override fun onNoReviewClicked() { calls += "no" }
                override fun onLaterClicked() { calls += "later" }
            }
            if (button == null) fragment.dialog!!.onBackPressed()
            else fragment.dialog!!.findViewById<View>(button).performClick()
            idle()
        }
        // Each dialog gives exactly one call, and back counts as later.
        assertEquals(listOf("review", "no", "later"), calls)
    }
}
