/*
 * Type key MainRouterFactory uses for MainRouter's first argument, AppRouter.
 */
package app.main;

import org.kodein.di.TypeReference;

public final class RouterTypeToken extends TypeReference<AppRouter> {
}
