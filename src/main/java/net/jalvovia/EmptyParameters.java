/*
 * Always-empty query parameters, shared as one instance and returned by
 * Parameters.DEFAULT.getEmpty(). Lookups go through the StringValues defaults over getAll and
 * entries, so get yields null, contains yields false, and forEach never calls body.
 */
package net.jalvovia;

import kotlin.Unit;

import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.util.StringValues;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EmptyParameters implements Parameters {

    public static final EmptyParameters instance = new EmptyParameters();

    private EmptyParameters() {
    }

    @Override
    public boolean getCaseInsensitiveName() {
        return true;
    }

    @Override
    public String get(String name) {
        return StringValues.DefaultImpls.get(this, name);
    }

    @Override
    public Set<String> names() {
        return SetsKt.emptySet();
    }

    @Override
    public boolean contains(String name) {
        return StringValues.DefaultImpls.contains(this, name);
    }

    @Override
    public boolean contains(String name, String value) {
        return StringValues.DefaultImpls.contains(this, name, value);
    }

    @Override
    public void forEach(Function2<? super String, ? super List<String>, Unit> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        Parameters.ParametersExtensions.forEach(this, body);
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        return SetsKt.emptySet();
    }

    @Override
    public List<String> getAll(String str) {
        // Only getAll checks its name for null; get and the contains methods pass it to the
        // defaults unchecked.
        Intrinsics.checkNotNullParameter(str, "name");
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // Any Parameters whose isEmpty is true counts as equal, including instances of other
        // implementations, such as a ParametersImpl built from an empty map.
        return (o instanceof Parameters) && ((Parameters) o).isEmpty();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String toString() {
        // Prints as "Parameters []".
        return "Parameters " + entries();
    }
}
