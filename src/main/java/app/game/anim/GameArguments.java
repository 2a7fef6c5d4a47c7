/*
 * Parcelable value that carries a question id and the isFromResult flag between Android
 * components. writeToParcel and CREATOR must keep the same field order, id first and then the
 * flag, because a Parcel is read back by position.
 */
package app.game.anim;

import android.os.Parcel;
import android.os.Parcelable;

public final class GameArguments implements Parcelable {
    public static final Parcelable.Creator<GameArguments> CREATOR = new Creator<GameArguments>() {
        @Override
        public GameArguments createFromParcel(Parcel parcel) {
            i.p.c.j_2.e(parcel, "parcel");
            // Reads in write order. Any non-zero int becomes true, which matches the 1 or 0 that
            // writeToParcel stores.
            return new GameArguments(parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public GameArguments[] newArray(int size) {
            return new GameArguments[size];
        }
    };

    public final int questionId;

    public final boolean isFromResult;

    public GameArguments(int questionId, boolean isFromResult) {
        this.questionId = questionId;
        this.isFromResult = isFromResult;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof GameArguments)) {
            return false;
        }

        GameArguments gameArguments = (GameArguments) obj;
        if (this.questionId != gameArguments.questionId) {
            return false;
        }
        return this.isFromResult == gameArguments.isFromResult;
    }

    @Override
    public int hashCode() {
        // For example, questionId 5 with isFromResult true gives 5*31+1 = 156, and with false it
        // gives 155.
        return (this.questionId * 31) + (this.isFromResult ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GameArguments(questionId=");
        sb.append(this.questionId);
        sb.append(", isFromResult=");
        sb.append(this.isFromResult);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        i.p.c.j_2.e(parcel, "out");
        parcel.writeInt(this.questionId);
        // The flag is stored as an int, 1 for true and 0 for false, which createFromParcel turns
        // back into a boolean.
        parcel.writeInt(this.isFromResult ? 1 : 0);
    }
}
