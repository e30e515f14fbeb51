package app.di2;

import app.userdata.UserDataMapper;

import org.kodein.di.TypeReference;

// TypeTokens
public final class ConfigTypeToken extends TypeReference<UserDataMapper> { }
