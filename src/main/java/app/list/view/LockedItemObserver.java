/*
 * Shows a message dialog each time a locked question id is published: the title is a fixed string
 * resource, and the message is formatted with the id.
 */
package app.list.view;

import androidx.lifecycle.Observer;

import app.dialog.MessageDialogFragment;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.list.ListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LockedItemObserver implements Observer {

    public final ListActivity activity;

    public LockedItemObserver(ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        ListActivity listActivity = this.activity;
        Integer questionId = (Integer) t;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        String title = listActivity.getString(R.string.list_locked_title);
        // The id fills the format argument of list_locked_message, so with id 12 the message shows
        // 12 wherever the resource places its placeholder.
        String message = listActivity.getString(R.string.list_locked_message, questionId);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.list_locked_message, questionId)");
        // The dialog is shown under its simple class name as the tag, so the fragment manager can
        // find it later by that tag.
        MessageDialogFragment.newInstance(title, message).show(listActivity.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
    }
}
