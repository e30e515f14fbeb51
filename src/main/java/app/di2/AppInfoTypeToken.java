package app.di2;

import app.userdata.DefaultUserDataMapper;

import bi.e0_2;

/**
 * Token for the concrete DefaultUserDataMapper registered against UserDataMapper.
 */
public final class AppInfoTypeToken extends e0_2<DefaultUserDataMapper> { }
