/*
 * View id constants for finding views in the app's layouts and menus. Most mirror one R.id entry
 * of the same name. Several are second names that resolve to a container id under another name, so
 * code using either name targets the same view.
 */
package app.ids;

import com.misato.R;

/** View ids of the layouts and menus; a router's container is the host activity's fragment container. */
public final class ViewIds {
    public static final int CAMERA = R.id.CAMERA;
    /**
     * CONTAINER is its own id. It differs both from FRAGMENT_CONTAINER and from the lower-case
     * container alias below.
     */
    public static final int CONTAINER = R.id.CONTAINER;
    public static final int FRAGMENT_CONTAINER = R.id.FRAGMENT_CONTAINER;
    public static final int FRAGMENT_PROFILE_EDIT_CONTAINER = R.id.FRAGMENT_PROFILE_EDIT_CONTAINER;
    public static final int MAIN_MENU_FRAGMENT_CONTAINER = R.id.MAIN_MENU_FRAGMENT_CONTAINER;
    public static final int RECORD = R.id.RECORD;
    public static final int SETTINGS = R.id.SETTINGS;
    public static final int VIDEO = R.id.VIDEO;
    public static final int allVideosToolbar = R.id.allVideosToolbar;
    public static final int appTitle = R.id.appTitle;
    public static final int changePasswordEmailEt = R.id.changePasswordEmailEt;
    public static final int clickToRegisterTv = R.id.clickToRegisterTv;
    public static final int clickToSendEmailFeedbackTv = R.id.clickToSendEmailFeedbackTv;
    /**
     * container resolves to FRAGMENT_CONTAINER, not to a view named container, so fragments placed
     * with either name land in the same view.
     */
    public static final int container = R.id.FRAGMENT_CONTAINER;
    public static final int contentContainer = R.id.contentContainer;
    /**
     * Code reading the delete video dialog's two choices has to look up each checkbox by its own
     * id.
     */
    public static final int deleteVideoCheckBoxFirst = R.id.deleteVideoCheckBoxFirst;
    public static final int deleteVideoCheckBoxSecond = R.id.deleteVideoCheckBoxSecond;
    public static final int determinateTitle = R.id.determinateTitle;
    public static final int divider = R.id.divider;
    /**
     * editProfileContainer resolves to FRAGMENT_PROFILE_EDIT_CONTAINER, so profile edit fragments
     * placed with either name share one view.
     */
    public static final int editProfileContainer = R.id.FRAGMENT_PROFILE_EDIT_CONTAINER;
    public static final int editProfileFocusWrapper = R.id.editProfileFocusWrapper;
    public static final int editProfileSpinner = R.id.editProfileSpinner;
    public static final int editProfileToolbar = R.id.editProfileToolbar;
    public static final int extraSignInButton = R.id.extraSignInButton;
    public static final int facusWrapper = R.id.facusWrapper;
    public static final int filterList = R.id.filterList;
    public static final int filterSpinner = R.id.filterSpinner;
    public static final int footer_text = R.id.footer_text;
    public static final int forgotPasswordMsg = R.id.forgotPasswordMsg;
    public static final int form_layout = R.id.form_layout;
    public static final int giveFeedbackEt = R.id.giveFeedbackEt;
    public static final int header_text = R.id.header_text;
    /**
     * mainContainer resolves to MAIN_MENU_FRAGMENT_CONTAINER, so main menu fragments placed with
     * either name share one view.
     */
    public static final int mainContainer = R.id.MAIN_MENU_FRAGMENT_CONTAINER;
    /**
     * Each settings spinner has its own id, so code fills and reads the storage and video length
     * spinners one by one.
     */
    public static final int maxPhotoStorageSpinner = R.id.maxPhotoStorageSpinner;
    public static final int maxVideoLengthSpinner = R.id.maxVideoLengthSpinner;
    public static final int maxVideoStorageSpinner = R.id.maxVideoStorageSpinner;
    public static final int profileChangePasswordToolbar = R.id.profileChangePasswordToolbar;
    public static final int profileGiveFeedbackToolbar = R.id.profileGiveFeedbackToolbar;
    public static final int row_layout = R.id.row_layout;
    public static final int scroll_view = R.id.scroll_view;
    public static final int signInLogo = R.id.signInLogo;
    public static final int signUpLayout = R.id.signUpLayout;
    public static final int socialLayout = R.id.socialLayout;
    public static final int space = R.id.space;
    public static final int splashLogo = R.id.splashLogo;
    public static final int startLogo = R.id.startLogo;
    public static final int submit_button = R.id.submit_button;
    public static final int successIcon = R.id.successIcon;
    public static final int todo_log_in = R.id.todo_log_in;
    public static final int todo_log_out = R.id.todo_log_out;
    public static final int toolbar = R.id.toolbar;
    public static final int videoDetailsContainer = R.id.videoDetailsContainer;
    public static final int videoRecordQualitySpinner = R.id.videoRecordQualitySpinner;

    private ViewIds() {
    }
}
