/*
 * Top-screen view model holding tutorial preferences, a question DAO, an int field and seven
 * EventLiveData channels. Click listeners reach it through the activity and post to these
 * channels, and observers registered with observeEvent see each posted value once.
 */
package app.ui.top.handlers;

import androidx.lifecycle.ViewModel;

import app.common.live.EventLiveData;
import app.data.prefs.TutorialPreferences;
import app.game.anim.GameArguments;
import app.lanrovex.dao.QuestionDao;

import kotlin.Unit;

public final class TopViewModel extends ViewModel {
    /**
     * Plain unsynchronised int that starts at 0 and lives as long as the view model.
     */
    public int logoTapCount;

    public final TutorialPreferences tutorialPreference;

    public final QuestionDao questionDao;

    public final EventLiveData<Unit> allUnlockedEvent;

    public final EventLiveData<GameArguments> gameStartEvent;

    public final EventLiveData<Unit> openListEvent;

    public final EventLiveData<Unit> openRecommendedAppsEvent;

    public final EventLiveData<Unit> openSettingsEvent;

    public final EventLiveData<Unit> buttonSoundEvent;

    public final EventLiveData<Unit> quitEvent;

    public TopViewModel(TutorialPreferences tutorialPreference, QuestionDao questionDao) {
        super();
        this.tutorialPreference = tutorialPreference;
        this.questionDao = questionDao;
        // All channels are created here and are final, so observers registered once stay attached
        // to the same objects for the view model's whole life.
        allUnlockedEvent = new EventLiveData<>();
        gameStartEvent = new EventLiveData<>();
        openListEvent = new EventLiveData<>();
        openRecommendedAppsEvent = new EventLiveData<>();
        openSettingsEvent = new EventLiveData<>();
        buttonSoundEvent = new EventLiveData<>();
        quitEvent = new EventLiveData<>();
    }
}
