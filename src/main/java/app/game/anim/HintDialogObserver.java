/*
 * On any event, shows a MessageDialogFragment built with a null first argument and the
 * hint-showing message text. It is added to the activity's fragment manager under the class's
 * simple name as its tag.
 */
package app.game.anim;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.game.GameActivity;

import app.dialog.MessageDialogFragment;
import androidx.lifecycle.Observer;

public final class HintDialogObserver implements Observer {
    public final GameActivity activity;

    public HintDialogObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        String message = this.activity.getString(R.string.main_hint_showing_dialog_message);
        MessageDialogFragment.newInstance(null, message).show(this.activity.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
    }
}
