/*
 * Carries the details for one video as an immutable value: id, link, image source, an optional map
 * image, cloud source, start time, duration, distance, average speed and four flags. link,
 * imageSource and cloudSource must be non-null at construction, while mapJourneyImage may be null.
 * equals and hashCode cover all thirteen fields in the same order. Each flag is readable through
 * both a get- and an is- accessor that return the same field.
 */
package video.domain;

import kotlin.jvm.internal.Intrinsics;
import app.main.binding.ImageSource;

public final class VideoDetailsDomainData {

    private final long id;
    private final String link;
    private final ImageSource imageSource;
    /**
     * Nullable: the constructor leaves it unchecked, and equals and hashCode both handle null.
     */
    private final String mapJourneyImage;
    private final String cloudSource;
    private final long startTime;
    private final long duration;
    private final float distance;
    private final float averageSpeed;
    private final boolean local;
    private final boolean cloud;
    private final boolean crush;
    private final boolean deletedVideo;

    public VideoDetailsDomainData(
            final long id,
            final String link,
            final ImageSource imageSource,
            final String mapJourneyImage,
            final String cloudSource,
            final long startTime,
            final long duration,
            final float distance,
            final float averageSpeed,
            final boolean local,
            final boolean cloud,
            final boolean crush,
            final boolean deletedVideo
    ) {
        // These checks run before any assignment. A null in any of the three aborts construction,
        // so no partly built object is left behind.
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(imageSource, "imageSource");
        Intrinsics.checkNotNullParameter(cloudSource, "cloudSource");
        this.id = id;
        this.link = link;
        this.imageSource = imageSource;
        this.mapJourneyImage = mapJourneyImage;
        this.cloudSource = cloudSource;
        this.startTime = startTime;
        this.duration = duration;
        this.distance = distance;
        this.averageSpeed = averageSpeed;
        this.local = local;
        this.cloud = cloud;
        this.crush = crush;
        this.deletedVideo = deletedVideo;
    }

    public final float getAverageSpeed() {
        return this.averageSpeed;
    }

    public final boolean getCloud() {
        return this.cloud;
    }

    public final String getCloudSource() {
        return this.cloudSource;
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

    public final long getDuration() {
        return this.duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoDetailsDomainData) {
                VideoDetailsDomainData that = (VideoDetailsDomainData) other;
                // Reference and string fields go through Intrinsics.areEqual, which treats two
                // nulls as equal. mapJourneyImage is the field here that can actually be null.
                if ((this.id == that.id) && (Intrinsics.areEqual(this.link, that.link)) && (Intrinsics.areEqual(this.imageSource, that.imageSource)) && (Intrinsics.areEqual(this.mapJourneyImage, that.mapJourneyImage)) && (Intrinsics.areEqual(this.cloudSource, that.cloudSource))) {
                    if (this.startTime == that.startTime) {
                        if (this.duration == that.duration) {
                            // Float.compare makes NaN equal to itself and 0.0 unequal to -0.0,
                            // which agrees with the floatToIntBits values used in hashCode.
                            if ((Float.compare(this.distance, that.distance) == 0) && (Float.compare(this.averageSpeed, that.averageSpeed) == 0)) {
                                // The four flags are checked in turn and the last comparison is
                                // returned, so a true result means every earlier field already
                                // matched.
                                boolean same = this.local == that.local;
                                if (same) {
                                    same = this.cloud == that.cloud;
                                    if (same) {
                                        same = this.crush == that.crush;
                                        if (same) {
                                            return this.deletedVideo == that.deletedVideo;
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

    public final long getId() {
        return this.id;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them. text and
        // flag are reused as scratch locals for successive fields.
        int result = Long.hashCode(this.id);
        String text = this.link;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        ImageSource source = this.imageSource;
        result = result * 31 + (source != null ? source.hashCode() : 0);
        text = this.mapJourneyImage;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        text = this.cloudSource;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        // Long.hashCode XORs the upper 32 bits into the lower 32, so the high bits of startTime
        // and duration still count. For example, 1L << 32 hashes to 1.
        result = result * 31 + Long.hashCode(this.startTime);
        result = result * 31 + Long.hashCode(this.duration);
        result = result * 31 + Float.floatToIntBits(this.distance);
        result = result * 31 + Float.floatToIntBits(this.averageSpeed);
        boolean flag = this.local;
        result = result * 31 + (flag ? 1 : 0);
        flag = this.cloud;
        result = result * 31 + (flag ? 1 : 0);
        flag = this.crush;
        result = result * 31 + (flag ? 1 : 0);
        flag = this.deletedVideo;
        result = result * 31 + (flag ? 1 : 0);
        return result;
    }

    public final ImageSource getImageSource() {
        return this.imageSource;
    }

    public final String getLink() {
        return this.link;
    }

    public final boolean getLocal() {
        return this.local;
    }

    public final String getMapJourneyImage() {
        return this.mapJourneyImage;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public String toString() {
        return "VideoDetailsDomainData(id=" + this.id + ", link=" + this.link + ", imageSource=" + this.imageSource + ", mapJourneyImage=" + this.mapJourneyImage + ", cloudSource=" + this.cloudSource + ", startTime=" + this.startTime + ", duration=" + this.duration + ", distance=" + this.distance + ", averageSpeed=" + this.averageSpeed + ", local=" + this.local + ", cloud=" + this.cloud + ", crush=" + this.crush + ", deletedVideo=" + this.deletedVideo + ")";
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
