/*
 * Parcelable value that holds a question id and a list of words, so both can travel through an
 * Intent or Bundle. Equality, hashing and toString cover both fields. The parcel form writes the
 * int first and the string list second, and CREATOR reads them back in that same order.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResultArguments implements Parcelable {
    public static final Parcelable.Creator<ResultArguments> CREATOR = new Parcelable.Creator<ResultArguments>() {
        @Override
        public ResultArguments createFromParcel(Parcel parcel) {
            // The read order must match writeToParcel: the int first, then the string list. If
            // either side is reordered, the values come back wrong.
            return new ResultArguments(parcel.readInt(), parcel.createStringArrayList());
        }

        @Override
        public ResultArguments[] newArray(int size) {
            return new ResultArguments[size];
        }
    };

    public final int questionId;
    public final List<String> words;

    public ResultArguments(int questionId, List<String> words) {
        this.questionId = questionId;
        this.words = words;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResultArguments)) {
            return false;
        }
        ResultArguments other = (ResultArguments) o;
        if (questionId != other.questionId) {
            return false;
        }
        if (!Intrinsics.areEqual(words, other.words)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: questionId 2 with an empty words list gives 2 * 31 + 1 = 63, since an empty
        // List hashes to 1. Here words must be non-null, while equals treats two null lists as
        // equal.
        int result = questionId * 31;
        return words.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ResultArguments(questionId=").append(questionId).append(", words=").append(words)
                .append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(questionId);
        out.writeStringList(words);
    }
}
