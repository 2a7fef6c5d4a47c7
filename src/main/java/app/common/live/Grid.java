package app.common.live;

import app.matrix.MatrixPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * 固定サイズのGrid<E>
 * @param E 型パラメータ
 */
public interface Grid<E> {

    /** 配列開始のインデックス値 **/
    int START_INDEX = 0;

    /** 列数 **/
    int getColumnCount();

    /** 行数 **/
    int getRowCount();

    /** データ一覧，リスト群 **/
    List<List<E>> getRows();

    /** 指定のインデックス値の行 **/
    List<E> getRow(int row);

    /**
     * 指定のインデックス値の要素
     * @param col 列
     * @param row 行
     */
    E get(int col, int row);

    /**
     * 指定のMatrixPoint値の要素
     * @param point 座標値
     */
    E get(MatrixPoint point);

    /**
     * インデックス値の範囲チェック
     * @param col 列
     * @param row 行
     */
    boolean isValidIndex(int col, int row);

    /**
     * グリッド要素を対象とする条件判定
     * @param action 条件判定
     */
    boolean all(Function1<? super E, Boolean> action);

    /**
     * グリッド要素を対象とする操作
     * @param action 操作
     */
    void forEach(Function1<? super E, Unit> action);

    /**
     * グリッド要素を対象とする操作，戻り値を格納したGrid生成
     * @param R 戻り値の型パラメータ
     * @param action 操作（列，行，要素）
     */
    <R> Grid<R> mapIndexed(Function3<? super Integer, ? super Integer, ? super E, ? extends R> action);

    /**
     * グリッド要素を対象とする操作，戻り値を格納したList生成
     * @param R 戻り値の型パラメータ
     * @param action 操作（列，行，要素）
     */
    <R> List<R> mapIndexedToList(Function3<? super Integer, ? super Integer, ? super E, ? extends R> action);

    /** 編集可能なグリッドに変換 **/
    MutableGrid<E> toMutable();
}
