/*
 * Replaces the adapter's question list with each new list the observed LiveData emits, then tells
 * the RecyclerView to redraw every row.
 */
package app.list.view;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import info.velreto.yojijukugo.ui.list.ListActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsObserver implements Observer {

    public final ListActivity activity;

    public ItemsObserver(ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        ListActivity listActivity = this.activity;
        List it = (List) t;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        // recyclerAdapter must already be set on the activity when the first list arrives;
        // otherwise an UninitializedPropertyAccessException is thrown here.
        QuestionListAdapter questionListAdapter = listActivity.recyclerAdapter;
        if (questionListAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            Intrinsics.checkNotNullParameter(it, "<set-?>");
            questionListAdapter.items = it;
            RecyclerView.Adapter adapter = listActivity.recyclerAdapter;
            if (adapter != null) {
                // The whole data set is reported as changed because the list is swapped wholesale;
                // no diff records which rows moved or changed.
                adapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
            throw null;
        }
    }
}
