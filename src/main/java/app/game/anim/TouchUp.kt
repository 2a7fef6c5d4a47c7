/*
 * Judges the placed kanji on touch up: text absent from answerCache is deselected, also firing
 * wrong-word and miss events for four or more blocks; a cached word fitting the current puzzle is
 * submitted; any other is deselected and reported as not an answer.
 */
package app.game.anim

import app.common.live.Event
import common.util.view.ext.fire

suspend fun GameViewModel.touchUp() {
    val points = placedKanji.map { it.point }
    val text = placedKanji.joinToString("") { it.kanji }
    val word = text.takeIf { answerCache.entries[it] != null }
    if (word == null) {
        deselectEvent.value = Event(points)
        if (points.size >= 4) {
            wrongWordEvent.value = Event(points)
            missEvent.fire()
        }
        placedKanji.clear()
    } else if (currentPuzzle?.run {
            // Accepted if it is one of the words, or one word holds all of its characters
            words.contains(word) || words.any { w -> word.all { c -> c in w } }
        } == true) {
        submitAnswer(word, points)
    } else {
        deselectEvent.value = Event(points)
        placedKanji.clear()
        notAnswerEvent.value = Event(text)
    }
}
