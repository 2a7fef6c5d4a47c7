/*
 * Holds one puzzle: a mutable grid of cells, the list of words and a copy of the grid taken at
 * construction. clearPoints empties positions in the live table, while cells keeps the starting
 * layout. Equality and hashCode use only table and words, so cells never affects them.
 */
package app.game.anim;

import java.util.Iterator;
import java.util.List;

import app.matrix.MatrixPoint;
import app.common.live.Grid;
import app.common.live.ListGrid;
import app.common.live.MutableGrid;
import i.p.c.j_2;

public final class Question {
    public final MutableGrid<QuestionTableCell> table;
    public final List<String> words;
    public final Grid<QuestionTableCell> cells;

    public final void clearPoints(final List<MatrixPoint> points) {
        // Each listed point is set to null in the live table and cells is left untouched. A
        // repeated point is simply cleared again.
        j_2.e((Object)points, "points");
        final Iterator<MatrixPoint> iterator = points.iterator();
        while (iterator.hasNext()) {
            this.table.set(iterator.next(), null);
        }
    }

    public Question(final MutableGrid<QuestionTableCell> table, final List<String> words) {
        j_2.e((Object)table, "table");
        j_2.e((Object)words, "words");
        this.table = table;
        this.words = words;
        // The copy needs the table to be a ListGrid; any other MutableGrid fails this cast with a
        // ClassCastException.
        this.cells = ((ListGrid)table).copy();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Question)) {
            return false;
        }
        final Question question = (Question)o;
        return j_2.a(this.table, question.table) && j_2.a(this.words, question.words);
    }

    @Override
    public int hashCode() {
        return this.table.hashCode() * 31 + this.words.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder;
        final StringBuilder sb = builder = new StringBuilder("Question(table=");
        builder.append((Object)this.table);
        builder.append(", words=");
        builder.append((Object)this.words);
        builder.append(')');
        return sb.toString();
    }
}
