package app.game.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import info.velreto.yojijukugo.ui.game.BlockView

class BlockFallListener(private val block: BlockView, private val endTopMargin: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Lay the block out at its final position once the fall has finished
        val lp = block.layoutParams as ViewGroup.MarginLayoutParams
        val left = lp.marginStart
        // The block keeps its current width and height.
        val right = left + block.width
        val bottom = endTopMargin + block.height
        block.layout(left, endTopMargin, right, bottom)
        // onAnimationEnd also runs after cancel(), so the falling flag is reset either way.
        block.setFalling(false)
    }
}
