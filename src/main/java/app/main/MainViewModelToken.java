/*
 * Created-type token for the MainView provider in VmModuleConfig.
 */
package app.main;

import org.kodein.di.TypeReference;

import com.misato.feature.main.ui.main.MainViewModel;

public final class MainViewModelToken extends TypeReference<MainViewModel> {
}
