package app.main;

import android.content.Context;

import bi.e0_2;

/**
 * Key for the Context, the provider's third argument.
 */
public final class ContextDependency extends e0_2<Context> {
}
