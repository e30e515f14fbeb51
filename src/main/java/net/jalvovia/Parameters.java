package net.jalvovia;

import java.util.List;

public interface Parameters extends io.ktor.util.StringValues {

    /**
     * DEFAULT gives access to the shared empty instance.
     */
    Companion DEFAULT = new Companion(); // a bare Companion.x would mean StringValues.Companion

    public static final class Companion {

        /**
         * A single shared instance; getEmpty never allocates.
         */
        private static final Parameters empty = EmptyParameters.instance;

        private Companion() {
        }

        public final Parameters getEmpty() {
            return empty;
        }
    }

    public static final class ParametersExtensions {

        /**
         * Hands every name with its value list to body, using StringValues' default iteration.
         */
        public static void forEach(Parameters parameters, kotlin.jvm.functions.Function2<? super String, ? super List<String>, kotlin.Unit> body) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
            io.ktor.util.StringValues.DefaultImpls.forEach(parameters, body);
        }
    }
}
