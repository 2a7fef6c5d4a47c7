package app.common.live;

import app.matrix.MatrixPoint;

/**
 * 固定サイズのGrid<E>
 * @param E 型パラメータ
 */
public interface MutableGrid<E> extends Grid<E> {

    /** 配列開始のインデックス値 **/
    int START_INDEX = Grid.START_INDEX;

    /**
     * 指定のMatrixPoint値の要素に値を設定
     * @param point 座標値
     * @param value 要素値
     */
    void set(MatrixPoint point, E value);
}
