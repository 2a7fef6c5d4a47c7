/*
 * Each frame, copies the animator's "marginStart" and "topMargin" Int values into the view's
 * margins; the animator must define both named properties.
 */
package app.anim

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class ViewMarginAnimator(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = animation.getAnimatedValue("marginStart") as Int
        lp.topMargin = animation.getAnimatedValue("topMargin") as Int
        view.layoutParams = lp
    }
}
