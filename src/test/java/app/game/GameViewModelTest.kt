/*
 * Tests the app's GameViewModel, fetched from the global Koin context for question 999. The helper
 * replaces currentPuzzle with a table built from cell codes, so each test controls the board. The
 * tests then check the emitted shadow, erase, fall, result and hint events. tearDown polls until
 * the database and the AnswerCache reach a set state, then stops Koin.
 */
package app.game

import app.common.live.MutableGrid
import app.game.anim.FallPoint
import app.game.anim.GameArguments
import app.game.anim.GameViewModel
import app.game.anim.GameViewModel.BlockShadow
import app.game.anim.Question
import app.game.anim.QuestionTableCell
import app.lanrovex.dao.AnswerCache
import app.lanrovex.dao.QuestionDao
import app.matrix.MatrixPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {
    /** App seeds the database and the dictionary in the background: let it finish before Koin stops. */
    @After
    fun tearDown() {
        val koin = GlobalContext.get()
        runBlocking {
            withTimeout(20_000) {
                // The loop polls every 20 ms until row 107's table starts with ",c0行" and
                // AnswerCache holds at least 41 entries. withTimeout throws if this takes longer
                // than 20 seconds.
                while (koin.get<QuestionDao>().loadQuestionEntity(107)?.tableString?.startsWith(",c0行") != true ||
                        koin.get<AnswerCache>().entries.size < 41) delay(20)
            }
        }
        stopKoin()
    }

    /** The app's view model for a question that is not stored, playing [rows] ("a0字": word a, character 0). */
    private fun viewModel(words: List<String>, vararg rows: String): GameViewModel {
        // GameArguments(999, false) selects a question that is not stored, and currentPuzzle is
        // then replaced below.
        val viewModel = GlobalContext.get().get<GameViewModel> { parametersOf(GameArguments(999, false)) }
        val table = rows.map { row ->
            row.split(",").map { if (it.isEmpty()) null else QuestionTableCell(it.substring(2), it[0] - 'a', it[1] - '0') }
        }
        viewModel.currentPuzzle = Question(MutableGrid(table), words)
        return viewModel
    }

    private fun p(x: Int, y: Int) = MatrixPoint(x, y)

    @Test
    fun shadowsRunUnderEachGroupOfOccupiedColumns() {
        val viewModel = viewModel(listOf("一二三四"), "a0一,,a1二,a2三,,a3四", ",,,,,")
        viewModel.updateBlockShadows()
        // Row 0 has occupied columns 0, 2, 3 and 5. These form the groups (0, 1), (2, 2) and (5,
        // 1), each given as a start column and a width, while row 1 is all empty.
        assertEquals(listOf(BlockShadow(0, 1), BlockShadow(2, 2), BlockShadow(5, 1)), viewModel.shadowsEvent.value!!.content)
    }

    @Test
    fun blocksFallIntoTheEmptyCellsRightBelowThem() {
        val viewModel = viewModel(listOf("甲丙丁", "乙戊己"), "a0甲,b0乙", "a1丙,", "a2丁,b1戊", ",b2己")
        runBlocking { viewModel.submitAnswer("丁", listOf(p(0, 2))) }
        // Column 0 holds 甲, 丙, 丁 and an empty cell from top to bottom. Erasing 丁 at (0, 2) leaves
        // rows 2 and 3 empty, so 丙 drops to row 3 and 甲 to row 2.
        assertEquals(listOf(p(0, 2)), viewModel.eraseEvent.value!!.content)
        // The fall order is the lowest block of column 0 first, then column 1, where 乙 drops one
        // row into the empty cell (1, 1).
        assertEquals(listOf(FallPoint(p(0, 1), p(0, 3)), FallPoint(p(0, 0), p(0, 2)), FallPoint(p(1, 0), p(1, 1))),
                viewModel.fallEvent.value!!.content)
        val table = viewModel.currentPuzzle!!.table
        assertEquals(listOf(null, null, "甲", "丙"), (0..3).map { table[0, it]?.character })
        assertEquals(listOf(null, "乙", "戊", "己"), (0..3).map { table[1, it]?.character })
        // After the falls, both columns have blocks in the top row, so a single shadow covers
        // columns 0 and 1.
        assertEquals(listOf(BlockShadow(0, 2)), viewModel.shadowsEvent.value!!.content)
        // Words remain on the board, so no result event is emitted.
        assertNull(viewModel.resultEvent.value)
    }

    @Test
    fun theHintFollowsTheFirstWordWhoseCellsAreAdjacentInOrder() {
        // 一 and 二 touch only at a corner, so 一二三四 is passed over for 春夏秋冬
        val viewModel = viewModel(listOf("一二三四", "春夏秋冬"), "a0一,b0春,b1夏,b2秋,b3冬", "a2三,a1二,a3四,,")
        viewModel.showHint()
        assertTrue(viewModel.isShowingHint)
        // In the first word, 一 is at (0, 0) and 二 at (1, 1), which is only a diagonal step, so the
        // word is skipped. 春夏秋冬 lies along row 0 from column 1 to column 4.
        assertEquals(listOf(p(1, 0), p(2, 0), p(3, 0), p(4, 0)), viewModel.hintPointsEvent.value!!.content)

        // Here 一 at (0, 0) and 二 at (1, 1) again meet only at a corner, and there is no other
        // word, so no hint is shown and no points are emitted.
        val none = viewModel(listOf("一二三四"), "a0一,a2三", ",a1二", "a3四,")
        none.showHint()
        assertFalse(none.isShowingHint)
        assertNull(none.hintPointsEvent.value)
    }
}
