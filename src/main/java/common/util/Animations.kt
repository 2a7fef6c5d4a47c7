package common.util

import android.view.View
import android.view.animation.Animation
import app.anim.ContinuationAnimationListener
import kotlin.coroutines.suspendCoroutine

/** Starts [animation] on this view and suspends until it ends. */
suspend fun View.awaitAnimation(animation: Animation) = suspendCoroutine<Unit> { continuation ->
    animation.setAnimationListener(ContinuationAnimationListener(continuation))
    startAnimation(animation)
}
