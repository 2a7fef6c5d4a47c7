package app.game.anim

import android.view.ViewGroup
import android.widget.ImageView
import info.velreto.yojijukugo.ui.game.GameActivity

/**
 * A function that sets the margins of the cloud view and then hands it over to
 * [GameActivity.slideCloud].
 *
 * @param cloud The [ImageView] of the cloud being animated.
 * @param size Its negation becomes the start margin of the view.
 * @param topMargin The top margin of the view.
 * @param targetMarginStart The marginStart it slides to.
 */
class HintMarginRunnable(
    private val cloud: ImageView,
    private val size: Int,
    private val topMargin: Int,
    private val targetMarginStart: Int,
) : () -> Unit {
    /**
     * The cast throws ClassCastException unless the view's layout params are MarginLayoutParams.
     */
    override fun invoke() {
        // Place the view at a negative start margin and the given top margin.
        val params = cloud.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a size of 120 gives marginStart -120.
        params.marginStart = -size
        params.topMargin = topMargin
        // Reassigning layoutParams makes the margin change take effect before slideCloud runs.
        cloud.layoutParams = params

        GameActivity.slideCloud(targetMarginStart, cloud, topMargin, size)
    }
}
