/*
 * Sends named user-interaction events to Firebase Analytics, with one method per event from the
 * FirebaseLogger interface. The constructor fetches the FirebaseAnalytics instance for the given
 * context once. Every method then calls logEvent with a fixed snake_case name and the bundle of a
 * freshly created BundleHolder, so nothing varies between calls of the same method. Names follow a
 * screen_action pattern, which keeps the same action on different screens as separate events, for
 * example report_incident on video details and on take video.
 */
package app.integrations;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.jetbrains.annotations.NotNull;

import app.bundle.BundleHolder;
import analytics.FirebaseLogger;

/**
 * Fire analytic event with Firebase SDK
 */
public final class AnalyticsEventLogger implements FirebaseLogger {
    private final Context context;
    /**
     * Set once in the constructor and shared by all the logging methods, so no method fetches the
     * instance again.
     */
    private FirebaseAnalytics analytics;

    public AnalyticsEventLogger(@NotNull Context context) {
        this.context = context;

        // getInstance uses the context to obtain the shared analytics object; the context is also
        // kept in a field.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        this.analytics = instance;
    }

    @Override
    public void logProfileLogEditProfile() {
        // A new BundleHolder is created for each event, so no bundle is shared between events.
        analytics.logEvent("profile_log_edit_profile", (new BundleHolder()).getBundle());
    }

    @Override
    public void logProfileLogGiveFeedback() {
        analytics.logEvent("profile_log_give_feedback", (new BundleHolder()).getBundle());
    }

    @Override
    public void logNavigationBarSettings() {
        analytics.logEvent("navigation_bar_settings", (new BundleHolder()).getBundle());
    }

    @Override
    public void logTakeVideoStartRecord() {
        // Paired with take_video_stop_record in logTakeVideoStopRecord; each call logs a single
        // event and keeps no recording state here.
        analytics.logEvent("take_video_start_record", (new BundleHolder()).getBundle());
    }

    @Override
    public void logLoginScreenLogin() {
        analytics.logEvent("login_screen_login", (new BundleHolder()).getBundle());
    }

    @Override
    public void logStartScreenLogin() {
        analytics.logEvent("start_screen_login", (new BundleHolder()).getBundle());
    }

    @Override
    public void logLoginScreenFacebook() {
        // Facebook login is logged per screen: login_screen_facebook here, and
        // sign_up_screen_facebook for the sign-up screen.
        analytics.logEvent("login_screen_facebook", (new BundleHolder()).getBundle());
    }

    @Override
    public void logVideoDetailsShare() {
        analytics.logEvent("video_details_share", (new BundleHolder()).getBundle());
    }

    @Override
    public void logVideoDetailsReportIncident() {
        analytics.logEvent("video_details_report_incident", (new BundleHolder()).getBundle());
    }

    @Override
    public void logTakeVideoReportIncident() {
        analytics.logEvent("take_video_report_incident", (new BundleHolder()).getBundle());
    }

    @Override
    public void logVideoDetailsPlayVideo() {
        analytics.logEvent("video_details_play_video", (new BundleHolder()).getBundle());
    }

    @Override
    public void logLoginScreenGoogle() {
        // Firebase groups events by their exact name, so renaming any of these strings starts a
        // new event series.
        analytics.logEvent("login_screen_google", (new BundleHolder()).getBundle());
    }

    @Override
    public void logLoginScreenForgotPassword() {
        analytics.logEvent("login_screen_forgot_password", (new BundleHolder()).getBundle());
    }

    @Override
    public void logSignUpScreenBack() {
        analytics.logEvent("sign_up_screen_back", (new BundleHolder()).getBundle());
    }

    @Override
    public void logNavigationBarHome() {
        analytics.logEvent("navigation_bar_home", (new BundleHolder()).getBundle());
    }

    @Override
    public void logHomeScreenVideoDetails() {
        analytics.logEvent("home_screen_video_details", (new BundleHolder()).getBundle());
    }

    @Override
    public void logLoginScreenClickHere() {
        analytics.logEvent("login_screen_click_here", (new BundleHolder()).getBundle());
    }

    @Override
    public void logTakeVideoBack() {
        analytics.logEvent("take_video_back", (new BundleHolder()).getBundle());
    }

    @Override
    public void logStartScreenSignUp() {
        analytics.logEvent("start_screen_sign_up", (new BundleHolder()).getBundle());
    }

    @Override
    public void logTakeVideoStopRecord() {
        analytics.logEvent("take_video_stop_record", (new BundleHolder()).getBundle());
    }

    @Override
    public void logVideoDetailsDelete() {
        analytics.logEvent("video_details_delete", (new BundleHolder()).getBundle());
    }

    @Override
    public void logVideoDetailsDownload() {
        analytics.logEvent("video_details_download", (new BundleHolder()).getBundle());
    }

    @Override
    public void logSignUpScreenClickHere() {
        analytics.logEvent("sign_up_screen_click_here", (new BundleHolder()).getBundle());
    }

    @Override
    public void logNavigationBarProfile() {
        analytics.logEvent("navigation_bar_profile", (new BundleHolder()).getBundle());
    }

    @Override
    public void logTakeVideoSettings() {
        analytics.logEvent("take_video_settings", (new BundleHolder()).getBundle());
    }

    @Override
    public void logLoginScreenBack() {
        analytics.logEvent("login_screen_back", (new BundleHolder()).getBundle());
    }

    @Override
    public void logVideoDetailsHome() {
        analytics.logEvent("video_details_home", (new BundleHolder()).getBundle());
    }

    @Override
    public void logVideoDetailsUploadCloud() {
        analytics.logEvent("video_details_upload_cloud", (new BundleHolder()).getBundle());
    }

    @Override
    public void logNavigationBarTakeVideo() {
        analytics.logEvent("navigation_bar_take_video", (new BundleHolder()).getBundle());
    }

    @Override
    public void logProfileLogOut() {
        analytics.logEvent("profile_log_out", (new BundleHolder()).getBundle());
    }

    @Override
    public void logProfileLogSend() {
        analytics.logEvent("profile_log_send", (new BundleHolder()).getBundle());
    }

    @Override
    public void logSignUpScreenFacebook() {
        analytics.logEvent("sign_up_screen_facebook", (new BundleHolder()).getBundle());
    }
}
