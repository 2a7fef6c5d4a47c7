package app.list.view

import androidx.lifecycle.MutableLiveData
import app.data.model.QuestionEntity
import app.lanrovex.model.Status

suspend fun ListViewModel.loadResumeState() {
    val items = questionDao.getAll()
    (questions as MutableLiveData<List<QuestionEntity>>).value = items
    // First unanswered question, if any; when none exists, the resume control stays hidden.
    selectedItem = items.firstOrNull { it.status == Status.UNANSWERED }
    resumeVisible.value = selectedItem != null
}
