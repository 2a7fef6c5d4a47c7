/*
 * Question kinds keyed by integer code. SetupJukugosCoroutine matches the second CSV field against
 * code to pick one, e.g. 1 gives ANSWER.
 */
package app.lanrovex.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum QuestionType {
    QUESTION_AND_ANSWER(0),
    ANSWER(1);

    public static final Companion Companion = new Companion(null);

    public final int code;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    QuestionType(int code) {
        this.code = code;
    }


}
