package net.jalvovia;

import java.util.List;

public interface Parameters extends ld.s_2 {

    /**
     * DEFAULT gives access to the shared empty instance.
     */
    Companion DEFAULT = Companion.instance;

    public static final class Companion {

        static final Companion instance = new Companion();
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
         * Hands every name with its value list to body, using the default iteration in ld.s_2.
         */
        public static void forEach(Parameters parameters, pe.p_2<? super String, ? super List<String>, fe.d0_2> body) {
            qe.m_2.g(body, "body");
            ld.s_2.a_2.b(parameters, body);
        }
    }
}
