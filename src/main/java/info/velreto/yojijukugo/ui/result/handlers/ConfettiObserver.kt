/*
 * Plays a short burst of confetti from above the top of the result screen each time its observed
 * event fires.
 */
package info.velreto.yojijukugo.ui.result.handlers

import android.graphics.Color
import androidx.lifecycle.Observer
import info.velreto.yojijukugo.util.screenSize
import info.velreto.yojijukugo.ui.result.ResultActivity
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class ConfettiObserver (
    private val activity: ResultActivity
) : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        val colors = intArrayOf(Color.YELLOW, Color.GREEN, Color.MAGENTA)
        activity.binding.konfettiView.build().run {
            addColors(*colors)
            setDirection(0.0, 359.0)
            setSpeed(4f, 8f)
            setFadeOutEnabled(true)
            setTimeToLive(900L)
            addShapes(
                Shape.RECT,
            )
            addSizes(
                Size(9),
            )
            // The emitter spans the full screen width, between -200 and 0 on y, so particles enter
            // from above the top edge.
            setPosition(0f, activity.screenSize.x.toFloat(), -200f, 0f)
            // Emits 40 particles per second for 900 ms.
            streamFor(40, 900L)
        }
    }
}
