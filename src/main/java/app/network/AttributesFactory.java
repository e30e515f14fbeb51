/*
 * Supplies a fresh attributes map, created with the concurrent flag set, as the lazily computed
 * value for a client's installed-features list when InstallAction first needs it.
 */
package app.network;

import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the concurrent attributes that hold the installed features.
 */
final class AttributesFactory extends Lambda<Attributes> implements Function0<Attributes> {
    public static final AttributesFactory INSTANCE = new AttributesFactory();

    AttributesFactory() {
        super(0);
    }

    @Override
    public final Attributes invoke() {
        return AttributesJvmKt.Attributes(true);
    }
}
