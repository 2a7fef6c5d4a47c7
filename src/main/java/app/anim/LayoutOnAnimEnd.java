/*
 * Applies a finished or cancelled property animation's end position as layout bounds, keeping the
 * view's current size.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the end callback, then lays the view out at the given position.
public final class LayoutOnAnimEnd extends AnimatorListenerAdapter {
    public final Function0<Unit> onEnd;
    public final View view;
    public final int left;
    public final int top;

    public LayoutOnAnimEnd(Function0<Unit> onEnd, View view, int left, int top) {
        this.onEnd = onEnd;
        this.view = view;
        this.left = left;
        this.top = top;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The callback runs first, so it sees the view before these bounds are applied.
        onEnd.invoke();
        view.layout(left, top, left + view.getWidth(), top + view.getHeight());
    }
    
}
