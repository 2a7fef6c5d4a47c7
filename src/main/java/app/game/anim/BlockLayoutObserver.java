/*
 * Lays out the block grid of a new Question inside the blocks wrapper. It picks one square block
 * size that fits both the width and the height and caps it at a maximum. It then computes offsets
 * and stores them on the activity, discards the old block views and builds new ones keyed by grid
 * position.
 */
package app.game.anim;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.util.ActivityExtensionsKt;
import info.velreto.yojijukugo.ui.game.GameActivity;

import androidx.lifecycle.Observer;

public final class BlockLayoutObserver implements Observer {
    public final GameActivity activity;

    public BlockLayoutObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        Question question = (Question) object;
        int margins = this.activity.getResources().getDimensionPixelSize(R.dimen.game_table_margin) * 2;
        // Fit the table into the wrapper, no larger than the maximum block size
        int blockSize = (this.activity.binding.blocksWrapper.getWidth() - margins) / question.table.getColumnCount();
        // Example: a 1000 x 800 px wrapper, 40 px of total margin, 4 columns and 3 rows give 960 /
        // 4 = 240 for the width and 760 / 3 = 253 for the height. The smaller value, 240, is kept
        // before the cap is applied.
        int heightBlockSize = (this.activity.binding.blocksWrapper.getHeight() - margins) / question.table.getRowCount();
        if (blockSize > heightBlockSize) {
            blockSize = heightBlockSize;
        }
        int maximumSize = this.activity.getResources().getDimensionPixelSize(R.dimen.game_block_maximum_size);
        if (blockSize > maximumSize) {
            blockSize = maximumSize;
        }
        // The table is centred horizontally but pushed to the bottom, with 52 dp left below the
        // last row.
        int offsetY = this.activity.binding.blocksWrapper.getHeight() - question.table.getRowCount() * blockSize
                - ActivityExtensionsKt.dpToLocalPx(this.activity, 52);
        int offsetX = (this.activity.binding.blocksWrapper.getWidth() - question.table.getColumnCount() * blockSize) / 2;
        this.activity.tablePosition = new GameActivity.TablePositionAndSize(blockSize, offsetX, offsetY);
        // Old views go to RemoveBlockViewFunction before blockViews is replaced.
        this.activity.blockViews.forEach(new RemoveBlockViewFunction(this.activity));
        this.activity.blockViews = question.table.mapIndexed(new BlockViewFactory(this.activity, offsetX, blockSize, offsetY)).toMutable();
    }
}
