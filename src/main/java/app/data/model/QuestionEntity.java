/*
 * Value object for one question row: a fixed id and word list plus a table string and status that
 * can be reassigned. equals, hashCode and toString all use the same four fields, so two instances
 * with equal values behave as the same map key or set member.
 */
package app.data.model;

import app.lanrovex.model.Status;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionEntity {
    public final int questionId;
    /**
     * tableString and status can be reassigned but still feed equals and hashCode; changing either
     * while the object is a HashSet member or HashMap key strands that entry.
     */
    public String tableString;
    public final String words;
    public Status status;

    public QuestionEntity(int id, String tableString, String words, Status status) {
        Intrinsics.checkNotNullParameter(tableString, "tableString");
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(status, "status");
        this.questionId = id;
        this.tableString = tableString;
        this.words = words;
        this.status = status;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionEntity)) {
            return false;
        }
        QuestionEntity questionEntity = (QuestionEntity) obj;
        if (this.questionId != questionEntity.questionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableString, questionEntity.tableString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.words, questionEntity.words)) {
            return false;
        }
        return this.status == questionEntity.status;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; with id 2 and field hashes t,
        // w, s the result is 59582 + 961t + 31w + s, wrapping silently on int overflow.
        return this.status.hashCode() + (((this.questionId * 31 + this.tableString.hashCode()) * 31 + this.words.hashCode()) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("QuestionEntity(id=");
        builder.append(this.questionId);
        builder.append(", tableString=");
        builder.append(this.tableString);
        builder.append(", words=");
        builder.append(this.words);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }
}
