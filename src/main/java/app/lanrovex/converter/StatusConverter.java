/*
 * Turns a stored status code back into its Status. Null stays null; otherwise Status.values() is
 * scanned for the constant with an equal code, so 2 gives ANSWERED.
 */
package app.lanrovex.converter;

import app.lanrovex.model.Status;

public final class StatusConverter {
    public final Status fromCode(Integer code) {
        Status status;
        if (code == null) {
            status = null;
        } else {
            int value = code;
            Status[] statuses = Status.values();
            int count = statuses.length;
            int index = 0;
            while (true) {
                if (index >= count) {
                    status = null;
                    break;
                }
                Status candidate = statuses[index];
                if (candidate.code == value) {
                    status = candidate;
                    break;
                }
                index++;
            }

            // A non-null code with no matching constant, such as 7, throws instead of returning
            // null.
            if (status == null) {
                throw new RuntimeException();
            }
        }

        return status;
    }
}
