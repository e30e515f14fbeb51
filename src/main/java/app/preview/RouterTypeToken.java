package app.preview;

import bi.e0_2;

/**
 * Subclassing keeps AppRouter in the generic superclass signature, where reflection can read it.
 */
public final class RouterTypeToken extends e0_2<AppRouter> {
}
