/*
 * Hides the whole hint loading overlay when the observed event fires, undoing what
 * HintLoadingObserver made visible.
 */
package app.game.anim;

import android.view.View;

import info.velreto.yojijukugo.ui.game.GameActivity;

import androidx.lifecycle.Observer;

public final class HintLoadingHideObserver implements Observer {
    public final GameActivity activity;

    public HintLoadingHideObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        // Hides the whole hint loading dialog, whatever the event value.
        this.activity.binding.hintLoadingDialog.root.setVisibility(View.GONE);
    }
}
