/*
 * Type key under which ActivityRouterConfig binds the ActivityRouter interface.
 */
package app.main;

import org.kodein.di.TypeReference;

import com.garvedex.core.presentation.router.ActivityRouter;

public final class ActivityRouterToken extends TypeReference<ActivityRouter> {
}
