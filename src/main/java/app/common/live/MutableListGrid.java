/*
 * Editable grid that keeps the row lists in its own field and reads from that field, so each set
 * changes what every inherited query sees.
 */
package app.common.live;

import app.matrix.MatrixPoint;

import java.util.List;

/**
 * 固定サイズのGrid<E>
 * @property mutableData List<MutableList<E>>
 * @param E 型パラメータ
 */
public final class MutableListGrid<E> extends ListGrid<E> implements MutableGrid<E> {
    public List<List<E>> mutableData;

    public MutableListGrid(List<List<E>> mutableData) {
        super(mutableData);
        this.mutableData = mutableData;
    }

    @Override
    public List<List<E>> getRows() {
        return mutableData;
    }

    @Override
    public void set(MatrixPoint point, E value) {
        int x = point.x;
        int y = point.y;
        if (isValidIndex(x, y)) {
            // Points outside the grid are ignored without error, and the row list must support
            // set.
            mutableData.get(y).set(x, value);
        }
    }
}
