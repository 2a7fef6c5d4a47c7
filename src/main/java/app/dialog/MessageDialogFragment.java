/*
 * Builds an alert dialog from a custom layout, taking its title and message from the arguments
 * that newInstance stores and wiring OK to dismiss. A null title hides the title view; a null
 * message leaves the layout's own text.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import info.velreto.yojijukugo.R;

import java.util.Objects;

/**
 * Dialog with [title] (optional) and [message] strings and positive button: OK
 *
 * Create new instances by [MessageDialogFragment.newInstance]
 */
public final class MessageDialogFragment extends DialogFragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * Keys written by newInstance and read by onCreateDialog; both sides must use the same ones.
     */
    private static final String ARGUMENTS_TITLE_KEY = "title";
    private static final String ARGUMENTS_MESSAGE_KEY = "message";
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // requireNonNull throws if the fragment has no activity; the null parent means the builder
        // alone hosts the view.
        View view = LayoutInflater.from(Objects.requireNonNull(getActivity()))
                .inflate(R.layout.message_dialog, null);
        Button okButton = (Button) view.findViewById(R.id.okButton);
        okButton.setOnClickListener(new DismissClickListener(this));
        TextView titleView = (TextView) view.findViewById(R.id.title);
        Bundle arguments = getArguments();
        // Missing arguments and a missing key both give null, which hides the title.
        String title = arguments != null ? arguments.getString(ARGUMENTS_TITLE_KEY) : null;
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        Bundle messageArguments = getArguments();
        if (messageArguments != null) {
            String message = messageArguments.getString(ARGUMENTS_MESSAGE_KEY);
            if (message != null) {
                ((TextView) view.findViewById(R.id.message)).setText(message);
            }
        }
        builder.setView(view);
        // The back key can close it as well as the OK button.
        builder.setCancelable(true);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
    
    /** @param title the title of the dialog. if null no title is showed. */
    public static final MessageDialogFragment newInstance(String title, String message) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        // putString accepts null, which is how an absent title is carried.
        bundle.putString(ARGUMENTS_TITLE_KEY, title);
        bundle.putString(ARGUMENTS_MESSAGE_KEY, message);
        dialog.setArguments(bundle);
        return dialog;
    }
}
