/*
 * Observer that starts a web search for each word it receives.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import android.app.SearchManager;
import android.content.Intent;

import androidx.lifecycle.Observer;

import info.velreto.yojijukugo.ui.result.ResultActivity;

public final class ResultWebSearchCallback implements Observer<String> {
    public final ResultActivity activity;

    public ResultWebSearchCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String word) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        // とは is appended to form the query; for example, the word X gives the query Xとは. A null
        // word would become the text null followed by とは.
        intent.putExtra(SearchManager.QUERY, word + "とは");
        activity.startActivity(intent);
    }
}
