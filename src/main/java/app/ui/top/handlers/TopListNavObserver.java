/*
 * On each notification, starts ListActivity through startActivityWithCallback with the shared
 * IntentConsumer callback; the Unit payload carries no data and is ignored.
 */
package app.ui.top.handlers;

import androidx.lifecycle.Observer;

import app.anim.IntentConsumer;

import info.velreto.yojijukugo.ui.list.ListActivity;
import info.velreto.yojijukugo.ui.top.TopActivity;

import kotlin.Unit;

public final class TopListNavObserver implements Observer<Unit> {
    public final TopActivity activity;

    @Override
    public final void onChanged(Unit unit) {
        common.util.view.ext.ViewExtensions.startActivityWithCallback(activity, ListActivity.class, IntentConsumer.INSTANCE);
    }

    public TopListNavObserver(TopActivity activity) {
        this.activity = activity;
    }
}
