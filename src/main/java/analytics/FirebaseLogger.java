/*
 * Every event method takes no arguments and returns nothing, so a call says only that the action
 * happened. Which backend gets the event, and when, is left to the implementing class.
 */
package analytics;

/** The analytics events the app sends, one method per event. */
public interface FirebaseLogger {
    void logProfileLogEditProfile();
    void logProfileLogGiveFeedback();
    void logNavigationBarSettings();
    void logTakeVideoStartRecord();
    /**
     * Login taps on the login screen and on the start screen are separate events, so one login is
     * counted under whichever screen fired it.
     */
    void logLoginScreenLogin();
    void logStartScreenLogin();
    void logLoginScreenFacebook();
    void logVideoDetailsShare();
    void logVideoDetailsReportIncident();
    void logTakeVideoReportIncident();
    void logVideoDetailsPlayVideo();
    void logLoginScreenGoogle();
    void logLoginScreenForgotPassword();
    void logSignUpScreenBack();
    void logNavigationBarHome();
    void logHomeScreenVideoDetails();
    void logLoginScreenClickHere();
    void logTakeVideoBack();
    void logStartScreenSignUp();
    void logTakeVideoStopRecord();
    void logVideoDetailsDelete();
    void logVideoDetailsDownload();
    void logSignUpScreenClickHere();
    void logNavigationBarProfile();
    void logTakeVideoSettings();
    void logLoginScreenBack();
    void logVideoDetailsHome();
    void logVideoDetailsUploadCloud();
    void logNavigationBarTakeVideo();
    void logProfileLogOut();
    void logProfileLogSend();
    void logSignUpScreenFacebook();
}
