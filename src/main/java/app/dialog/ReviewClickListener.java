/*
 * Handles the review button: the dialog closes before the attached listener, if any, hears that
 * the user chose to review.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class ReviewClickListener implements View.OnClickListener {
    public final ReviewReminderDialogFragment fragment;

    public ReviewClickListener(ReviewReminderDialogFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null) dialog.dismiss();
        ReviewReminderDialogFragment.ReviewReminderListener listener = this.fragment.listener;
        if (listener != null) listener.onReviewClicked();
    }
}
