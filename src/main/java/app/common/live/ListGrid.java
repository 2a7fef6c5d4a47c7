/*
 * Row-major grid over a list of row lists: the outer list holds rows and each inner list holds one
 * row's columns. Every method reads through getRows, which subclasses may override, and the column
 * count comes from the first row, so all rows are expected to share its length. Mapping methods
 * build new lists and leave the grid untouched.
 */
package app.common.live;

import app.matrix.MatrixPoint;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定サイズのGrid<E>
 * @param E 型パラメータ
 */
public class ListGrid<E> implements Grid<E> {
    public final List<List<E>> data;

    public ListGrid(List<? extends List<? extends E>> data) {
        // Unchecked cast with no copy: the grid views the caller's list, so later outside changes
        // to it show through.
        this.data = (List<List<E>>) (List) data;
    }

    @Override
    public int getRowCount() {
        return getRows().size();
    }

    @Override
    public int getColumnCount() {
        // Throws when the grid has no rows, since there is no first row to measure.
        return getRows().get(0).size();
    }

    @Override
    public List<List<E>> getRows() {
        return data;
    }

    @Override
    public List<E> getRow(int row) {
        return getRows().get(row);
    }

    @Override
    public E get(int col, int row) {
        // Out-of-range indices give null instead of throwing; for a 3-column, 2-row grid, get(3,
        // 0) and get(0, 2) are both null.
        return isValidIndex(col, row) ? getRows().get(row).get(col) : null;
    }

    @Override
    public E get(MatrixPoint point) {
        // x is the column and y the row.
        return get(point.x, point.y);
    }

    @Override
    public boolean isValidIndex(int col, int row) {
        // Row is tested first, so an empty grid returns false before getColumnCount could throw on
        // the missing first row.
        return (row >= Grid.START_INDEX && row < getRowCount())
                && (col >= Grid.START_INDEX && col < getColumnCount());
    }

    @Override
    public boolean all(Function1<? super E, Boolean> action) {
        // Stops at the first element that fails, in row-major order; an empty grid gives true.
        for (List<E> row : getRows()) {
            for (E element : row) {
                if (!action.invoke(element)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void forEach(Function1<? super E, Unit> action) {
        for (List<E> row : getRows()) {
            for (E element : row) {
                action.invoke(element);
            }
        }
    }

    @Override
    public <R> Grid<R> mapIndexed(Function3<? super Integer, ? super Integer, ? super E, ? extends R> action) {
        List<List<E>> rows = getRows();
        ArrayList<List<R>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        int row = 0;
        for (List<E> rowList : rows) {
            int nextRow = row + 1;
            // インデックスのオーバーフロー検査
            if (row < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ArrayList<R> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowList, 10));
            int col = 0;
            for (E element : rowList) {
                int nextCol = col + 1;
                if (col < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The action gets column, then row, then element; a 2x2 grid is visited as (0,0),
                // (1,0), (0,1), (1,1).
                mapped.add(action.invoke(col, row, element));
                col = nextCol;
            }
            list.add(mapped);
            row = nextRow;
        }
        return new ListGrid<>(list);
    }

    @Override
    public <R> List<R> mapIndexedToList(Function3<? super Integer, ? super Integer, ? super E, ? extends R> action) {
        List<List<E>> rows = getRows();
        // Flat result in row-major order; with 3 columns, the element at column 1, row 2 lands at
        // index 2*3+1 = 7.
        ArrayList<R> list = new ArrayList<>();
        int row = 0;
        for (List<E> rowList : rows) {
            int nextRow = row + 1;
            // インデックスのオーバーフロー検査
            if (row < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ArrayList<R> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowList, 10));
            int col = 0;
            for (E element : rowList) {
                int nextCol = col + 1;
                if (col < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                mapped.add(action.invoke(col, row, element));
                col = nextCol;
            }
            CollectionsKt.addAll(list, mapped);
            row = nextRow;
        }
        return list;
    }

    @Override
    public MutableGrid<E> toMutable() {
        return MutableGridsKt.MutableGrid(getRows());
    }

    public Grid<E> copy() {
        List<List<E>> rows = getRows();
        // New outer and row lists but the same element objects: replacing cells in the copy leaves
        // this grid alone, while mutating a shared element is seen by both.
        ArrayList<List<E>> copied = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (List<E> rowList : rows) {
            ArrayList<E> copiedRow = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowList, 10));
            for (E element : rowList) {
                copiedRow.add(element);
            }
            copied.add(copiedRow);
        }
        return new ListGrid<>(copied);
    }
}
