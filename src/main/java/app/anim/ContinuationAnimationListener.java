/*
 * Bridges a view Animation to a coroutine: the suspended continuation is resumed with Unit when
 * the animation ends, while start and repeat events do nothing.
 */
package app.anim;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationAnimationListener implements Animation.AnimationListener {
    public final Continuation<Unit> continuation;

    public ContinuationAnimationListener(Continuation<? super Unit> continuation) {
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {}
}
