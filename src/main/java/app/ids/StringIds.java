/*
 * Int ids of the app's string resources, kept as constants so code can refer to messages by a
 * fixed name. Many resources appear here under several names in different spellings, and every
 * such name gives the same id, so editing the resource changes the text for all of them.
 */
package app.ids;

import com.misato.R;

/** The app's strings; names that stand for one message point at the same string. */
public final class StringIds {
    /**
     * CLICK_TO_REGISTER points at start_sign_up, so the constant's name and the resource's name do
     * not match.
     */
    public static final int CLICK_TO_REGISTER = R.string.start_sign_up;
    /**
     * The connection error text has five names here: CONNECTION_ERROR, connectionError,
     * connection_error, networkError and no_interner. All show the same string.
     */
    public static final int CONNECTION_ERROR = R.string.connection_error;
    /**
     * Cancel, cancel and dialog_cancel all resolve to R.string.Cancel.
     */
    public static final int Cancel = R.string.Cancel;
    public static final int ChangePasswordButton = R.string.ChangePasswordButton;
    public static final int DeleteButton = R.string.DeleteButton;
    public static final int EMPTY_FEEDBACK = R.string.empty_feedback;
    public static final int EMPTY_FIELD = R.string.empty_field;
    public static final int PASSWORD_FORMAT = R.string.password_format;
    public static final int PASSWORD_MISMATCH = R.string.password_mismatch;
    public static final int PASSWORD_SAME_AS_CURRENT = R.string.password_same_as_current;
    public static final int auto_delete_message = R.string.auto_delete_message;
    public static final int cancel = R.string.Cancel;
    public static final int choose_from_gallery = R.string.choose_from_gallery;
    /**
     * These captions use the same names as the on and off icons in DrawableIds, but they are
     * string ids, not drawables.
     */
    public static final int cloud_off = R.string.cloud_off;
    public static final int cloud_on = R.string.cloud_on;
    public static final int connectionError = R.string.connection_error;
    public static final int connection_error = R.string.connection_error;
    public static final int dateIsEmpty = R.string.date_is_empty;
    public static final int delete_video_first_button = R.string.delete_video_first_button;
    public static final int delete_video_second_button = R.string.delete_video_second_button;
    public static final int dialog_cancel = R.string.Cancel;
    public static final int dialog_confirm = R.string.dialog_confirm;
    public static final int dialog_title = R.string.dialog_title;
    /**
     * The feedback mail strings are separate resources: chooser title, scheme, address, subject
     * and body, each edited on its own.
     */
    public static final int emailChooserTitle = R.string.email_chooser_title;
    public static final int emailScheme = R.string.email_scheme;
    public static final int feedbackBody = R.string.feedback_body;
    public static final int feedbackEmail = R.string.feedback_email;
    public static final int feedbackSentButton = R.string.feedback_sent_button;
    public static final int feedbackSubject = R.string.feedback_subject;
    public static final int fileSaveError = R.string.file_save_error;
    /**
     * firstButtonLabel and firstButtonText are distinct resources, as are the two second-button
     * strings, so editing one does not change the other.
     */
    public static final int firstButtonLabel = R.string.firstButtonLabel;
    public static final int firstButtonText = R.string.firstButtonText;
    public static final int image_source_title = R.string.image_source_title;
    public static final int incident_off = R.string.incident_off;
    public static final int incident_on = R.string.incident_on;
    public static final int local_off = R.string.local_off;
    public static final int local_on = R.string.local_on;
    public static final int networkError = R.string.connection_error;
    public static final int no_interner = R.string.connection_error;
    public static final int record_sound_message = R.string.record_sound_message;
    public static final int secondButtonLabel = R.string.secondButtonLabel;
    public static final int secondButtonText = R.string.secondButtonText;
    public static final int take_photo = R.string.take_photo;
    public static final int two_buttons_first_text = R.string.two_buttons_first_text;
    public static final int two_buttons_second_text = R.string.two_buttons_second_text;

    private StringIds() {
    }
}
