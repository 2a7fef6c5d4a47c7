/*
 * Question states stored in the status column as code. StatusConverter maps codes back, and the
 * reset query moves code 0 rows to 1.
 */
package app.lanrovex.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Status {
    LOCKED(0),
    UNANSWERED(1),
    ANSWERED(2);

    public final int code;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    Status(int code) {
        this.code = code;
    }

    public static final Companion Companion = new Companion(null);
}
