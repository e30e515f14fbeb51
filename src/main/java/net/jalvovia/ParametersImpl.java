/*
 * Parameters backed by a name-to-values map, passed to StringValuesImpl with case-insensitive
 * names. ParametersBuilder.build produces instances of it.
 */
package net.jalvovia;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ParametersImpl extends io.ktor.util.StringValuesImpl implements Parameters {

    public ParametersImpl(Map<String, ? extends List<String>> values) {
        super(true, values);
        Intrinsics.checkNotNullParameter(values, "values");
    }

    @Override
    public String toString() {
        // Prints as "Parameters " followed by entries().
        return "Parameters " + entries();
    }
}
