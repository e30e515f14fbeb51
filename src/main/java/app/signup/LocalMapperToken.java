/*
 * Kodein type token for looking up the UserDataMapper binding by type.
 */
package app.signup;

import app.userdata.UserDataMapper;

import org.kodein.di.TypeReference;

public final class LocalMapperToken extends TypeReference<UserDataMapper> {
}
