/*
 * Navigation target for the start screen: forward and back.
 */
package startscreen;

public interface StartScreenRouter {
    void navigateForward();

    void navigateBack();
}
