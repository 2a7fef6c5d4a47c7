/*
 * Shrinks a block to nothing about its center over 200 ms through awaitAnimation, then removes it
 * from the game frame; BlockAnimationCoroutine wraps this as a suspending function of a scope it
 * ignores.
 */
package app.game.anim

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import common.util.awaitAnimation
import info.velreto.yojijukugo.ui.game.BlockView
import info.velreto.yojijukugo.ui.game.GameActivity
import kotlinx.coroutines.CoroutineScope

suspend fun eraseBlock(view: BlockView, activity: GameActivity) {
    val scaleAnimation = ScaleAnimation(
        1.0f, 0.0f,
        1.0f, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 200L
        repeatCount = 0
        // Keeps the block at zero scale between the animation's end and its removal.
        fillAfter = true
    }
    view.awaitAnimation(scaleAnimation)
    activity.binding.frameLayout.removeView(view)
}

/** The block an erased block is launched with: runs [eraseBlock]. */
class BlockAnimationCoroutine(
    private val view: BlockView,
    private val activity: GameActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = eraseBlock(view, activity)
}
