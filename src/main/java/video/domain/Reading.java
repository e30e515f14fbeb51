/*
 * Models a timestamped reading in two shapes: Reading2D with x and y, and Reading3D with x, y and
 * z. Both share the timestamp held by the base class. The base constructor is private, so the
 * nested subclasses reach it through the public overload and pass null for its marker.
 */
package video.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Reading {
    private final long timestamp;

    private Reading(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The marker carries no data; its type only gives this overload a signature distinct from the
     * private one.
     */
    public Reading(long timestamp, DefaultConstructorMarker marker) {
        this(timestamp);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public static final class Reading2D extends Reading {
        private final float x;
        private final float y;

        public final float getX() {
            return this.x;
        }

        public final float getY() {
            return this.y;
        }

        public Reading2D(long timestamp, float x, float y) {
            super(timestamp, null);
            this.x = x;
            this.y = y;
        }
    }

    public static final class Reading3D extends Reading {
        private final float x;
        private final float y;
        private final float z;

        public final float getX() {
            return this.x;
        }

        public final float getY() {
            return this.y;
        }

        public final float getZ() {
            return this.z;
        }

        public Reading3D(long timestamp, float x, float y, float z) {
            super(timestamp, null);
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
