/*
 * Shows a message dialog about a word each time the observed value changes. The value must be a
 * String. It fills the placeholder of main_not_answer_dialog_message, and the dialog is created
 * with a null first argument and that text.
 */
package app.game.anim;

import app.dialog.MessageDialogFragment;
import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.game.GameActivity;

public final class NotAnswerDialogObserver implements androidx.lifecycle.Observer {

        public final GameActivity activity;

        public NotAnswerDialogObserver(GameActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onChanged(Object word) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");
            String message = activity.getString(R.string.main_not_answer_dialog_message, new Object[]{(String) word});
            i.p.c.j_2.d(message, "getString(R.string.main_not_answer_dialog_message, word)");
            // Tagged with the class simple name; every event shows a new dialog.
            MessageDialogFragment.newInstance(null, message).show(activity.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
        }
    }
