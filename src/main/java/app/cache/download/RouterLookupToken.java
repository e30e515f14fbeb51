/*
 * Type token for resolving the untagged AppRouter when building VideoDetailsRouter.
 */
package app.cache.download;

import app.main.AppRouter;

import org.kodein.di.TypeReference;

public final class RouterLookupToken extends TypeReference<AppRouter> {}
