/*
 * Each frame, writes the animated "marginStart" and "topMargin" values into the view's
 * MarginLayoutParams and reassigns them so the view is laid out again.
 */
package app.anim

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class ViewMarginUpdater(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = animation.getAnimatedValue("marginStart") as Int
        lp.topMargin = animation.getAnimatedValue("topMargin") as Int
        view.layoutParams = lp
    }
}
