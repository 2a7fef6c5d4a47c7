package app.ui.top.handlers;

import androidx.lifecycle.ViewModel;

import app.common.live.EventLiveData;
import app.data.prefs.TutorialPreferences;
import app.game.anim.GameArguments;
import app.lanrovex.dao.QuestionDao;

import kotlin.Unit;

/**
 * Holds one EventLiveData per top-screen action. Each is created once in the constructor and
 * shared by all observers.
 */
public final class TopViewModel extends ViewModel {
    /**
     * Never set in this class, so it starts at 0.
     */
    public int cursor;

    public final TutorialPreferences tutorialPreference;

    public final QuestionDao questionDao;

    public final EventLiveData<Unit> loadEvent;

    public final EventLiveData<GameArguments> gameStartEvent;

    public final EventLiveData<Unit> watchedEvent;

    public final EventLiveData<Unit> listEvent;

    public final EventLiveData<Unit> dataResetEvent;

    public final EventLiveData<Unit> resetEvent;

    public final EventLiveData<Unit> quitEvent;

    public TopViewModel(TutorialPreferences tutorialPreference, QuestionDao questionDao) {
        super();
        this.tutorialPreference = tutorialPreference;
        this.questionDao = questionDao;
        // Events belong to this instance, so a new view model starts with no pending events.
        loadEvent = new EventLiveData<>();
        gameStartEvent = new EventLiveData<>();
        watchedEvent = new EventLiveData<>();
        listEvent = new EventLiveData<>();
        dataResetEvent = new EventLiveData<>();
        resetEvent = new EventLiveData<>();
        quitEvent = new EventLiveData<>();
    }
}
