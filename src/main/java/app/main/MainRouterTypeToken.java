/*
 * Type key ActivityRouterFactory uses to look up the untagged MainRouter.
 */
package app.main;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.main.MainRouter;

public final class MainRouterTypeToken extends TypeReference<MainRouter> {
}
