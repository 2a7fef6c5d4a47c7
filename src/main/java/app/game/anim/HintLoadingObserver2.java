/*
 * Switches the hint loading dialog in the activity's binding to its finished state: the hint
 * button becomes visible, and the message and the progress bar are hidden. The observed value is
 * ignored.
 */
package app.game.anim;

import android.view.View;

import app.ui.binding.ResultBinding;
import info.velreto.yojijukugo.ui.game.GameActivity;

// after hint loading ends
public final class HintLoadingObserver2 implements androidx.lifecycle.Observer {
        public final GameActivity activity;

        public HintLoadingObserver2(GameActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onChanged(Object it) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");
            // Binding is read again before each of the three view lookups. If it is null at any
            // read, the method ends with an exception, and views already changed stay changed.
            ResultBinding resultBinding = activity.binding;
            if (resultBinding == null) {
                i.p.c.j_2.j("binding");
                throw null;
            }

            View hintButton = resultBinding.hintLoadingDialog.hintButton;
            i.p.c.j_2.d(hintButton, "binding.hintLoadingDialog.hintButton");
            hintButton.setVisibility(View.VISIBLE);

            resultBinding = activity.binding;
            if (resultBinding == null) {
                i.p.c.j_2.j("binding");
                throw null;
            }
            View message = resultBinding.hintLoadingDialog.message;
            i.p.c.j_2.d(message, "binding.hintLoadingDialog.message");
            // GONE, so the message also gives up its layout space.
            message.setVisibility(View.GONE);

            resultBinding = activity.binding;
            if (resultBinding == null) {
                i.p.c.j_2.j("binding");
                throw null;
            }
            View progressBar = resultBinding.hintLoadingDialog.progressBar;
            i.p.c.j_2.d(progressBar, "binding.hintLoadingDialog.progressBar");
            // GONE rather than INVISIBLE, as with the message, so the spinner takes no layout
            // space once loading is done.
            progressBar.setVisibility(View.GONE);
        }
    }
