/*
 * Opens MessageDialogFragment on a Robolectric-built TopActivity. The tests check the title and
 * message text, that OK closes the dialog, and that a null title hides the title view.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import info.velreto.yojijukugo.R
import info.velreto.yojijukugo.ui.top.TopActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MessageDialogFragmentTest {
    /**
     * setup drives the activity through creation and resume, so TopActivity's own onCreate runs
     * before each test.
     */
    private val host = Robolectric.buildActivity(TopActivity::class.java).setup().get()

    @After
    fun tearDown() {
        // The global Koin context is stopped so that the next test's activity starts from a
        // cleared context.
        stopKoin()
    }

    private fun show(title: String?, message: String?) =
        MessageDialogFragment.newInstance(title, message).also {
            it.show(host.supportFragmentManager, "message")
            // show only schedules the fragment transaction. Idling the main looper runs it, so
            // dialog is not null when it is read.
            ShadowLooper.idleMainLooper()
        }.dialog!!

    @Test
    fun showsTitleAndMessageAndOkCloses() {
        val dialog = show("タイトル", "本文")
        assertTrue(dialog.isShowing)
        assertEquals("タイトル", dialog.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("本文", dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.okButton).performClick()
        // The OK button alone closes the dialog; no looper idling is needed before the check.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aMissingTitleHidesTheTitleView() {
        val dialog = show(null, "本文")
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.title).visibility)
    }
}
