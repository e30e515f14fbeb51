/*
 * Three singleton variants of a choice, each held in its own INSTANCE field, so values can be
 * compared by identity or with instanceof.
 */
package choice;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Choice {
    private Choice() {
    }

    public Choice(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Primary extends Choice {
        public static final Primary INSTANCE = new Primary();

        /**
         * Passes null as the marker to reach the public base constructor.
         */
        private Primary() {
            super(null);
        }
    }

    public static final class Secondary extends Choice {
        public static final Secondary INSTANCE = new Secondary();

        private Secondary() {
            super(null);
        }
    }

    public static final class Tertiary extends Choice {
        public static final Tertiary INSTANCE = new Tertiary();

        private Tertiary() {
            super(null);
        }
    }
}
