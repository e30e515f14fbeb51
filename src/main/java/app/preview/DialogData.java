/*
 * An immutable title and message pair sent through CameraView's dialog event. Equality compares
 * the values of both fields.
 */
package app.preview;

import kotlin.jvm.internal.Intrinsics;

public final class DialogData {

    private final String title;
    private final String message;

    public DialogData(String title, String message) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DialogData)) {
                return false;
            }
            DialogData dialogData = (DialogData) other;
            // Two instances are equal only when both titles and both messages are equal; the same
            // reference returns true at once.
            if (!Intrinsics.areEqual(this.title, dialogData.title) || !Intrinsics.areEqual(this.message, dialogData.message)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.title;
        // The result is 31 times the title hash plus the message hash. For title "a" (97) and
        // message "b" (98) that is 97*31+98 = 3105. The null branches cannot fire, because the
        // constructor rejects null.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.message;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        // For example, this prints DialogData(title=a, message=b).
        return "DialogData(title=" + this.title + ", message=" + this.message + ")";
    }
}
