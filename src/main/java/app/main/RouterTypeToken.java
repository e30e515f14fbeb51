package app.main;

import bi.e0_2;

/**
 * Key for the AppRouter passed as MainRouter's first argument.
 */
public final class RouterTypeToken extends e0_2<AppRouter> {
}
