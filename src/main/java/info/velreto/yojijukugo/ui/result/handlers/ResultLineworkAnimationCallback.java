/*
 * Observer that reveals the linework view and starts one animation set on it. The set combines an
 * endless slow spin with a short grow-and-fade-in.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.lifecycle.Observer;

import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

public final class ResultLineworkAnimationCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultLineworkAnimationCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        View linework = activity.binding.linework;
        // The view is made visible first. Scale and alpha both start at 0, so the view still
        // appears from nothing.
        linework.setVisibility(View.VISIBLE);

        // linework animation
        AnimationSet set = new AnimationSet(false);
        // AnimationSet(false) does not share an interpolator, so only the rotation gets this
        // linear one. It turns at a steady 60 degrees per second (360 degrees over 6000 ms).
        LinearInterpolator interpolator = new LinearInterpolator();
        RotateAnimation rotate = new RotateAnimation(
                0.0F, 360.0F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        rotate.setDuration(6000L);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(interpolator);
        set.addAnimation(rotate);
        ScaleAnimation scale = new ScaleAnimation(
                0.0F, 1.0F,
                0.0F, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        // Scale from 0 to 1 about the centre and alpha from 0 to 1 both run 400 ms, so the view
        // grows and fades in together while the spin begins.
        scale.setDuration(400L);
        scale.setFillAfter(true);
        set.addAnimation(scale);
        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
        alpha.setDuration(400L);
        set.addAnimation(alpha);
        // binding.linework is the same view as the local linework above.
        activity.binding.linework.startAnimation(set);
    }
}
