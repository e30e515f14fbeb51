/*
 * Names the app's layout resources for code that inflates or sets them. Several layouts have two
 * names, one camel or constant case and one matching the resource, and both give the same int. A
 * change to one layout file therefore reaches every name bound to it.
 */
package app.ids;

import com.misato.R;

/** The app's layouts; names that stand for one layout point at the same one. */
public final class LayoutIds {
    /**
     * ACTIVITY_MAIN and MAIN are one layout, and so are the two main menu names that follow.
     */
    public static final int ACTIVITY_MAIN = R.layout.activity_main;
    public static final int MAIN = R.layout.activity_main;
    public static final int ACTIVITY_MAIN_MENU = R.layout.activity_main_menu;
    public static final int MAIN_MENU = R.layout.activity_main_menu;
    public static final int ACTIVITY_PROFILE_EDIT = R.layout.activity_profile_edit;
    public static final int ACTIVITY_VIDEO_DETAILS = R.layout.activity_video_details;
    public static final int CHANGE_USER_PASSWORD_SCREEN = R.layout.change_user_password_screen;
    /**
     * SIGN_IN_SCREEN and sign_in_screen inflate the same file. The settings, splash, start and
     * two-buttons names below pair up the same way.
     */
    public static final int SIGN_IN_SCREEN = R.layout.sign_in_screen;
    public static final int sign_in_screen = R.layout.sign_in_screen;
    public static final int delete_incident_flag_dialog = R.layout.delete_incident_flag_dialog;
    public static final int delete_video_dialog = R.layout.delete_video_dialog;
    public static final int determinate_progress_bar = R.layout.determinate_progress_bar;
    public static final int edit_user_password_screen = R.layout.edit_user_password_screen;
    public static final int edit_user_profile_screen = R.layout.edit_user_profile_screen;
    public static final int giveFeedbackScreen = R.layout.give_feedback_screen;
    public static final int homeScreen = R.layout.home_screen;
    public static final int logoutProfileDialog = R.layout.logout_profile_dialog;
    public static final int settingsScreen = R.layout.settings_screen;
    public static final int settings_screen = R.layout.settings_screen;
    public static final int signUpScreen = R.layout.sign_up_screen;
    public static final int splashScreen = R.layout.splash_screen;
    public static final int splash_screen = R.layout.splash_screen;
    public static final int startScreen = R.layout.start_screen;
    public static final int start_screen = R.layout.start_screen;
    public static final int takeVideoScreen = R.layout.take_video_screen;
    public static final int twoButtonsLayout = R.layout.two_buttons_layout;
    public static final int two_buttons_layout = R.layout.two_buttons_layout;
    public static final int userProfileLayout = R.layout.user_profile_layout;
    public static final int videosListItem = R.layout.videos_list_item;
    /**
     * This is the only entry taken from the platform's R instead of the app's: the stock one-line
     * spinner row, which OptionsSpinnerAdapter can take as its layout.
     */
    public static final int filterSpinnerItem = android.R.layout.simple_spinner_item;

    private LayoutIds() {
    }
}
