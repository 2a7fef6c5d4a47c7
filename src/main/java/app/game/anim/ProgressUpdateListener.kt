/*
 * Shows each frame's animated Int value on the hint loading dialog's progress bar, so the animator
 * must produce Int values.
 */
package app.game.anim

import android.animation.ValueAnimator
import info.velreto.yojijukugo.ui.game.GameActivity

class ProgressUpdateListener(private val activity: GameActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        activity.binding.hintLoadingDialog.progressBar.setProgress(progress)
    }
}
