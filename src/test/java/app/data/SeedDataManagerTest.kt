/*
 * Runs SeedDataManager.setup against a Room in-memory database under Robolectric, with rows
 * inserted first so the table is never empty. The tests check that stored rows 48 and 107 have
 * their tableString replaced by a fixed value while their words and status are kept. They also
 * check that a table without those ids is left exactly as it was inserted.
 */
package app.data

import androidx.room.Room
import app.data.model.QuestionEntity
import app.data.seed.SeedDataManager
import app.lanrovex.model.Status
import info.velreto.yojijukugo.data.localstorage.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SeedDataManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own empty
     * in-memory database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val dao = db.questionDao()
    private val manager = SeedDataManager(context, dao)

    @After
    fun tearDown() {
        // The database is closed before stopKoin, which then clears the global Koin context for
        // the next test.
        db.close()
        stopKoin()
    }

    @Test
    fun storedQuestions48And107GetTheirFixedTables() = runBlocking {
        dao.addQuestions(QuestionEntity(48, "x", "w48", Status.ANSWERED), QuestionEntity(107, "y", "w107", Status.LOCKED))
        // setup runs only after the inserts, so it always sees a table that is not empty.
        manager.setup()
        // the table was not empty, so nothing was seeded
        assertEquals(2, dao.questionCount())
        val q48 = dao.loadQuestionEntity(48)!!
        assertEquals(",c0天,,,\\n,b3舞,d3遇,,\\n,c1然,b0狂,,\\na3耶,a2無,b1喜,e3在,e2自\\nc3源,a1耶,b2乱,e0変,e1幻\\nc2資,a0有,d2一,d1載,d0千", q48.tableString)
        assertEquals("w48", q48.words)
        // Only tableString was replaced. The inserted words "w48" and status ANSWERED are still
        // there.
        assertEquals(Status.ANSWERED, q48.status)
        assertEquals(",c0行,,,\\n,b3星,d3結,f3尽,f0縦\\n,c1楽,b0北,f2無,f1横\\na3報,a2予,b1斗,e3四,e2再\\nc3和,a1気,b2七,e0再,e1三\\nc2日,a0天,d2団,d1致,d0一", dao.loadQuestionEntity(107)!!.tableString)
    }

    @Test
    fun absentQuestions48And107AreNotCreated() = runBlocking {
        dao.addQuestions(QuestionEntity(1, "x", "w", Status.UNANSWERED))
        manager.setup()
        // loadQuestions returns just row 1, unchanged, which shows that setup added no rows for 48
        // or 107.
        assertEquals(listOf(QuestionEntity(1, "x", "w", Status.UNANSWERED)), dao.loadQuestions())
    }
}
