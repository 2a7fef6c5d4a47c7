/*
 * Shows or hides the resume button according to each Boolean that the observed LiveData emits.
 */
package app.list.view;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.ListBinding;

import info.velreto.yojijukugo.ui.list.ListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeButtonObserver implements Observer {

    public final ListActivity activity;

    public ResumeButtonObserver(ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        ListActivity listActivity = this.activity;
        Boolean it = (Boolean) t;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        ListBinding listBinding = listActivity.binding;
        // binding must be set before any value arrives; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = listBinding.resumeButton;
        Intrinsics.checkNotNullExpressionValue(view, "binding.resumeButton");
        // A null Boolean fails here with a NullPointerException instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A hidden button takes up no layout space.
        view.setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
