/*
 * Holds one recorded session as an immutable value: its id and source, duration, distance, speed,
 * two flags and six optional Float values, each exposed through a plain getter. equals and
 * hashCode both cover all thirteen fields in the same order. Two sessions therefore act as the
 * same key in sets and maps only when every field matches. toString prints every field in
 * declaration order.
 */
package video.domain;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSession {
    private final long id;
    private final VideoSource videoSource;
    private final int durationInSec;
    private final float distanceInKm;
    private final float speedInKmH;
    private final boolean incident;
    private final boolean deletedVideo;

    /**
     * Boxed, so null can mark an absent value. A null and a Float 0.0 are unequal under equals
     * even though both add 0 to hashCode.
     */
    private final Float f_x;
    private final Float f_y;
    private final Float c_x;
    private final Float c_y;
    private final Float s;
    private final Float fieldOfView;

    public MediaSession(
            final long id,
            final VideoSource videoSource,
            final int durationInSec,
            final float distanceInKm,
            final float speedInMs,
            final boolean incident,
            final boolean deletedVideo,

            final Float f_x,
            final Float f_y,
            final Float c_x,
            final Float c_y,
            final Float s,
            final Float fieldOfView
    ) {
        // videoSource is the only argument passed to checkNotNullParameter. The Float arguments are not passed to
        // it.
        Intrinsics.checkNotNullParameter(videoSource, "videoSource");
        this.id = id;
        this.videoSource = videoSource;
        this.durationInSec = durationInSec;
        this.distanceInKm = distanceInKm;
        this.speedInKmH = speedInMs;
        this.incident = incident;
        this.deletedVideo = deletedVideo;

        this.f_x = f_x;
        this.f_y = f_y;
        this.c_x = c_x;
        this.c_y = c_y;
        this.s = s;
        this.fieldOfView = fieldOfView;
    }

    public final Float getC_x() {
        return this.c_x;
    }

    public final Float getC_y() {
        return this.c_y;
    }

    public final boolean getDeletedVideo() {
        return this.deletedVideo;
    }

    public final float getDistanceInKm() {
        return this.distanceInKm;
    }

    public final int getDurationInSec() {
        return this.durationInSec;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Anything that is not a MediaSession, including null,
        // falls through to false.
        if (this != other) {
            if (other instanceof MediaSession) {
                final MediaSession that = (MediaSession) other;

                // Float.compare makes NaN equal to itself and 0.0 unequal to -0.0, which matches
                // the floatToIntBits values that hashCode mixes in. Intrinsics.areEqual treats two
                // nulls as equal and otherwise calls equals.
                if ((this.id == that.id) &&
                        (Intrinsics.areEqual(this.videoSource, that.videoSource)) &&
                        (this.durationInSec == that.durationInSec) &&
                        (Float.compare(this.distanceInKm, that.distanceInKm) == 0) &&
                        (Float.compare(this.speedInKmH, that.speedInKmH) == 0) &&
                        (this.incident == that.incident) &&
                        (this.deletedVideo == that.deletedVideo) &&

                        (Intrinsics.areEqual(this.f_x, that.f_x)) &&
                        (Intrinsics.areEqual(this.f_y, that.f_y)) &&
                        (Intrinsics.areEqual(this.c_x, that.c_x)) &&
                        (Intrinsics.areEqual(this.c_y, that.c_y)) &&
                        (Intrinsics.areEqual(this.s, that.s))) {

                    // The last field's comparison is returned directly, so reaching here means the
                    // first twelve fields already matched.
                    return Intrinsics.areEqual(this.fieldOfView, that.fieldOfView);
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Float getF_x() {
        return this.f_x;
    }

    public final Float getF_y() {
        return this.f_y;
    }

    public final Float getFieldOfView() {
        return this.fieldOfView;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order as equals; int overflow simply wraps. For example, for id 1 the value starts
        // at Long.hashCode(1) = 1 and becomes 31 plus the source's hash after the next step.
        int result = Long.hashCode(this.id);
        // The null branch keeps the fold total, though construction already fails on a null
        // videoSource.
        result = result * 31 + (this.videoSource != null ? this.videoSource.hashCode() : 0);
        result = result * 31 + this.durationInSec;
        result = result * 31 + Float.floatToIntBits(this.distanceInKm);
        result = result * 31 + Float.floatToIntBits(this.speedInKmH);
        // Each boolean contributes 1 for true or 0 for false.
        int incidentHash = this.incident ? 1 : 0;
        result = result * 31 + incidentHash;
        int deletedVideoHash = this.deletedVideo ? 1 : 0;
        result = result * 31 + deletedVideoHash;
        // A null Float adds 0, and so does Float 0.0 because its bit pattern is all zeros. Such
        // sessions share a hash yet stay unequal.
        result = result * 31 + (this.f_x != null ? this.f_x.hashCode() : 0);
        result = result * 31 + (this.f_y != null ? this.f_y.hashCode() : 0);
        result = result * 31 + (this.c_x != null ? this.c_x.hashCode() : 0);
        result = result * 31 + (this.c_y != null ? this.c_y.hashCode() : 0);
        result = result * 31 + (this.s != null ? this.s.hashCode() : 0);
        result = result * 31 + (this.fieldOfView != null ? this.fieldOfView.hashCode() : 0);
        return result;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean getIncident() {
        return this.incident;
    }

    public final Float getS() {
        return this.s;
    }

    public final float getSpeedInKmH() {
        return this.speedInKmH;
    }

    public final VideoSource getVideoSource() {
        return this.videoSource;
    }

    public String toString() {
        return "MediaSession(id=" + this.id + ", videoSource=" + this.videoSource + ", durationInSec=" + this.durationInSec + ", distanceInKm=" + this.distanceInKm + ", speedInKmH=" + this.speedInKmH + ", incident=" + this.incident + ", deletedVideo=" + this.deletedVideo + ", f_x=" + this.f_x + ", f_y=" + this.f_y + ", c_x=" + this.c_x + ", c_y=" + this.c_y + ", s=" + this.s + ", fieldOfView=" + this.fieldOfView + ")";
    }
}
