/*
 * Listener for a property Animator that turns the end position into real layout bounds, keeping
 * the view's current width and height, and then wakes the suspended coroutine.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Lays the view out at the given position, then resumes the waiting coroutine.
public final class LayoutAndResume extends AnimatorListenerAdapter {
    public final View view;
    public final int left;
    public final int top;
    public final Continuation<Unit> continuation;

    public LayoutAndResume(
        View view, int left, int top, Continuation<? super Unit> continuation
    ) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Example: left 10, top 20 and a 100 by 50 view give bounds 10, 20, 110, 70. A cancelled
        // animator also reaches this method, so the coroutine resumes then too.
        view.layout(left, top, left + view.getWidth(), top + view.getHeight());
        continuation.resumeWith(Unit.INSTANCE);
    }
    
}
