/*
 * Drives the stage list screen under Robolectric, with stage statuses seeded through ScreenTests,
 * and checks its rows, row clicks and the resume button. Every test opens the screen through
 * open(), which waits until the adapter holds one row per seeded stage and the resume visibility
 * has been posted. Rows are made by calling the screen's adapter directly instead of through
 * layout. Started activities are read from the shadow activity after the main looper has run.
 */
package info.velreto.yojijukugo.ui.list

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MessageDialogFragment
import app.game.anim.GameArguments
import app.lanrovex.model.Status
import app.list.view.QuestionListAdapter
import app.ui.ScreenTests
import info.velreto.yojijukugo.R
import info.velreto.yojijukugo.ui.game.GameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ListActivityTest {
    @After
    fun tearDown() {
        // Koin's global context is static and outlives the activity, so it is stopped before the
        // next test's application starts it again.
        stopKoin()
    }

    /** Stage 1 answered, stage 2 unanswered, the rest locked. */
    private fun open(statuses: Map<Int, Status> = mapOf(1 to Status.ANSWERED, 2 to Status.UNANSWERED)): ListActivity {
        // Statuses are seeded before the activity is built, so the screen's first load already
        // reads them.
        ScreenTests.setStatuses(statuses)
        // There is one row per seeded stage, locked ones included: with the default map, rows 0, 1
        // and 2 are stages 1, 2 and 3.
        val count = ScreenTests.seeded().size
        val activity = Robolectric.buildActivity(ListActivity::class.java).setup().get()
        // Both the filled list and a non-null resume visibility are awaited, so tests that assert
        // either one do not race the load.
        ScreenTests.waitFor { activity.recyclerAdapter.itemCount == count && activity.viewModel.resumeButtonVisible.value != null }
        return activity
    }

    /** The row at [position], made and bound by the screen's own adapter. */
    private fun row(activity: ListActivity, position: Int): RecyclerView.ViewHolder {
        val adapter = activity.recyclerAdapter
        // The real RecyclerView is the parent so the holder inflates with its layout params, and
        // the view type picks the locked or unlocked layout.
        val holder = adapter.createViewHolder(activity.binding.recyclerView, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    private fun startedGame(activity: ListActivity): GameArguments {
        // The click may post the start, so the looper runs first.
        ShadowLooper.idleMainLooper()
        // Reading nextStartedActivity consumes the intent, so a second call gives the one after
        // it.
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra("arguments")!!
    }

    @Test
    fun rowsShowLockedStagesAndNumberedStagesWithTheirTrophies() {
        val activity = open()
        val answered = row(activity, 0) as QuestionListAdapter.UnlockedViewHolder
        // Stage numbers are padded to two digits.
        assertEquals("01", answered.stageText.text.toString())
        assertEquals(R.drawable.trophy_gold, shadowOf(answered.trophyImage.drawable).createdFromResId)
        // An answered stage shows a gold trophy at full opacity, while an unanswered one shows
        // silver at 0.2 alpha.
        assertEquals(1.0f, answered.trophyImage.alpha)

        val unanswered = row(activity, 1) as QuestionListAdapter.UnlockedViewHolder
        assertEquals("02", unanswered.stageText.text.toString())
        assertEquals(R.drawable.trophy_silver, shadowOf(unanswered.trophyImage.drawable).createdFromResId)
        assertEquals(0.2f, unanswered.trophyImage.alpha)

        // Row 2 is stage 3, which has no entry in the map and gets the locked holder.
        assertTrue(row(activity, 2) is QuestionListAdapter.LockedViewHolder)
    }

    @Test
    fun anUnlockedRowOpensItsStage() {
        val activity = open()
        row(activity, 0).itemView.performClick()
        assertEquals(GameArguments(1, false), startedGame(activity))
    }

    @Test
    fun aLockedRowShowsTheLockedMessage() {
        val activity = open()
        row(activity, 2).itemView.performClick()
        // The dialog goes through the fragment manager, so the looper runs before it is looked up
        // by its tag.
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = (activity.supportFragmentManager.findFragmentByTag("MessageDialogFragment") as MessageDialogFragment).dialog!!
        assertEquals(activity.getString(R.string.list_locked_title), dialog.findViewById<TextView>(R.id.title).text.toString())
        // The message is formatted with the stage number, 3 for row 2.
        assertEquals(activity.getString(R.string.list_locked_message, 3), dialog.findViewById<TextView>(R.id.message).text.toString())
    }

    @Test
    fun resumeOpensTheFirstUnansweredStage() {
        // Stages 3 and 4 are both unanswered, and resume must pick the lower one, 3.
        val activity = open(mapOf(1 to Status.ANSWERED, 2 to Status.ANSWERED, 3 to Status.UNANSWERED, 4 to Status.UNANSWERED))
        assertEquals(View.VISIBLE, activity.binding.resumeButton.visibility)
        activity.binding.resumeButton.performClick()
        assertEquals(GameArguments(3, false), startedGame(activity))
    }

    @Test
    fun resumeIsHiddenWithoutAnUnansweredStage() {
        val activity = open(mapOf(1 to Status.ANSWERED))
        // The button is GONE rather than INVISIBLE, so it takes no space.
        assertEquals(View.GONE, activity.binding.resumeButton.visibility)
    }
}
