/*
 * Click handler for the OK button of a MessageDialogFragment that closes its dialog; when the
 * fragment has no dialog the click does nothing.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final MessageDialogFragment fragment;
    
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null) dialog.dismiss();
    }

    public DismissClickListener(MessageDialogFragment fragment) {
        this.fragment = fragment;
    }
    
}
