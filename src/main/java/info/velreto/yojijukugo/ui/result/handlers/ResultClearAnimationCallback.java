/*
 * Observer that shows the clear view and plays a bounce made of five scale steps that settle
 * toward full size. Each step gets a ClearStepOneListener that holds the view and the step meant
 * to follow it.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.lifecycle.Observer;

import app.anim.ClearStepOneListener;

import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

public final class ResultClearAnimationCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultClearAnimationCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        View clear = activity.binding.clear;
        // The view is made visible before the animation starts. The first step starts at scale 0,
        // so the view still grows in from nothing.
        clear.setVisibility(View.VISIBLE);

        // clear animation
        ScaleAnimation scale1 = new ScaleAnimation(0.98F, 1.0F, 0.98F, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // The steps are built last-first because each listener needs the following step to exist
        // already. Each step starts where the one before it ends: 0 to 1.07, 1.07 to 0.93, 0.93 to
        // 1.02, 1.02 to 0.98, then 0.98 to 1.0. That is about 900 ms in all (300 + 4 × 150).
        // Pivots at 0.5 of the view's own size scale it about its centre.
        scale1.setDuration(150L);
        // fillAfter keeps each step's end scale after the step finishes, so the view does not snap
        // back to full size between steps.
        scale1.setFillAfter(true);
        ScaleAnimation scale2 = new ScaleAnimation(1.02F, 0.98F, 1.02F, 0.98F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale2.setDuration(150L);
        scale2.setFillAfter(true);
        scale2.setAnimationListener(new ClearStepOneListener(clear, scale1));
        ScaleAnimation scale3 = new ScaleAnimation(0.93F, 1.02F, 0.93F, 1.02F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale3.setDuration(150L);
        scale3.setFillAfter(true);
        scale3.setAnimationListener(new ClearStepOneListener(clear, scale2));
        ScaleAnimation scale4 = new ScaleAnimation(1.07F, 0.93F, 1.07F, 0.93F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale4.setDuration(150L);
        scale4.setFillAfter(true);
        scale4.setAnimationListener(new ClearStepOneListener(clear, scale3));
        ScaleAnimation scale5 = new ScaleAnimation(0.0F, 1.07F, 0.0F, 1.07F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale5.setDuration(300L);
        scale5.setFillAfter(true);
        scale5.setAnimationListener(new ClearStepOneListener(clear, scale4));
        // Only the first step, scale5, is started here; the later steps rely on the listeners.
        clear.startAnimation(scale5);
    }
}
