/*
 * On each notification, starts SettingActivity through startActivityWithCallback with the shared
 * IntentConsumer callback; the Unit payload is ignored, so only the arrival matters.
 */
package app.ui.top.handlers;

import androidx.lifecycle.Observer;

import app.anim.IntentConsumer;

import info.velreto.yojijukugo.ui.setting.SettingActivity;
import info.velreto.yojijukugo.ui.top.TopActivity;

import kotlin.Unit;

public final class TopSettingsNavObserver implements Observer<Unit> {
    public final TopActivity activity;

    @Override
    public final void onChanged(Unit unit) {
        common.util.view.ext.ViewExtensions.startActivityWithCallback(activity, SettingActivity.class, IntentConsumer.INSTANCE);
    }

    public TopSettingsNavObserver(TopActivity activity) {
        this.activity = activity;
    }
}
