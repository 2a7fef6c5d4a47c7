/*
 * Tests grid reading and writing on a small 3 by 2 ListGrid, indexed first by column and then by
 * row, either as two ints or as a MatrixPoint. The tests also check row-by-row traversal, early
 * exit of all, copies that stay independent of their source, and which MatrixPoints count as
 * adjacent.
 */
package app.common

import app.common.live.ListGrid
import app.common.live.MutableGrid
import app.matrix.MatrixPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.stopKoin

class GridTest {
    // 3 columns, 2 rows
    private val grid = ListGrid(listOf(listOf("a", "b", "c"), listOf("d", null, "f")))

    @After
    fun tearDown() = stopKoin()

    @Test
    fun indexesOutOfRangeGiveNull() {
        assertEquals("b", grid[1, 0])
        assertEquals("f", grid[MatrixPoint(2, 1)])
        // Any index outside the grid, on either axis, returns null instead of throwing.
        assertNull(grid[-1, 0])
        assertNull(grid[3, 0])
        assertNull(grid[0, 2])
        assertNull(grid[0, -1])
        assertFalse(grid.isValidIndex(3, 1))
        // An empty grid has no rows, so even (0, 0) is not a valid index.
        assertFalse(ListGrid<String>(emptyList()).isValidIndex(0, 0))
    }

    @Test
    fun mapsVisitCellsRowByRow() {
        val mapped = grid.mapIndexed { col, row, e -> "$col$row$e" }
        // The lambda receives the column before the row. The null cell is interpolated as the text
        // "null", which gives "11null".
        assertEquals(listOf(listOf("00a", "10b", "20c"), listOf("01d", "11null", "21f")), mapped.rows)
        assertEquals(listOf("a", "b", "c", "d", null, "f"), grid.mapIndexedToList { _, _, e -> e })
        assertEquals(listOf("a", "b", "c", "d", null, "f"), grid.rows.flatten())
    }

    @Test
    fun allStopsAtTheFirstFalse() {
        val seen = mutableListOf<String?>()
        // The predicate fails at "c", so the recorded items are a, b and c only, and d and f are
        // never visited.
        assertFalse(grid.all { seen.add(it); it != "c" })
        assertEquals(listOf("a", "b", "c"), seen)
        // One empty row means the grid has no cells, so all returns true even though the predicate
        // always returns false.
        assertTrue(ListGrid<String>(listOf(emptyList())).all { false })
    }

    @Test
    fun setIgnoresPointsOutOfRange() {
        // MutableGrid copies each row, so writes to mutable do not reach grid, which the equality
        // check below depends on.
        val mutable = MutableGrid(grid.rows)
        mutable[MatrixPoint(3, 0)] = "x"
        mutable[MatrixPoint(0, 2)] = "x"
        // The two writes fall outside the grid, one column past the end and one row past the end,
        // and are dropped silently.
        assertEquals(grid.rows, mutable.rows)
        mutable[MatrixPoint(1, 1)] = "e"
        assertEquals("e", mutable[1, 1])
    }

    @Test
    fun toMutableAndCopyAreIndependentOfTheSource() {
        val rows = mutableListOf(mutableListOf<String?>("a", "b"))
        val source = ListGrid(rows)
        val mutable = source.toMutable()
        val copy = source.copy()
        mutable[MatrixPoint(0, 0)] = null
        // Changing the source's backing list after copying shows up in source, because ListGrid
        // keeps that list, but it does not show up in mutable or copy.
        rows[0][1] = "z"
        assertEquals(listOf(listOf(null, "b")), mutable.rows)
        assertEquals(listOf(listOf("a", "b")), copy.rows)
        assertEquals(listOf(listOf("a", "z")), source.rows)
    }

    @Test
    fun onlyOrthogonalNeighboursAreAdjacent() {
        val p = MatrixPoint(2, 3)
        assertTrue(p.isAdjacent(MatrixPoint(2, 4)))
        assertTrue(p.isAdjacent(MatrixPoint(1, 3)))
        // (3, 4) touches (2, 3) only at a corner, so diagonal neighbours are not adjacent.
        assertFalse(p.isAdjacent(MatrixPoint(3, 4)))
        assertFalse(p.isAdjacent(MatrixPoint(2, 5)))
        // A point is not adjacent to itself, and neither is a point two rows away, as in the case
        // of (2, 5).
        assertFalse(p.isAdjacent(MatrixPoint(2, 3)))
    }
}
