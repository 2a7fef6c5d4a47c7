/*
 * Loads the questions from the DAO, publishes them, and shows the resume button only when one is
 * unanswered.
 */
package app.list.view

import androidx.lifecycle.MutableLiveData
import app.data.model.QuestionEntity
import app.lanrovex.model.Status

suspend fun QuestionListViewModel.loadResumeState() {
    val items = questionDao.loadQuestions()
    (questions as MutableLiveData<List<QuestionEntity>>).value = items
    // The list order decides which unanswered question resumes.
    resumeQuestion = items.firstOrNull { it.status == Status.UNANSWERED }
    resumeButtonVisible.value = resumeQuestion != null
}
