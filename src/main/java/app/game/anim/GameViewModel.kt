/*
 * Loads a puzzle grid from the question store and then drives the game by firing one-off events
 * that the screen observes. The init coroutine parses the stored table into a grid and a word list
 * and then fires loadedEvent. After that, submitAnswer removes an answered word's cells and lets
 * the remaining cells fall. It then recomputes the column shadows and, on a first run, shows a
 * hint. Once the board is cleared, it marks the tutorial as watched and posts the result
 * arguments. currentPuzzle and answeredWords are the state these steps share.
 */
package app.game.anim

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.live.Event
import app.common.live.EventLiveData
import app.common.live.MutableGrid
import app.data.prefs.TutorialPreferences
import app.lanrovex.dao.AnswerCache
import app.lanrovex.dao.QuestionDao
import app.matrix.MatrixPoint
import common.util.view.ext.fire
import info.velreto.yojijukugo.ui.result.handlers.ResultArguments
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class GameViewModel(
    val arguments: GameArguments,
    @JvmField val tutorialPreference: TutorialPreferences,
    val answerCache: AnswerCache,
    private val questionDao: QuestionDao,
): ViewModel() {
    val puzzleIdLiveData = MutableLiveData<Int>()
    val tutorialVisibleLiveData = MutableLiveData<Boolean>()
    val loadedEvent = EventLiveData<Unit>()
    val puzzleUpdateEvent = EventLiveData<Question>()
    val resetEvent = EventLiveData<Unit>()
    val selectionEvent = EventLiveData<List<MatrixPoint>>()
    val deselectEvent = EventLiveData<List<MatrixPoint>>()
    val eraseEvent = EventLiveData<List<MatrixPoint>>()
    val fallEvent = EventLiveData<List<FallPoint>>()
    val shadowsEvent = EventLiveData<List<BlockShadow>>()
    val hideShadowsEvent = EventLiveData<Unit>()
    val wrongWordEvent = EventLiveData<List<MatrixPoint>>()
    val showTutorialEvent = EventLiveData<Unit>()
    val hideHintLoadingEvent = EventLiveData<Unit>()
    val hintLoadedEvent = EventLiveData<Unit>()
    val showRewardedAdEvent = EventLiveData<Unit>()
    val nextEvent = EventLiveData<Unit>()
    val shareEvent = EventLiveData<Unit>()
    val hintPointsEvent = EventLiveData<List<MatrixPoint>>()
    val hideHintEvent = EventLiveData<Unit>()
    @JvmField val hintShowingDialogEvent = EventLiveData<Unit>()
    @JvmField val showRewardedAdConfirmEvent = EventLiveData<Unit>()
    @JvmField val showHintLoadingEvent = EventLiveData<Unit>()
    @JvmField val hintButtonEvent = EventLiveData<Unit>()
    val missEvent = EventLiveData<Unit>()

    val notAnswerEvent = EventLiveData<String>()
    val buttonSoundEvent = EventLiveData<Unit>()
    val correctSoundEvent = EventLiveData<Unit>()
    val fadeInBlocksEvent = EventLiveData<Unit>()
    val completeEvent = EventLiveData<Unit>()
    val clearSoundEvent = EventLiveData<Unit>()

    val exitEvent = EventLiveData<Unit>()

    val resultEvent = EventLiveData<ResultArguments>()

    /**
     * Stays null until the init coroutine has loaded the question. submitAnswer,
     * updateBlockShadows and showHint guard against null, so calls made before loading leave the
     * grid untouched.
     */
    @JvmField var currentPuzzle: Question? = null
    @JvmField var isFirstRun = false
    var isShowingHint = false
    @JvmField var rewardEarned = false
    var placedKanji = mutableListOf<KanjiAndPoint>()
    /**
     * Collects words in the order they were answered; this list is passed unchanged to the result
     * screen.
     */
    private val answeredWords = mutableListOf<String>()

    init {
        viewModelScope.launch {
            // If no record exists for the id, the coroutine ends early, so loadedEvent never fires
            // and currentPuzzle stays null.
            val questionRecord = questionDao.loadQuestionEntity(arguments.questionId) ?: return@launch
            // Rows are split on the two-character sequence backslash followed by n, not on a
            // newline character; cells within a row are split on commas.
            val rows = questionRecord.tableString.split("\\n").map { row ->
                row.split(",").map { item ->
                    if (item.isNotBlank()) {
                        // A cell is encoded as: word letter, character index, kanji
                        val characters = item.toCharArray().map { it.toString() }
                        // For an item such as "c2X", the kanji is "X", the first argument is 2
                        // (the position of c in the letter string, or 25 for a letter not in it)
                        // and the digit gives 2. An item shorter than three characters, or without
                        // a digit second, throws.
                        QuestionTableCell(
                            characters[2],
                            "abcdefghijklmnopqrstuvwxy".indexOf(characters[0]).takeIf { it >= 0 } ?: 25,
                            characters[1].toInt(),
                        )
                    } else {
                        // A blank item becomes an empty cell, which is how holes in the grid are
                        // encoded.
                        null
                    }
                }
            }
            val table = MutableGrid(rows)
            val words = questionRecord.words.split(",")
            currentPuzzle = Question(table, words)
            puzzleIdLiveData.value = arguments.questionId
            loadedEvent.fire()
        }
    }

    /** The finger left the screen: the selection is checked. */
    fun up() {
        viewModelScope.launch { touchUp() }
    }

    suspend fun submitAnswer(word: String, points: List<MatrixPoint>) {
        // A hint that is shown is cleared by the next answer, which posts hideHintEvent once.
        if (isShowingHint) {
            isShowingHint = false
            hideHintEvent.fire()
        }
        answeredWords.add(word)
        currentPuzzle?.run {
            clearPoints(points)
        }
        eraseEvent.value = Event(points)
        // A missing puzzle counts as unsolved, so the falling branch runs but does nothing without
        // a puzzle.
        val isSolved = currentPuzzle?.table?.all(NullCellFilter.INSTANCE as (QuestionTableCell?) -> Boolean) ?: false
        if (!isSolved) {
            correctSoundEvent.fire()
        } else {
            hideShadowsEvent.fire()
            clearSoundEvent.fire()
            fadeInBlocksEvent.fire()
        }

        // Rows are scanned from the bottom up, so every cell below has already settled by the time
        // a cell is moved, and one pass is enough.
        if (!isSolved) {
            // Let every remaining cell fall into the empty spaces below it
            val falls = currentPuzzle?.let { puzzle ->
                mutableListOf<FallPoint>().also { fallPoints ->
                    for (yIndex in puzzle.table.rowCount - 1 downTo 0) {
                        for ((xIndex, item) in puzzle.table.getRow(yIndex).withIndex()) {
                            if (item != null) {
                                val point = MatrixPoint(xIndex, yIndex)
                                var emptySpaces = 0
                                // Counts consecutive empty cells directly below, stopping at the
                                // grid edge or at the first filled cell. With four rows, a cell at
                                // y=1 above empty cells at y=2 and y=3 moves to y=3.
                                for (i in yIndex + 1 until puzzle.table.rowCount) {
                                    if (!puzzle.table.isValidIndex(
                                            point.x,
                                            i
                                        ) || puzzle.table[point.x, i] != null
                                    ) {
                                        break
                                    }
                                    emptySpaces++
                                }
                                if (emptySpaces > 0) {
                                    val targetPoint = MatrixPoint(xIndex, yIndex + emptySpaces)
                                    fallPoints.add(FallPoint(point, targetPoint))
                                    // The cell is written to its target before its old spot is
                                    // cleared, and later cells in the scan see the updated grid.
                                    puzzle.table[targetPoint] = item
                                    puzzle.clearPoints(listOf(point))
                                }
                            }
                        }
                    }
                }
            }
            if (!falls.isNullOrEmpty()) {
                fallEvent.value = Event(falls)
            }
            updateBlockShadows()
            placedKanji.clear()
            // In the first-run tutorial, the next word is highlighted after each correct answer.
            if (isFirstRun) {
                showHint()
            }
        } else {
            placedKanji.clear()
            if (isFirstRun) {
                tutorialPreference.prefs.edit()
                    .putBoolean("is_watched", true)
                    .apply()
            }
            // Waits 900 ms so the clear effects fired above can play before the result screen is
            // requested.
            delay(900L)
            resultEvent.value = Event(ResultArguments(arguments.questionId, answeredWords))
        }
    }

    /**
     * Turns the columns that hold at least one block into runs of adjacent columns. Occupancy
     * F,T,T,F,T gives BlockShadow(1,2) and BlockShadow(4,1). With no puzzle, an empty list is
     * still posted.
     */
    fun updateBlockShadows() {
        val shadows = mutableListOf<BlockShadow>()
        val occupiedColumns = currentPuzzle?.let { puzzle ->
            (0 until puzzle.table.columnCount).map { xIndex ->
                puzzle.table.rows.any { row -> row[xIndex] != null }
            }
        } ?: emptyList()

        var startIndex: Int? = null
        occupiedColumns.forEachIndexed { index, isOccupied ->
            if (isOccupied) {
                if (startIndex == null) {
                    startIndex = index
                }
            } else {
                if (startIndex != null) {
                    shadows.add(BlockShadow(startIndex!!, index - startIndex!!))
                    startIndex = null
                }
            }
        }
        // Closes a run that reaches the last column, because the loop only closes runs when it
        // sees an empty column.
        if (startIndex != null) {
            shadows.add(BlockShadow(startIndex!!, occupiedColumns.size - startIndex!!))
        }
        shadowsEvent.value = Event(shadows)
    }

    /**
     * Picks the first word, in word-index order, whose cells number at least four and, once sorted
     * by character index, are pairwise adjacent in sequence. Words that fail either test are
     * skipped, and if none qualifies, nothing is posted and isShowingHint stays unchanged.
     */
    fun showHint() {
        val puzzle = currentPuzzle ?: return
        for (wordIndex in 0 until puzzle.words.size) {
            val points = puzzle.table.mapIndexedToList { xIndex, yIndex, cell ->
                if (cell != null && cell.wordIndex == wordIndex) {
                    MatrixPoint(xIndex, yIndex) to cell
                } else {
                    null
                }
            }.filterNotNull().sortedBy { it.second.characterIndex }
            if (points.size >= 4) {
                val pointsOnly = points.map { it.first }
                val isSequential = pointsOnly.zipWithNext { a, b -> a.isAdjacent(b) }.all { it }
                if (isSequential) {
                    val pointsString = pointsOnly.joinToString(" ") { "${it.x},${it.y}" }
                    Timber.d("Hint: $pointsString")
                    isShowingHint = true
                    hintPointsEvent.value = Event(pointsOnly)
                    break
                }
            }
        }
    }

    /**
     * Pairs a kanji with its grid position; submitAnswer empties the list of these after every
     * answer.
     */
    data class KanjiAndPoint(
        val kanji: String,
        val point: MatrixPoint
    )

    /**
     * Spans width columns starting at column x, as built by updateBlockShadows.
     */
    data class BlockShadow(
        val x: Int,
        val width: Int
    )
}
