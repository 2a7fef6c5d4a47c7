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
        // Dismisses first, then calls onPositiveClick only if the activity implements
        // ConfirmDialogListener. Otherwise the click just closes.
        Dialog dialog = this.fragment.j0;
        if (dialog != null) {
            dialog.dismiss();
        }
        d.l.b.p activity = this.fragment.g();
        if (activity != null && activity instanceof RewardedAdConfirmDialog.ConfirmDialogListener) {
            ((RewardedAdConfirmDialog.ConfirmDialogListener) activity).onPositiveClick();
        }
    }
}
