/*
 * Type token keeping HomeViewModelContract's full type so Kodein can bind and resolve it.
 */
package app.home;

import org.kodein.di.TypeReference;

public final class HomeContractToken extends TypeReference<HomeViewModelContract> {

}
