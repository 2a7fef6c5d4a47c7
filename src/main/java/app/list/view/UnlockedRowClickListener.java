/*
 * Click listener for one unlocked row: it keeps the adapter and the row's QuestionEntity, and on
 * click hands that entity to the adapter's unlockedClickHandler.
 */
package app.list.view;

import android.view.View;

import app.data.model.QuestionEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockedRowClickListener implements View.OnClickListener {

    public final QuestionListAdapter adapter;
    public final QuestionEntity item;

    public UnlockedRowClickListener(QuestionListAdapter questionListAdapter, QuestionEntity questionEntity) {
        this.adapter = questionListAdapter;
        this.item = questionEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuestionListAdapter questionListAdapter = this.adapter;
        QuestionEntity questionEntity = this.item;
        // These checks throw a NullPointerException if the listener was built with a null adapter
        // or item, before the handler runs.
        Intrinsics.checkNotNullParameter(questionListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(questionEntity, "$item");
        questionListAdapter.unlockedClickHandler.invoke(questionEntity);
    }
}
