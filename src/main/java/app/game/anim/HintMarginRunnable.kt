package app.game.anim

import android.view.ViewGroup
import android.widget.ImageView
import info.velreto.yojijukugo.ui.game.GameActivity

/**
 * A function that sets the margins of the hint view and then hands it over to
 * [GameActivity.slideCloud].
 *
 * @param hintView The [ImageView] of the hint being animated.
 * @param startOffset Its negation becomes the start margin of the view.
 * @param topOffset The top margin of the view.
 * @param hintIndex The identifier of the hint.
 */
class HintMarginRunnable(
    private val hintView: ImageView,
    private val startOffset: Int,
    private val topOffset: Int,
    private val hintIndex: Int,
) : () -> Unit {
    /**
     * The cast throws ClassCastException unless the view's layout params are MarginLayoutParams.
     */
    override fun invoke() {
        // Place the view at a negative start margin and the given top margin.
        val params = hintView.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a startOffset of 120 gives marginStart -120.
        params.marginStart = -startOffset
        params.topMargin = topOffset
        // Reassigning layoutParams makes the margin change take effect before slideCloud runs.
        hintView.layoutParams = params

        GameActivity.slideCloud(hintIndex, hintView, topOffset, startOffset)
    }
}
