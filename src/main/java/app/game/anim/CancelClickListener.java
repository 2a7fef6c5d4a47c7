package app.game.anim;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final RewardedAdConfirmDialog fragment;

    public CancelClickListener(RewardedAdConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses first, then calls onNegativeClick only if the activity implements
        // ConfirmDialogListener. Otherwise the click just closes.
        Dialog dialog = this.fragment.j0;
        if (dialog != null) {
            dialog.dismiss();
        }
        d.l.b.p activity = this.fragment.g();
        if (activity != null && activity instanceof RewardedAdConfirmDialog.ConfirmDialogListener) {
            ((RewardedAdConfirmDialog.ConfirmDialogListener) activity).onNegativeClick();
        }
    }
}
