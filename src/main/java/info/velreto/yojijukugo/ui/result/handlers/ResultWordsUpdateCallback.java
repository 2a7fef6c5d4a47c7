/*
 * Observer that hands each new word list to the activity's recycler adapter.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import info.velreto.yojijukugo.ui.result.ResultActivity;

import java.util.List;

public final class ResultWordsUpdateCallback implements Observer<List<String>> {
    public final ResultActivity activity;

    public ResultWordsUpdateCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<String> words) {
        // The adapter now holds this list reference. notifyDataSetChanged then rebinds every row,
        // since no finer change data is given.
        activity.recyclerAdapter.words = words;
        activity.recyclerAdapter.notifyDataSetChanged();
    }
}
