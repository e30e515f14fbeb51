/*
 * Created-type token declaring MainViewModelProvider as the "Main" factory binding's product.
 */
package app.main;

import org.kodein.di.TypeReference;

public final class MainRouterDependencyToken extends TypeReference<MainViewModelProvider> {
}
