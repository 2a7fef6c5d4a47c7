/*
 * Carries one non-null word string; the constructor also null-checks a question type but keeps
 * only the word.
 */
package app.data.model;

import app.lanrovex.model.QuestionType;

import kotlin.jvm.internal.Intrinsics;

public final class Word {
    public final String word;

    public Word(String word, QuestionType questionType) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(questionType, "type");
        this.word = word;
    }
}
