package app.common.live

/** 各行を編集可能なリストに複製したMutableGrid */
fun <E> MutableGrid(rows: List<List<E>>): MutableGrid<E> =
        MutableListGrid(rows.map { it.toMutableList() }.toMutableList())
