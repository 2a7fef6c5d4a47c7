package app.game.anim;

import android.view.View;

import info.velreto.yojijukugo.ui.game.GameActivity;

import androidx.lifecycle.Observer;

public final class TutorialMessageObserver implements Observer {
    public final GameActivity activity;

    public TutorialMessageObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        Boolean visible = (Boolean) object;
        // true gives VISIBLE, false gives GONE. A null value throws when unboxed.
        this.activity.binding.tutorialMessage.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
