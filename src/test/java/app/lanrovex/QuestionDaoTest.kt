/*
 * Checks the question DAO against a fresh in-memory Room database in each test. It covers inserts,
 * loads in id order, lookups by id, updates, the count, the reset of locked questions, and a read
 * of a status code that Status cannot map. Every row is built by question(), so rows differ only
 * in id and status.
 */
package app.lanrovex

import androidx.room.Room
import app.data.model.QuestionEntity
import app.lanrovex.model.Status
import info.velreto.yojijukugo.data.localstorage.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuestionDaoTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a new, empty database, as the
     * first count assertion relies on.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dao = db.questionDao()

    @After
    fun tearDown() {
        db.close()
        // The application under Robolectric starts a global Koin context, and stopping it lets the
        // next test's application start one again.
        stopKoin()
    }

    /**
     * The assertions compare whole entities, so they rely on QuestionEntity's equality over these
     * four fields.
     */
    private fun question(id: Int, status: Status) = QuestionEntity(id, "a0一\\na1二", "一二三四", status)

    @Test
    fun addLoadUpdateAndCount() = runBlocking {
        assertEquals(0, dao.questionCount())
        // Rows go in as id 2 and then id 1, yet the next assertion expects them back in id order,
        // 1 then 2.
        dao.addQuestions(question(2, Status.LOCKED), question(1, Status.UNANSWERED))
        assertEquals(2, dao.questionCount())
        assertEquals(listOf(question(1, Status.UNANSWERED), question(2, Status.LOCKED)), dao.loadQuestions())
        assertEquals(question(2, Status.LOCKED), dao.loadQuestionEntity(2))
        // A missing id gives null rather than an exception.
        assertNull(dao.loadQuestionEntity(3))

        val changed = question(2, Status.ANSWERED).apply { tableString = "b0x" }
        // Id 9 has no row, so its update changes nothing and inserts nothing, and the count stays
        // 2.
        dao.updateQuestions(changed, question(9, Status.ANSWERED))
        assertEquals(changed, dao.loadQuestionEntity(2))
        assertEquals(2, dao.questionCount())
    }

    @Test
    fun resetUnlocksOnlyLockedQuestions() = runBlocking {
        dao.addQuestions(question(1, Status.ANSWERED), question(2, Status.LOCKED), question(3, Status.UNANSWERED))
        dao.resetIncorrectQuestions()
        assertEquals(listOf(Status.ANSWERED, Status.UNANSWERED, Status.UNANSWERED), dao.loadQuestions().map { it.status })
    }

    @Test
    fun anUnknownStatusCodeFailsTheRead() = runBlocking {
        // Raw SQL puts the integer 7 into the status column without passing through Status, so
        // reading it back must throw.
        db.openHelper.writableDatabase.execSQL(
                "INSERT INTO questions (id, tableString, words, status) VALUES (?, ?, ?, ?)", arrayOf<Any>(1, "a0一", "一", 7))
        try {
            dao.loadQuestionEntity(1)
            fail("status 7 was read")
        } catch (expected: RuntimeException) {
        }
    }
}
