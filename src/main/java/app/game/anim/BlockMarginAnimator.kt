/*
 * Moves a block vertically by writing the animator's "topMargin" value into its margins on each
 * frame, leaving the other margins untouched.
 */
package app.game.anim

import android.animation.ValueAnimator
import android.view.ViewGroup
import info.velreto.yojijukugo.ui.game.BlockView

class BlockMarginAnimator(private val block: BlockView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val lp = block.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = animation.getAnimatedValue("topMargin") as Int
        block.layoutParams = lp
    }
}
