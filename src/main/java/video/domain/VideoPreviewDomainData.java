/*
 * Carries the data for one video preview as an immutable value. It holds an id, start date, link,
 * optional map image, duration, speed, distance, upload date, five flags and six optional Float
 * values. A hasMapJourneyImage flag is derived once in the constructor. A second constructor takes
 * a bit mask, swaps in defaults for the chosen arguments and then delegates to the main one.
 * equals and hashCode cover the nineteen passed-in fields but not the derived flag.
 */
package video.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewDomainData {

    private final long id;

    private final String startDate;
    private final String link;
    private final String mapJourneyImage;
    /**
     * Held as an int here, whereas VideoDetailsDomainData stores duration as a long.
     */
    private final int duration;
    private final float speed;
    private final float distance;
    private final long uploadDate;
    private final boolean removed;
    private final boolean local;
    private final boolean cloud;
    private final boolean crush;
    private final boolean deletedVideo;

    private final Float f_x;
    private final Float f_y;
    private final Float c_x;
    private final Float c_y;
    private final Float s;
    private final Float fieldOfView;

    /**
     * Derived rather than passed in. Both fields are final, so it always equals whether
     * mapJourneyImage is non-null.
     */
    private final boolean hasMapJourneyImage;

    public VideoPreviewDomainData(
            final long id,
            final String startDate,
            final String link,
            final String mapJourneyImage,
            final int duration,
            final float speed,
            final float distance,
            final long uploadDate,
            final boolean removed,
            final boolean local,
            final boolean cloud,
            final boolean crush,
            final boolean deletedVideo,

            final Float f_x,
            final Float f_y,
            final Float c_x,
            final Float c_y,
            final Float s,
            final Float fieldOfView
    ) {
        // Only startDate and link are checked; mapJourneyImage and the six Floats may be null.
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(link, "link");
        this.id = id;
        this.startDate = startDate;
        this.link = link;
        this.mapJourneyImage = mapJourneyImage;
        this.duration = duration;
        this.speed = speed;
        this.distance = distance;
        this.uploadDate = uploadDate;
        this.removed = removed;
        this.local = local;
        this.cloud = cloud;
        this.crush = crush;
        this.deletedVideo = deletedVideo;

        this.f_x = f_x;
        this.f_y = f_y;
        this.c_x = c_x;
        this.c_y = c_y;
        this.s = s;
        this.fieldOfView = fieldOfView;

        // Computed from the argument after assignment, so defaults chosen by the mask constructor
        // are reflected here.
        this.hasMapJourneyImage = mapJourneyImage != null;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public VideoPreviewDomainData(
            long id, String startDate,
            String link, String mapJourneyImage,
            int duration, float speed,
            float distance, long uploadDate,
            boolean removed, boolean local,
            boolean cloud, boolean crush,
            boolean deletedVideo,
            Float f_x, Float f_y,
            Float c_x, Float c_y, Float s,
            Float fieldOfView,
            int mask,
            DefaultConstructorMarker marker) {
        // Bit values follow parameter order, starting at 1 for id. So 8 is mapJourneyImage, 512 to
        // 4096 are local, cloud, crush and deletedVideo, and 8192 to 262144 are the six Floats.
        // Mask bits for id, startDate, link, duration, speed, distance, uploadDate and removed are
        // never read, so those arguments always pass through. For example, mask 520 (8 + 512)
        // makes mapJourneyImage null and local false, leaving hasMapJourneyImage false. A masked
        // Float becomes 0.0, not null.
        this(
                id,
                startDate,
                link,
                (mask & 8) != 0 ? (String) null : mapJourneyImage,
                duration,
                speed,
                distance,
                uploadDate,
                removed,
                (mask & 512) != 0 ? false : local,
                (mask & 1024) != 0 ? false : cloud,
                (mask & 2048) != 0 ? false : crush,
                (mask & 4096) != 0 ? false : deletedVideo,
                (mask & 8192) != 0 ? Float.valueOf(0.0F) : f_x,
                (mask & 16384) != 0 ? Float.valueOf(0.0F) : f_y,
                (mask & 32768) != 0 ? Float.valueOf(0.0F) : c_x,
                (mask & 65536) != 0 ? Float.valueOf(0.0F) : c_y,
                (mask & 131072) != 0 ? Float.valueOf(0.0F) : s,
                (mask & 262144) != 0 ? Float.valueOf(0.0F) : fieldOfView);
    }

    public final Float getC_x() {
        return this.c_x;
    }

    public final Float getC_y() {
        return this.c_y;
    }

    public final boolean getCloud() {
        return this.cloud;
    }

    public final boolean getCrush() {
        return this.crush;
    }

    public final boolean getDeletedVideo() {
        return this.deletedVideo;
    }

    public final float getDistance() {
        return this.distance;
    }

    public final int getDuration() {
        return this.duration;
    }

    /**
     * Identity returns true early. Anything that is not a VideoPreviewDomainData, including null,
     * returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoPreviewDomainData) {
                VideoPreviewDomainData that = (VideoPreviewDomainData) other;
                if ((this.id == that.id) && (Intrinsics.areEqual(this.startDate, that.startDate)) && (Intrinsics.areEqual(this.link, that.link)) && (Intrinsics.areEqual(this.mapJourneyImage, that.mapJourneyImage))) {
                    if (this.duration == that.duration && (Float.compare(this.speed, that.speed) == 0) && (Float.compare(this.distance, that.distance) == 0)) {
                        if (this.uploadDate == that.uploadDate) {
                            // The flags and then the boxed Floats are compared one at a time. Any
                            // mismatch leads to a false return.
                            boolean same = this.removed == that.removed;
                            if (same) {
                                same = this.local == that.local;
                                if (same) {
                                    same = this.cloud == that.cloud;
                                    if (same) {
                                        same = this.crush == that.crush;
                                        if (same) {
                                            same = this.deletedVideo == that.deletedVideo;
                                            if (same) {
                                                // Intrinsics.areEqual uses Float.equals here, so
                                                // null equals only null, and 0.0 differs from -0.0.
                                                same = Intrinsics.areEqual(this.f_x, that.f_x);
                                                if (same) {
                                                    same = Intrinsics.areEqual(this.f_y, that.f_y);
                                                    if (same) {
                                                        same = Intrinsics.areEqual(this.c_x, that.c_x);
                                                        if (same) {
                                                            same = Intrinsics.areEqual(this.c_y, that.c_y);
                                                            if (same) {
                                                                same = Intrinsics.areEqual(this.s, that.s);
                                                                if (same) {
                                                                    return Intrinsics.areEqual(this.fieldOfView, that.fieldOfView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // Reached when deletedVideo matched but one of f_x,
                                                // f_y, c_x, c_y or s differed; fieldOfView's result
                                                // is returned directly above.
                                                return false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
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

    public final long getId() {
        return this.id;
    }

    public int hashCode() {
        // Folds fields with multiplier 31 in equals' order. hasMapJourneyImage is left out, just
        // as equals skips it, which keeps the two methods consistent.
        int result = Long.hashCode(this.id);
        String text = this.startDate;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        text = this.link;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        text = this.mapJourneyImage;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        // duration is already an int and is added as is, while speed and distance contribute their
        // raw bit patterns.
        result = result * 31 + this.duration;
        result = result * 31 + Float.floatToIntBits(this.speed);
        result = result * 31 + Float.floatToIntBits(this.distance);
        result = result * 31 + Long.hashCode(this.uploadDate);
        boolean flag = this.removed;
        result = result * 31 + (flag ? 1 : 0);
        flag = this.local;
        result = result * 31 + (flag ? 1 : 0);
        flag = this.cloud;
        result = result * 31 + (flag ? 1 : 0);
        flag = this.crush;
        result = result * 31 + (flag ? 1 : 0);
        flag = this.deletedVideo;
        result = result * 31 + (flag ? 1 : 0);
        // A null Float adds 0, the same as 0.0. A mask-defaulted 0.0 and a null therefore share a
        // hash, but equals keeps them apart.
        result = result * 31 + (this.f_x != null ? this.f_x.hashCode() : 0);
        result = result * 31 + (this.f_y != null ? this.f_y.hashCode() : 0);
        result = result * 31 + (this.c_x != null ? this.c_x.hashCode() : 0);
        result = result * 31 + (this.c_y != null ? this.c_y.hashCode() : 0);
        result = result * 31 + (this.s != null ? this.s.hashCode() : 0);
        result = result * 31 + (this.fieldOfView != null ? this.fieldOfView.hashCode() : 0);
        return result;
    }

    public final boolean getLocal() {
        return this.local;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getMapJourneyImage() {
        return this.mapJourneyImage;
    }

    public final boolean getRemoved() {
        return this.removed;
    }

    public final Float getS() {
        return this.s;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final long getUploadDate() {
        return this.uploadDate;
    }

    /**
     * Returns the value fixed at construction rather than rechecking mapJourneyImage.
     */
    public final boolean hasMapJourneyImage() {
        return this.hasMapJourneyImage;
    }

    public String toString() {
        return "VideoPreviewDomainData(id=" + this.id + ", startDate=" + this.startDate + ", link=" + this.link + ", mapJourneyImage=" + this.mapJourneyImage + ", duration=" + this.duration + ", speed=" + this.speed + ", distance=" + this.distance + ", uploadDate=" + this.uploadDate + ", removed=" + this.removed + ", local=" + this.local + ", cloud=" + this.cloud + ", crush=" + this.crush + ", deletedVideo=" + this.deletedVideo + ", f_x=" + this.f_x + ", f_y=" + this.f_y + ", c_x=" + this.c_x + ", c_y=" + this.c_y + ", s=" + this.s + ", fieldOfView=" + this.fieldOfView + ")";
    }

    // The formatter reads the flags under these names.
    public final boolean isLocal() {
        return this.local;
    }

    public final boolean isCloud() {
        return this.cloud;
    }

    public final boolean isCrush() {
        return this.crush;
    }

    public final boolean isDeletedVideo() {
        return this.deletedVideo;
    }
}
