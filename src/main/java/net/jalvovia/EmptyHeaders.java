/*
 * Provides a header collection that is always empty and is shared as one instance. names and
 * entries return empty sets. The remaining lookups either return fixed values or go through the
 * Headers interface defaults, which consult getAll or entries.
 */
package net.jalvovia;

import kotlin.Unit;

import kotlin.collections.SetsKt;

import io.ktor.http.Headers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single shared instance holding no entries. getAll returns null for every name, and isEmpty
 * always returns true.
 */
public final class EmptyHeaders implements Headers {

    public static final EmptyHeaders instance = new EmptyHeaders();

    private EmptyHeaders() {
    }

    @Override
    public boolean getCaseInsensitiveName() {
        return true;
    }

    @Override
    public Set<String> names() {
        return SetsKt.emptySet();
    }

    @Override
    public boolean contains(String name, String value) {
        // The default checks the list from getAll, so this is false for every pair.
        return Headers.DefaultImpls.contains(this, name, value);
    }

    @Override
    public String get(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The default takes the first value from getAll, so this returns null.
        return Headers.DefaultImpls.get(this, name);
    }

    @Override
    public void forEach(Function2<? super String, ? super List<String>, Unit> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // The default walks entries(), which is empty, so body is never called.
        Headers.DefaultImpls.forEach(this, body);
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        return SetsKt.emptySet();
    }

    @Override
    public List<String> getAll(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public boolean contains(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // False for every name, because the default only tests getAll for non-null.
        return Headers.DefaultImpls.contains(this, name);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String toString() {
        // Prints as "Headers []", since entries() is an empty set.
        return "Headers " + entries();
    }
}
