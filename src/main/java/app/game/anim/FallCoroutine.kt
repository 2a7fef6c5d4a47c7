package app.game.anim

import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.matrix.MatrixPoint
import app.util.view.anim.animateTo
import info.velreto.yojijukugo.ui.game.GameActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A suspend function that moves the hint finger through the positions of the hint items.
 * It handles the animation cycle: wait -> move through items 1 to 3 -> wait -> reset to item 0.
 * The cycle continues as long as the `activity.viewModel.isShowingHint` flag is true.
 *
 * @param hintPoints The matrix points the hint finger moves through.
 * @param activity The current game activity, used to check the `isShowingHint` flag.
 * @param finger The [ImageView] to be animated.
 * @param x Passed on to [GameActivity.computeBlockPosition].
 * @param blockSize Passed on to [GameActivity.computeBlockPosition].
 * @param y Passed on to [GameActivity.computeBlockPosition].
 */
suspend fun moveHintFinger(
    hintPoints: List<MatrixPoint>,
    activity: GameActivity,
    finger: ImageView,
    x: Int,
    blockSize: Int,
    y: Int
) {
    // Position of the first item, used to reset the finger after each cycle.
    val start = GameActivity.computeBlockPosition(x, blockSize, y, hintPoints[0])

    // Calculate the positions for each step.
    val p1 = GameActivity.computeBlockPosition(x, blockSize, y, hintPoints[1])
    val p2 = GameActivity.computeBlockPosition(x, blockSize, y, hintPoints[2])
    // hintPoints needs at least four entries, or this indexing throws IndexOutOfBoundsException
    // before anything moves. Entries after index 3 are never visited.
    val p3 = GameActivity.computeBlockPosition(x, blockSize, y, hintPoints[3])

    // The flag is read only at the top of each pass. Clearing it takes effect after the current
    // pass finishes, with the finger back at the first item. If the flag is already false, the finger
    // is never moved.
    while (activity.viewModel.isShowingHint) {
        // Step 1: Wait for a short duration before moving.
        delay(400)

        // Step 2: Animate through the items; each animation is awaited before the next one.
        finger.animateTo(p1.first, p1.second, 400, LinearInterpolator())

        finger.animateTo(p2.first, p2.second, 400, LinearInterpolator())

        finger.animateTo(p3.first, p3.second, 400, LinearInterpolator())

        // Step 3: Wait for a long duration after the sequence is complete.
        delay(800)

        // Step 4: Instantly return to the first item for the next cycle.
        finger.animateTo(start.first, start.second, 0, LinearInterpolator())
    }
}

/** The block the hint finger is launched with: runs [moveHintFinger]. */
class FallCoroutine(
    private val hintPoints: List<MatrixPoint>,
    private val activity: GameActivity,
    private val finger: ImageView,
    private val x: Int,
    private val blockSize: Int,
    private val y: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = moveHintFinger(hintPoints, activity, finger, x, blockSize, y)
}
