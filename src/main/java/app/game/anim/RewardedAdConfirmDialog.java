/*
 * Builds the dialog that asks whether to watch a rewarded ad for a hint. onCreateDialog inflates a
 * custom layout, sets the message text and wires the positive and negative buttons to
 * ConfirmClickListener and CancelClickListener. Those listeners dismiss the dialog and report the
 * choice to the host activity through ConfirmDialogListener. The dialog is cancelable, and no
 * cancel listener is set, so back or an outside touch closes it without calling either listener
 * method.
 */
package app.game.anim;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import info.velreto.yojijukugo.R;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import i.p.c.j_2;

public final class RewardedAdConfirmDialog extends DialogFragment {
    public static final int requestCode = 0;

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final FragmentActivity activity = this.getActivity();
        j_2.c((Object)activity);
        final AlertDialog.Builder builder = new AlertDialog.Builder((Context)activity);
        final FragmentActivity layoutActivity = this.getActivity();
        j_2.c((Object)layoutActivity);
        // The layout is inflated with a null parent, so the root element's layout parameters are
        // not applied at inflation.
        final View view = LayoutInflater.from((Context)layoutActivity).inflate(R.layout.rewarded_ad_confirm_dialog, null);
        final TextView messageView = (TextView) view.findViewById(R.id.message);
        final Context context = this.getContext();
        String message;
        // When the fragment has no context, the message stays null and setText leaves the text
        // view empty.
        if (context != null) {
            message = context.getString(R.string.hint_rewarded_ad_confirm);
        }
        else {
            message = null;
        }
        messageView.setText((CharSequence)message);
        view.findViewById(R.id.positiveButton).setOnClickListener((View.OnClickListener)new ConfirmClickListener(this));
        view.findViewById(R.id.negativeButton).setOnClickListener((View.OnClickListener)new CancelClickListener(this));
        builder.setView(view);
        builder.setCancelable(true);
        final Dialog dialog = builder.create();
        // show is called here, before the dialog is returned to the fragment machinery, so the
        // dialog is on screen as soon as it is created.
        dialog.show();
        j_2.d((Object)dialog, "Builder(activity!!)\n            .setView(\n                LayoutInflater.from(activity!!).inflate(R.layout.rewarded_ad_confirm_dialog, null)\n                    .also { view ->\n                        view.findViewById<TextView>(R.id.message).also { message ->\n                            message.text = context?.getString(R.string.hint_rewarded_ad_confirm)\n                        }\n                        view.findViewById<Button>(R.id.positiveButton).also { okButton ->\n                            okButton.setOnClickListener {\n                                dialog?.dismiss()\n                                activity?.let { activity ->\n                                    if (activity is Callback) activity.onRewardedAdConfirmDialogPositiveButtonClick()\n                                }\n                            }\n                        }\n                        view.findViewById<Button>(R.id.negativeButton).also { okButton ->\n                            okButton.setOnClickListener {\n                                dialog?.dismiss()\n                                activity?.let { activity ->\n                                    if (activity is Callback) activity.onRewardedAdConfirmDialogNegativeButtonClick()\n                                }\n                            }\n                        }\n                    }\n            )\n            .setCancelable(true)\n            .create().also {\n                it.show()\n            }");
        return (Dialog)dialog;
    }

    /**
     * The host activity implements this to receive the button results. If the activity doesn't
     * implement it, a click only dismisses the dialog.
     */
    public interface ConfirmDialogListener {
        void onNegativeClick();

        void onPositiveClick();
    }
}
