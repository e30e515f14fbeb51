/*
 * Type token naming ActivityRouter as the bound type for Kodein bindings.
 */
package app.cache.download;

import org.kodein.di.TypeReference;

import com.garvedex.core.presentation.router.ActivityRouter;

public final class ActivityRouterToken extends TypeReference<ActivityRouter> {}
