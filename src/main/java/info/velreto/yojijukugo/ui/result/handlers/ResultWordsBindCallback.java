/*
 * Observer that, on each Unit event, asks the activity's ad manager for a fresh ad request and
 * loads it into adView.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

public final class ResultWordsBindCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultWordsBindCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        activity.binding.adView.loadAd(activity.adManager.getValue().buildAdRequest());
    }
}
