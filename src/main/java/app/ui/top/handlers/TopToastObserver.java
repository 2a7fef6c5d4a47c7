/*
 * Shows a short toast with the top_secret_toast string on each notification, using the activity as
 * context and ignoring the Unit payload.
 */
package app.ui.top.handlers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.top.TopActivity;

import kotlin.Unit;

public final class TopToastObserver implements Observer<Unit> {
    public final TopActivity activity;

    @Override
    public final void onChanged(Unit unit) {
        Toast.makeText(activity, R.string.top_secret_toast, Toast.LENGTH_SHORT).show();
    }

    public TopToastObserver(TopActivity activity) {
        this.activity = activity;
    }
}
