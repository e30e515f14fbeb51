/*
 * Navigation and error callbacks for sign-up; getAuthToken is a Kotlin suspend function seen from
 * Java.
 */
package app.signup;

import kotlin.coroutines.Continuation;

public interface SignUpRouter {

    Object getAuthToken(Continuation<? super String> continuation);

    void showError();

    void navigateToHome2();

    void navigateBack2();

    void navigateToEmailSignIn();
}
