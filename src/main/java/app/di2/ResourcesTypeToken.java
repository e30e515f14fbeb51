package app.di2;

import android.content.res.Resources;

import bi.e0_2;

/**
 * This token names Resources, which AppInfoFactory resolves when building a mapper.
 */
public final class ResourcesTypeToken extends e0_2<Resources> { }
