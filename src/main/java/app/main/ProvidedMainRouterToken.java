/*
 * Created-type token shared by the six ActivityRouterConfig provider bindings.
 */
package app.main;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.main.MainRouter;

public final class ProvidedMainRouterToken extends TypeReference<MainRouter> {
}
