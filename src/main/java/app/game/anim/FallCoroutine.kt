package app.game.anim

import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.matrix.MatrixPoint
import app.util.view.anim.animateTo
import info.velreto.yojijukugo.ui.game.GameActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A suspend function that moves the hint view through the positions of the hint items.
 * It handles the animation cycle: wait -> move through items 1 to 3 -> wait -> reset to item 0.
 * The cycle continues as long as the `activity.viewModel.hintPending` flag is true.
 *
 * @param hintItems The matrix points the hint view moves through.
 * @param activity The current game activity, used to check the `isShowingHint` flag.
 * @param view The [ImageView] to be animated.
 * @param tileRow Passed on to [GameActivity.computeBlockPosition].
 * @param tileCol Passed on to [GameActivity.computeBlockPosition].
 * @param tileSize Passed on to [GameActivity.computeBlockPosition].
 */
suspend fun fallCoroutine(
    hintItems: List<MatrixPoint>,
    activity: GameActivity,
    view: ImageView,
    tileRow: Int,
    tileCol: Int,
    tileSize: Int
) {
    // Position of the first item, used to reset the view after each cycle.
    val top = GameActivity.computeBlockPosition(tileRow, tileCol, tileSize, hintItems[0])

    // Calculate the positions for each step.
    val p1 = GameActivity.computeBlockPosition(tileRow, tileCol, tileSize, hintItems[1])
    val p2 = GameActivity.computeBlockPosition(tileRow, tileCol, tileSize, hintItems[2])
    // hintItems needs at least four entries, or this indexing throws IndexOutOfBoundsException
    // before anything moves. Entries after index 3 are never visited.
    val p3 = GameActivity.computeBlockPosition(tileRow, tileCol, tileSize, hintItems[3])

    // The flag is read only at the top of each pass. Clearing it takes effect after the current
    // pass finishes, with the view back at the first item. If the flag is already false, the view
    // is never moved.
    while (activity.viewModel.hintPending) {
        // Step 1: Wait for a short duration before moving.
        delay(400)

        // Step 2: Animate through the items; each animation is awaited before the next one.
        view.animateTo(p1.first, p1.second, 400, LinearInterpolator())

        view.animateTo(p2.first, p2.second, 400, LinearInterpolator())

        view.animateTo(p3.first, p3.second, 400, LinearInterpolator())

        // Step 3: Wait for a long duration after the sequence is complete.
        delay(800)

        // Step 4: Instantly return to the first item for the next cycle.
        view.animateTo(top.first, top.second, 0, LinearInterpolator())
    }
}

/** The block the hint finger is launched with: runs [fallCoroutine]. */
class FallCoroutine(
    private val hintItems: List<MatrixPoint>,
    private val activity: GameActivity,
    private val view: ImageView,
    private val tileRow: Int,
    private val tileCol: Int,
    private val tileSize: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fallCoroutine(hintItems, activity, view, tileRow, tileCol, tileSize)
}
