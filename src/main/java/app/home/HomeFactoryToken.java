/*
 * Type token keeping HomeViewModelProvider's type for Kodein's provider binding.
 */
package app.home;

import org.kodein.di.TypeReference;

public final class HomeFactoryToken extends TypeReference<HomeViewModelProvider> {

}
