// Stands in for the data binding compiler's mapper of this app module (com.misato.feature.main):
// it maps each layout of the module to its generated *BindingImpl.
package com.misato.feature.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYMAINMENU = 2;
    private static final int LAYOUT_ACTIVITYPROFILEEDIT = 3;
    private static final int LAYOUT_CHANGEUSERPASSWORDSCREEN = 4;
    private static final int LAYOUT_DELETEINCIDENTFLAGDIALOG = 5;
    private static final int LAYOUT_DELETEVIDEODIALOG = 6;
    private static final int LAYOUT_DETERMINATEPROGRESSBAR = 7;
    private static final int LAYOUT_EDITUSERPASSWORDSCREEN = 8;
    private static final int LAYOUT_EDITUSERPROFILESCREEN = 9;
    private static final int LAYOUT_GIVEFEEDBACKSCREEN = 10;
    private static final int LAYOUT_LOGOUTPROFILEDIALOG = 11;
    private static final int LAYOUT_SETTINGSSCREEN = 12;
    private static final int LAYOUT_SPLASHSCREEN = 13;
    private static final int LAYOUT_STARTSCREEN = 14;
    private static final int LAYOUT_TWOBUTTONSLAYOUT = 15;
    private static final int LAYOUT_USERPROFILELAYOUT = 16;
    private static final int LAYOUT_VIDEOSLISTITEM = 17;
    private static final int LAYOUT_SIGNINSCREEN = 18;
    private static final int LAYOUT_SIGNUPSCREEN = 19;
    private static final int LAYOUT_TAKEVIDEOSCREEN = 20;
    private static final int LAYOUT_HOMESCREEN = 21;
    private static final int LAYOUT_ACTIVITYVIDEODETAILS = 22;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_menu, LAYOUT_ACTIVITYMAINMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_user_password_screen, LAYOUT_CHANGEUSERPASSWORDSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_incident_flag_dialog, LAYOUT_DELETEINCIDENTFLAGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_video_dialog, LAYOUT_DELETEVIDEODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.determinate_progress_bar, LAYOUT_DETERMINATEPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_user_password_screen, LAYOUT_EDITUSERPASSWORDSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_user_profile_screen, LAYOUT_EDITUSERPROFILESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.give_feedback_screen, LAYOUT_GIVEFEEDBACKSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_profile_dialog, LAYOUT_LOGOUTPROFILEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_screen, LAYOUT_SETTINGSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_screen, LAYOUT_STARTSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_buttons_layout, LAYOUT_TWOBUTTONSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_layout, LAYOUT_USERPROFILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_video_screen, LAYOUT_TAKEVIDEOSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_list_item, LAYOUT_VIDEOSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_screen, LAYOUT_SIGNINSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_screen, LAYOUT_SIGNUPSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen, LAYOUT_HOMESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAINMENU: {
                    if ("layout/activity_main_menu_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.ActivityMainMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_menu is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPROFILEEDIT: {
                    if ("layout/activity_profile_edit_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.ActivityProfileEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
                }
                case LAYOUT_CHANGEUSERPASSWORDSCREEN: {
                    if ("layout/change_user_password_screen_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.ChangeUserPasswordScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for change_user_password_screen is invalid. Received: " + tag);
                }
                case LAYOUT_DELETEINCIDENTFLAGDIALOG: {
                    if ("layout/delete_incident_flag_dialog_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.DeleteIncidentFlagDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for delete_incident_flag_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_DELETEVIDEODIALOG: {
                    if ("layout/delete_video_dialog_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.DeleteVideoDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for delete_video_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_DETERMINATEPROGRESSBAR: {
                    if ("layout/determinate_progress_bar_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.DeterminateProgressBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for determinate_progress_bar is invalid. Received: " + tag);
                }
                case LAYOUT_EDITUSERPASSWORDSCREEN: {
                    if ("layout/edit_user_password_screen_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.EditUserPasswordScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_user_password_screen is invalid. Received: " + tag);
                }
                case LAYOUT_EDITUSERPROFILESCREEN: {
                    if ("layout/edit_user_profile_screen_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.EditUserProfileScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_user_profile_screen is invalid. Received: " + tag);
                }
                case LAYOUT_GIVEFEEDBACKSCREEN: {
                    if ("layout/give_feedback_screen_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.GiveFeedbackScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for give_feedback_screen is invalid. Received: " + tag);
                }
                case LAYOUT_LOGOUTPROFILEDIALOG: {
                    if ("layout/logout_profile_dialog_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.LogoutProfileDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for logout_profile_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_SETTINGSSCREEN: {
                    if ("layout/settings_screen_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.SettingsScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_screen is invalid. Received: " + tag);
                }
                case LAYOUT_SPLASHSCREEN: {
                    if ("layout/splash_screen_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.SplashScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
                }
                case LAYOUT_STARTSCREEN: {
                    if ("layout/start_screen_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.StartScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for start_screen is invalid. Received: " + tag);
                }
                case LAYOUT_TWOBUTTONSLAYOUT: {
                    if ("layout/two_buttons_layout_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.TwoButtonsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_buttons_layout is invalid. Received: " + tag);
                }
                case LAYOUT_TAKEVIDEOSCREEN: {
                    if ("layout/take_video_screen_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.TakeVideoScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for take_video_screen is invalid. Received: " + tag);
                }
                case LAYOUT_USERPROFILELAYOUT: {
                    if ("layout/user_profile_layout_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.UserProfileLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_profile_layout is invalid. Received: " + tag);
                }
                case LAYOUT_VIDEOSLISTITEM: {
                    if ("layout/videos_list_item_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.VideosListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videos_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_SIGNINSCREEN: {
                    if ("layout/sign_in_screen_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.SignInScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sign_in_screen is invalid. Received: " + tag);
                }
                case LAYOUT_SIGNUPSCREEN: {
                    if ("layout/sign_up_screen_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.SignUpScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sign_up_screen is invalid. Received: " + tag);
                }
                case LAYOUT_HOMESCREEN: {
                    if ("layout/home_screen_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.HomeScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_screen is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEODETAILS: {
                    if ("layout/activity_video_details_0".equals(tag)) {
                        return new com.misato.feature.main.databinding.ActivityVideoDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a <merge> root, so a binding never spans several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.misato.upload.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_main_menu_0", R.layout.activity_main_menu);
            sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
            sKeys.put("layout/change_user_password_screen_0", R.layout.change_user_password_screen);
            sKeys.put("layout/delete_incident_flag_dialog_0", R.layout.delete_incident_flag_dialog);
            sKeys.put("layout/delete_video_dialog_0", R.layout.delete_video_dialog);
            sKeys.put("layout/determinate_progress_bar_0", R.layout.determinate_progress_bar);
            sKeys.put("layout/edit_user_password_screen_0", R.layout.edit_user_password_screen);
            sKeys.put("layout/edit_user_profile_screen_0", R.layout.edit_user_profile_screen);
            sKeys.put("layout/give_feedback_screen_0", R.layout.give_feedback_screen);
            sKeys.put("layout/logout_profile_dialog_0", R.layout.logout_profile_dialog);
            sKeys.put("layout/settings_screen_0", R.layout.settings_screen);
            sKeys.put("layout/splash_screen_0", R.layout.splash_screen);
            sKeys.put("layout/start_screen_0", R.layout.start_screen);
            sKeys.put("layout/two_buttons_layout_0", R.layout.two_buttons_layout);
            sKeys.put("layout/user_profile_layout_0", R.layout.user_profile_layout);
            sKeys.put("layout/videos_list_item_0", R.layout.videos_list_item);
            sKeys.put("layout/sign_in_screen_0", R.layout.sign_in_screen);
            sKeys.put("layout/sign_up_screen_0", R.layout.sign_up_screen);
            sKeys.put("layout/take_video_screen_0", R.layout.take_video_screen);
            sKeys.put("layout/home_screen_0", R.layout.home_screen);
            sKeys.put("layout/activity_video_details_0", R.layout.activity_video_details);
        }
    }
}
