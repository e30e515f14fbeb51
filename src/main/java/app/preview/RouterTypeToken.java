/*
 * Kodein type token for AppRouter, which CameraRouterProvider looks up to build the CameraRouter.
 */
package app.preview;

import app.main.AppRouter;
import org.kodein.di.TypeReference;

public final class RouterTypeToken extends TypeReference<AppRouter> {
}
