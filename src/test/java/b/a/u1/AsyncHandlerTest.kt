/*
 * Checks that AsyncHandler.create returns a handler on the given looper whose sent messages are
 * asynchronous only when its flag is true. It also checks that both kinds of message still run
 * when the main looper idles.
 */
package b.a.u1

import android.os.Looper
import android.os.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AsyncHandlerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun messagesAreAsynchronousOnlyWhenAsked() {
        val looper = Looper.getMainLooper()
        val async = AsyncHandler.create(looper, true)
        val sync = AsyncHandler.create(looper, false)
        assertSame(looper, async.looper)
        var ran = 0
        // Each message carries a callback that counts its run, so a count of 2 after idling means
        // both were delivered.
        val asyncMessage = Message.obtain(async) { ran++ }
        val syncMessage = Message.obtain(sync) { ran++ }
        async.sendMessage(asyncMessage)
        sync.sendMessage(syncMessage)
        // the flag is set when the message is queued
        assertTrue(asyncMessage.isAsynchronous)
        assertFalse(syncMessage.isAsynchronous)
        shadowOf(looper).idle()
        assertEquals(2, ran)
    }
}
