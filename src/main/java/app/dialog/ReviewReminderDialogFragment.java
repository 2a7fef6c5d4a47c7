package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import info.velreto.yojijukugo.R;

import java.util.Objects;

/**
 * Shows a review reminder dialog which displays following:
 * <ul>
 *     <li>a REVIEW button</li>
 *     <li>a NO REVIEW button</li>
 *     <li>a LATER button</li>
 * </ul>
 */
public final class ReviewReminderDialogFragment extends DialogFragment {
    public static final int DEFAULT_CODE = 0;
    
    public interface ReviewReminderListener {
        void onReviewClicked();
        void onNoReviewClicked();
        void onLaterClicked();
    }

    /**
     * Null unless the attached context implements ReviewReminderListener; set only in onAttach.
     */
    public ReviewReminderListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the attached context is checked, so a parent fragment is never used as the
        // listener.
        if (context instanceof ReviewReminderListener) {
            listener = (ReviewReminderListener) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws when no activity is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        View view = LayoutInflater.from(Objects.requireNonNull(getActivity()))
                .inflate(R.layout.review_reminder_dialog, null);
        ((Button) view.findViewById(R.id.reviewButton))
                .setOnClickListener(new ReviewClickListener(this));
        ((Button) view.findViewById(R.id.noReviewButton))
                .setOnClickListener(new NoReviewClickListener(this));
        ((Button) view.findViewById(R.id.laterButton))
                .setOnClickListener(new LaterClickListener(this));
        builder.setView(view);
        // The back key can cancel the dialog, which counts as later.
        builder.setCancelable(true);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    // Cancelling the dialog counts as choosing to review later.
    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs only on cancel (back key or a touch outside), not after a button's own callback
        // or on recreation.
        ReviewReminderListener listener = this.listener;
        if (listener != null) {
            listener.onLaterClicked();
        }
        super.onCancel(dialog);
    }
}
