package app.ids;

import com.misato.R;

/** String resource ids under the names the code reads them by. */
public final class StringIds {
    public static final int EMPTY_FIELD = R.string.empty_field;
    public static final int PASSWORD_FORMAT = R.string.password_format;
    public static final int PASSWORD_MISMATCH = R.string.password_mismatch;
    public static final int PASSWORD_SAME_AS_CURRENT = R.string.password_same_as_current;
    public static final int no_interner = R.string.no_internet;
    public static final int CONNECTION_ERROR = R.string.no_internet;
    public static final int CLICK_TO_REGISTER = R.string.click_to_register;

    private StringIds() {
    }
}
