/*
 * Sets up a puzzle on screen. It publishes the view model's current puzzle, refreshes block
 * shadows before and after firing the reset event, and on a first run shows the tutorial and a
 * hint. With no current puzzle it does nothing.
 */
package app.game.anim;

import android.view.View;

import app.common.live.Event;
import common.util.view.ext.ViewExtensions;
import info.velreto.yojijukugo.ui.game.GameActivity;

// runs once the blocks wrapper is about to be drawn
public final class ShowHintRunnable implements Runnable {

        public final View view;

        public final GameActivity activity;

        public ShowHintRunnable(View view, GameActivity activity) {
            this.view = view;
            this.activity = activity;
        }

        @Override
        public final void run() {
            GameActivity activity = this.activity;
            GameViewModel viewModel = activity.getViewModel();
            Question currentPuzzle = viewModel.currentPuzzle;
            if (currentPuzzle != null) {
                viewModel.getPuzzleUpdateEvent().setValue(new Event<>(currentPuzzle));
                viewModel.updateBlockShadows();
                ViewExtensions.fire(viewModel.getResetEvent());

                viewModel.updateBlockShadows();

                // With no stored is_watched value, the default false makes isFirstRun true, so the
                // tutorial and the hint are shown. Once is_watched is stored as true, both are
                // skipped.
                viewModel.isFirstRun = !viewModel.tutorialPreference.prefs.getBoolean("is_watched", false);
                if (viewModel.isFirstRun) {
                    viewModel.getTutorialVisibleLiveData().setValue(Boolean.TRUE);
                    viewModel.showHint();
                }
            }
        }
    }
