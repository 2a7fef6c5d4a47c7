package app.util.view.anim

import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.anim.LayoutAndResume
import app.anim.ViewMarginUpdater
import kotlin.coroutines.suspendCoroutine

/** Moves this view's start and top margins to [x] and [y] over [duration] ms; suspends until it is there. */
suspend fun View.animateTo(x: Int, y: Int, duration: Long, interpolator: TimeInterpolator) = suspendCoroutine<Unit> { continuation ->
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val animator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt("marginStart", params.marginStart, x),
            PropertyValuesHolder.ofInt("topMargin", params.topMargin, y))
    animator.duration = duration
    animator.interpolator = interpolator
    animator.addUpdateListener(ViewMarginUpdater(this))
    animator.addListener(LayoutAndResume(this, x, y, continuation))
    animator.start()
}
