/*
 * Row click listener that holds the word bound to its row and passes it to the adapter's
 * onItemClick. The adapter makes a new one at each bind.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import android.view.View;

public final class ResultWordClickListener implements View.OnClickListener {
    public final ResultWordsAdapter adapter;
    public final String item;

    public ResultWordClickListener(ResultWordsAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick.invoke(item);
    }
}
