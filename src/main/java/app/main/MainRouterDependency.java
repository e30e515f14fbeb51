/*
 * Type key VmFactory uses to resolve the MainRouter for MainViewModelProvider.
 */
package app.main;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.main.MainRouter;

public final class MainRouterDependency extends TypeReference<MainRouter> {
}
