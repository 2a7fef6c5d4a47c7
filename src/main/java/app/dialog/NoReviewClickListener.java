/*
 * Handles the no-review button: the dialog is dismissed, then the attached listener, when present,
 * is told the user declined to review.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class NoReviewClickListener implements View.OnClickListener {
    public final ReviewReminderDialogFragment fragment;

    public NoReviewClickListener(ReviewReminderDialogFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) dialog.dismiss();
        ReviewReminderDialogFragment.ReviewReminderListener listener = fragment.listener;
        if (listener != null) listener.onNoReviewClicked();
    }
}
