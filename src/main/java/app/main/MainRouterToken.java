/*
 * Created-type token for the MainRouter Singleton in MainRouterConfig.
 */
package app.main;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.main.MainRouter;

public final class MainRouterToken extends TypeReference<MainRouter> {
}
