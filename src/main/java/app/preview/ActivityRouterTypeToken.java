/*
 * Kodein type token for ActivityRouter, the bound type in ActivityRouterBindings.
 */
package app.preview;

import org.kodein.di.TypeReference;

import com.garvedex.core.presentation.router.ActivityRouter;

public final class ActivityRouterTypeToken extends TypeReference<ActivityRouter> {
}
