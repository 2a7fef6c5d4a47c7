package info.velreto.yojijukugo.ui.result.handlers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.util.view.ext.fire
import app.lanrovex.dao.QuestionDao
import app.data.model.QuestionEntity
import app.data.prefs.ReviewPreferences
import app.lanrovex.model.Status
import app.game.anim.GameArguments
import app.common.live.EventLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResultViewModel(
    private val arguments: ResultArguments,
    private val appReviewPreference: ReviewPreferences,
    private val questionDao: QuestionDao,
) : ViewModel() {

    @JvmField var nextQuestion: QuestionEntity? = null
    public val results: MutableLiveData<List<String>> = MutableLiveData()

    val showClearMarkEvent = EventLiveData<Unit>()
    val decisionSoundEvent = EventLiveData<Unit>()
    val showTopButtonEvent = EventLiveData<Unit>()
    val showWordsEvent = EventLiveData<Unit>()
    val showNextButtonEvent = EventLiveData<Unit>()
    val confettiEvent = EventLiveData<Unit>()
    val showLineworkEvent = EventLiveData<Unit>()
    @JvmField val buttonSoundEvent = EventLiveData<Unit>()
    val loadBannerAdEvent = EventLiveData<Unit>()
    @JvmField val searchEvent = EventLiveData<String>()
    @JvmField val navigationEvent = EventLiveData<GameArguments>()
    @JvmField val goToTopEvent = EventLiveData<Unit>()
    val showReviewReminderEvent = EventLiveData<Unit>()
    val openStorePageEvent = EventLiveData<Unit>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            questionDao.loadQuestionEntity(arguments.questionId)?.run {
                status = Status.ANSWERED
                questionDao.updateQuestions(this)

                // The next question is the id plus one. It is kept in nextQuestion whatever its
                // status, and is unlocked only if it was locked.
                questionDao.loadQuestionEntity(arguments.questionId.plus(1))?.let {
                    nextQuestion  = it
                    if (it.status == Status.LOCKED) {
                        it.status = Status.UNANSWERED
                        questionDao.updateQuestions(it)
                    }
                }
            }
            // nextQuestion stays null if either the current or the next question is missing,
            // and that selects confettiEvent.
            delay(1300L)
            (if (nextQuestion == null) confettiEvent else showNextButtonEvent).fire()
        }
        viewModelScope.launch {

            delay(200L)

            // タイミングをずらして出現させたいものを順番に出してく
            showClearMarkEvent.fire()
            decisionSoundEvent.fire()
            showLineworkEvent.fire()
            loadBannerAdEvent.fire()

            delay(400)

            showWordsEvent.fire()

            delay(100)

            showTopButtonEvent.fire()

            delay(400)

            // ここから特殊例
            // レビューリマインダの表示が有効なら表示回数を数え、10回に1回出す
            var reviewReminderCount = 0
            // A missing review_reminder_show counts as enabled. When disabled, the count stays 0
            // and reminders never show.
            val reviewReminderShow = appReviewPreference.prefs.getInt("review_reminder_show", 1)
            if (reviewReminderShow == 1) {
                reviewReminderCount = appReviewPreference.prefs.getInt("review_reminder_count", reviewReminderCount)
                reviewReminderCount++
                appReviewPreference.prefs.edit().putInt("review_reminder_count", reviewReminderCount).apply()
                reviewReminderCount = appReviewPreference.prefs.getInt("review_reminder_count", 0)
            }

            // Stored counts of 9, 19, 29 and so on show reminders, so the first reminder comes on the
            // ninth counted result.
            if (reviewReminderCount % 10 == 9) {
                showReviewReminderEvent.fire()
            }

        }

        // Set synchronously in init, unlike the delayed events above.
        results.value = arguments.words
    }

}
