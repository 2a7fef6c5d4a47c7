/*
 * Whenever the observed fall list changes, slides each block down to its target row over 150 ms
 * and moves its entry in the activity's blockViews grid from source to target point; nothing
 * happens until tablePosition is known.
 */
package app.game.anim

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.lifecycle.Observer
import info.velreto.yojijukugo.ui.game.GameActivity

class PointsObserver2(val activity: GameActivity) : Observer<List<FallPoint>> {
    override fun onChanged(points: List<FallPoint>) {
        val position = activity.tablePosition ?: return
        for (point in points) {
            val view = activity.blockViews.get(point.from)
            if (view != null) {
                // The target top is the table's top plus whole rows, e.g. y 100, blockSize 40 and
                // row 3 give 220.
                val endTopMargin = position.y + position.blockSize * point.to.y
                view.falling = true
                val anim = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofInt(
                        "topMargin",
                        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                        endTopMargin
                    )
                ).apply {
                    duration = 150L
                    addUpdateListener(BlockMarginAnimator(view))
                    addListener(BlockFallListener(view, endTopMargin))
                }
                anim.start()
                view.setPoint(point.to)
            }
            // This runs even with no view, so an empty source clears the target slot.
            activity.blockViews.set(point.to, activity.blockViews.get(point.from))
            activity.blockViews.set(point.from, null)
        }
    }
}
