/*
 * Type token letting Kodein resolve the HomeRouter binding with its type intact.
 */
package app.home;

import org.kodein.di.TypeReference;

public final class RouterTypeToken extends TypeReference<HomeRouter> {

}
