package app.di2;

import app.userdata.UserDataMapper;

import bi.e0_2;

// TypeTokens
public final class ConfigTypeToken extends e0_2<UserDataMapper> { }
