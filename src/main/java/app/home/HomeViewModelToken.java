/*
 * Type token carrying HomeViewModel as the created type of the contract's provider binding.
 */
package app.home;

import com.misato.feature.main.ui.home.HomeViewModel;

import org.kodein.di.TypeReference;

public final class HomeViewModelToken extends TypeReference<HomeViewModel> {

}
