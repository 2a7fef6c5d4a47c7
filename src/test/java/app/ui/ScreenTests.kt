package app.ui

import android.os.Looper
import app.data.model.QuestionEntity
import app.lanrovex.dao.QuestionDao
import app.lanrovex.model.Status
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the screen tests: the app's own database and a main looper that keeps pace. */
object ScreenTests {
    val dao: QuestionDao get() = GlobalContext.get().get()

    /** Runs the paused main looper (its clock moving with real time) until [done] holds; 10 s at most. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The questions that App's seeding job stored, once it has stored them. */
    fun seeded(): List<QuestionEntity> {
        var questions = emptyList<QuestionEntity>()
        waitFor { questions = runBlocking { dao.loadQuestions() }; questions.isNotEmpty() }
        return questions
    }

    fun status(id: Int): Status = runBlocking { dao.loadQuestionEntity(id)!!.status }

    /** Sets every seeded question's status: [statuses] by id, the rest LOCKED. */
    fun setStatuses(statuses: Map<Int, Status>) = runBlocking {
        val questions = seeded()
        questions.forEach { it.status = statuses[it.questionId] ?: Status.LOCKED }
        dao.updateQuestions(*questions.toTypedArray())
    }
}
