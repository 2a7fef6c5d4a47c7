/*
 * Handles the positive button of the rewarded-ad confirm dialog. It dismisses the dialog if it
 * still exists, then calls onPositiveClick on the host activity, but only when that activity
 * implements ConfirmDialogListener.
 */
package app.game.anim;

import android.app.Dialog;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final RewardedAdConfirmDialog fragment;

    public ConfirmClickListener(RewardedAdConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        if (activity != null && activity instanceof RewardedAdConfirmDialog.ConfirmDialogListener) {
            ((RewardedAdConfirmDialog.ConfirmDialogListener) activity).onPositiveClick();
        }
    }
}
