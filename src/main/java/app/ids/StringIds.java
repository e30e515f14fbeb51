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
    public static final int networkError = R.string.no_internet;
    public static final int connectionError = R.string.no_internet;
    public static final int EMPTY_FEEDBACK = R.string.profile_empty_feedback;
    public static final int dateIsEmpty = R.string.profile_date_empty;
    public static final int feedbackSentButton = R.string.profile_feedback_sent;
    public static final int emailScheme = R.string.profile_email_scheme;
    public static final int feedbackEmail = R.string.profile_feedback_email;
    public static final int feedbackSubject = R.string.profile_feedback_subject;
    public static final int feedbackBody = R.string.profile_feedback_body;
    public static final int emailChooserTitle = R.string.profile_email_chooser_title;
    public static final int take_photo = R.string.profile_take_photo;
    public static final int choose_from_gallery = R.string.profile_choose_from_gallery;
    public static final int cancel = R.string.profile_cancel;
    public static final int image_source_title = R.string.profile_image_source_title;

    private StringIds() {
    }
}
