/*
 * Immutable value that pairs a start and an end matrix point, with equals, hashCode and toString
 * built from those two fields.
 */
package app.game.anim;

import app.matrix.MatrixPoint;

public final class FallPoint {

        public final MatrixPoint from;

        public final MatrixPoint to;

        /**
         * Both points go through a check before being stored, and the fields are final, so a
         * FallPoint never changes after construction.
         */
        public FallPoint(MatrixPoint from, MatrixPoint to) {
            i.p.c.j_2.e(from, "from");
            i.p.c.j_2.e(to, "to");
            this.from = from;
            this.to = to;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FallPoint)) {
                return false;
            }
            FallPoint other = (FallPoint) obj;
            if (!i.p.c.j_2.a(this.from, other.from)) {
                return false;
            }
            if (!i.p.c.j_2.a(this.to, other.to)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // From is weighted by 31 so swapped points usually hash apart: from hashing to 2 and
            // to hashing to 3 gives 2*31+3 = 65, while the swap gives 95.
            return this.to.hashCode() + (this.from.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("FallPoint(from=");
            builder.append(this.from);
            builder.append(", to=");
            builder.append(this.to);
            builder.append(')');
            return builder.toString();
        }
    }
