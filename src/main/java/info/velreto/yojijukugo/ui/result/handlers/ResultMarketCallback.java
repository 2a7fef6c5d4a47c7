/*
 * Observer that opens the link stored in the R.string.market_uri resource on each Unit event.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import common.util.view.ext.ViewExtensions;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

public final class ResultMarketCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultMarketCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        // The link is read from resources when the event arrives, so it follows the current
        // resource configuration.
        String url = activity.getString(R.string.market_uri);
        ViewExtensions.openUrl(activity, url);
    }
}
