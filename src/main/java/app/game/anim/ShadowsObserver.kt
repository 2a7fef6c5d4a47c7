/*
 * Redraws block shadows whenever the observed list changes: removes every previous shadow view
 * from the game frame, then inflates one per shadow and stores the new list on the activity.
 * Nothing happens until tablePosition is set.
 */
package app.game.anim

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import info.velreto.yojijukugo.util.dpToLocalPx
import info.velreto.yojijukugo.util.setMarginAndSize
import info.velreto.yojijukugo.R
import info.velreto.yojijukugo.ui.game.GameActivity

class ShadowsObserver(val activity: GameActivity) : Observer<List<GameViewModel.BlockShadow>> {
    override fun onChanged(shadows: List<GameViewModel.BlockShadow>) {
        val position = activity.tablePosition ?: return
        activity.shadowViews.forEach {
            activity.binding.frameLayout.removeView(it)
        }
        val views = shadows.map { shadow ->
            val view: FrameLayout = activity.layoutInflater.inflate(R.layout.block_shadow, activity.binding.frameLayout, false) as FrameLayout
            // Each shadow spans its width in blocks from its column, is 8 dp tall and has its top
            // 57 dp above the frame's bottom edge.
            view.setMarginAndSize(
                position.x + position.blockSize * shadow.x,
                activity.binding.frameLayout.height - activity.dpToLocalPx(57),
                position.blockSize * shadow.width,
                activity.dpToLocalPx(8)
            )
            activity.binding.frameLayout.addView(view)
            view
        }
        activity.shadowViews = views
    }
}
