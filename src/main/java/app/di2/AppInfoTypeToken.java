/*
 * Captures DefaultUserDataMapper as a generic type token for container lookups.
 */
package app.di2;

import app.userdata.DefaultUserDataMapper;

import org.kodein.di.TypeReference;

public final class AppInfoTypeToken extends TypeReference<DefaultUserDataMapper> { }
