/*
 * On each notification, reads the recommended-apps URI from string resources and passes it to
 * openUrl, ignoring the Unit payload.
 */
package app.ui.top.handlers;

import androidx.lifecycle.Observer;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.top.TopActivity;

import kotlin.Unit;

public final class TopRecommendObserver implements Observer<Unit> {
    public final TopActivity activity;

    @Override
    public final void onChanged(Unit unit) {
        // Looked up on every call, so it follows the current resource configuration.
        String uri = activity.getString(R.string.top_recommend_apps_uri);
        common.util.view.ext.ViewExtensions.openUrl(activity, uri);
    }

    public TopRecommendObserver(TopActivity activity) {
        this.activity = activity;
    }
}
