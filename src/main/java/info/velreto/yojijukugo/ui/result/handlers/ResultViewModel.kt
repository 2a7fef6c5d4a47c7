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

    @JvmField var currentQuestion: QuestionEntity? = null
    public val results: MutableLiveData<List<String>> = MutableLiveData()

    val hintEvent = EventLiveData<Unit>()
    val shareEvent = EventLiveData<Unit>()
    val showEvent = EventLiveData<Unit>()
    val nextEvent = EventLiveData<Unit>()
    val answeredEvent = EventLiveData<Unit>()
    val unansweredEvent = EventLiveData<Unit>()
    val wordEvent = EventLiveData<Unit>()
    @JvmField val retryEvent = EventLiveData<Unit>()
    val meaningEvent = EventLiveData<Unit>()
    @JvmField val searchEvent = EventLiveData<String>()
    @JvmField val navigationEvent = EventLiveData<GameArguments>()
    @JvmField val closeEvent = EventLiveData<Unit>()
    val confettiEvent = EventLiveData<Unit>()
    val dismissEvent = EventLiveData<Unit>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            questionDao.loadQuestionEntity(arguments.questionId)?.run {
                status = Status.ANSWERED
                questionDao.updateQuestions(this)

                // The next question is the id plus one. It is kept in currentQuestion whatever its
                // status, and is unlocked only if it was locked.
                questionDao.loadQuestionEntity(arguments.questionId.plus(1))?.let {
                    currentQuestion  = it
                    if (it.status == Status.LOCKED) {
                        it.status = Status.UNANSWERED
                        questionDao.updateQuestions(it)
                    }
                }
            }
            // currentQuestion stays null if either the current or the next question is missing,
            // and that selects unansweredEvent.
            delay(1300L)
            (if (currentQuestion == null) unansweredEvent else answeredEvent).fire()
        }
        viewModelScope.launch {

            delay(200L)

            // タイミングをずらして出現させたいものを順番に出してく
            hintEvent.fire()
            shareEvent.fire()
            wordEvent.fire()
            meaningEvent.fire()

            delay(400)

            nextEvent.fire()

            delay(100)

            showEvent.fire()

            delay(400)

            // ここから特殊例
            // レビューリマインダの表示が有効なら表示回数を数え、10回に1回出す
            var reviewReminderCount = 0
            // A missing review_reminder_show counts as enabled. When disabled, the count stays 0
            // and confetti never fires.
            val reviewReminderShow = appReviewPreference.prefs.getInt("review_reminder_show", 1)
            if (reviewReminderShow == 1) {
                reviewReminderCount = appReviewPreference.prefs.getInt("review_reminder_count", reviewReminderCount)
                reviewReminderCount++
                appReviewPreference.prefs.edit().putInt("review_reminder_count", reviewReminderCount).apply()
                reviewReminderCount = appReviewPreference.prefs.getInt("review_reminder_count", 0)
            }

            // Stored counts of 9, 19, 29 and so on fire confetti, so the first burst comes on the
            // ninth counted result.
            if (reviewReminderCount % 10 == 9) {
                confettiEvent.fire()
            }

        }

        // Set synchronously in init, unlike the delayed events above.
        results.value = arguments.words
    }

}
