/*
 * Type token letting Kodein resolve the UserRepository binding with its type intact.
 */
package app.home;

import org.kodein.di.TypeReference;

import user.repository.UserRepository;

public final class UseCaseTypeToken extends TypeReference<UserRepository> {

}
