/*
 * Navigation targets a caller can choose between: onboarding or the main screen.
 */
package app.splash;

public interface SplashRouter {

    void navigateToOnboarding();

    void navigateToMain();
}
