/*
 * Immutable grid coordinate with value equality, so points work as set members or map keys;
 * isAdjacent counts only the four orthogonal neighbours.
 */
package app.matrix;

/**
 * A Single squared matrix point with (x, y) coordinates.
 */
public final class MatrixPoint {
    public final int x;
    public final int y;

    public MatrixPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
    
    /** @return whether this point is adjacent to the other point. **/
    public final boolean isAdjacent(MatrixPoint otherPoint) {
        if (this.equals(otherPoint)) return false;
        // Example: (2,3) and (2,4) are adjacent; the diagonal (3,4) is not.
        return x == otherPoint.x && Math.abs(y - otherPoint.y) == 1 ||
            y == otherPoint.y && Math.abs(x - otherPoint.x) == 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatrixPoint)) return false;
        MatrixPoint point = (MatrixPoint) other;
        if (x != point.x) return false;
        if (y != point.y) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = x;
        // Equal x and y always give the same hash, matching equals; (1,2) gives 31*1+2 = 33.
        result = 31 * result + y;
        return result;
    }

    @Override
    public String toString() {
        return "MatrixPoint(x=" + x + ", y=" + y + ")";
    }
}
