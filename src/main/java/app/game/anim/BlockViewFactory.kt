/*
 * Creates, places and attaches a block view for one question-table cell, returning null and adding
 * nothing when the cell is empty.
 */
package app.game.anim

import info.velreto.yojijukugo.R
import info.velreto.yojijukugo.ui.game.BlockView
import info.velreto.yojijukugo.ui.game.GameActivity
import app.matrix.MatrixPoint

class BlockViewFactory(private val activity: GameActivity, private val offsetX: Int, private val size: Int, private val offsetY: Int) : (Int, Int, QuestionTableCell?) -> BlockView? {

    override fun invoke(x: Int, y: Int, cell: QuestionTableCell?): BlockView? {
        var view: BlockView? = null
        if (cell != null) {
            view = activity.layoutInflater.inflate(R.layout.block, activity.binding.frameLayout, false) as BlockView
            // Grid coordinates become pixels by scaling by size and adding the offset, e.g. x = 2,
            // size = 40, offsetX = 10 gives a left edge of 90.
            val l = x * size + offsetX
            val t = y * size + offsetY
            view.layoutCell(l, t, size, size)
            view.setPoint(MatrixPoint(x, y))
            view.setCharacter(cell.character)
            activity.binding.frameLayout.addView(view)
        }
        return view
    }
}
