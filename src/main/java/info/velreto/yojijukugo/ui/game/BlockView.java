package info.velreto.yojijukugo.ui.game;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.matrix.MatrixPoint;
import info.velreto.yojijukugo.util.ActivityExtensionsKt;

/**
 * One kanji of the table, placed in the blocks wrapper by its margins. It is not clickable, so
 * touches reach GameActivity.onTouchEvent.
 */
public final class BlockView extends AppCompatTextView {
    private MatrixPoint point;
    private boolean falling;

    public BlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A square or rectangle at marginStart l and topMargin t. */
    public void layoutCell(int l, int t, int w, int h) {
        ActivityExtensionsKt.setMarginAndSize(this, l, t, w, h);
    }

    public MatrixPoint getPoint() {
        return point;
    }

    public void setPoint(MatrixPoint point) {
        this.point = point;
    }

    public void setCharacter(String character) {
        setText(character);
    }

    public boolean getFalling() {
        return falling;
    }

    public void setFalling(boolean falling) {
        this.falling = falling;
    }

    /** A falling block cannot be selected. */
    public boolean isDisabled() {
        return falling;
    }

    /** The selected look. */
    public void highlight() {
        setSelected(true);
    }

    /** The unselected look. */
    public void clear() {
        setSelected(false);
    }
}
