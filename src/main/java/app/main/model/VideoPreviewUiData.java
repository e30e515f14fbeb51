/*
 * Holds the immutable values for one video preview item: id, link, image, formatted duration and
 * start time, storage flags, and a boolean map-journey flag. The constructor null-checks the
 * reference fields and derives isPlayable once from the cloud and deleted flags. equals, hashCode
 * and toString cover the ten constructor values but not the derived flag. The flag still stays
 * consistent with equality, because it depends only on fields that are compared.
 */
package app.main.model;

import app.main.binding.ImageSource;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewUiData {

    private final long id;
    private final String link;
    private final ImageSource image;
    private final String duration;
    private final String startTime;
    private final boolean local;
    private final boolean cloud;
    private final boolean crush;
    private final boolean deletedVideo;
    private final boolean isMapJourneyVisible;
    /**
     * This value is derived rather than passed in; it is fixed at construction, so its getter does
     * no work.
     */
    private final boolean isPlayable;

    /**
     * All four reference parameters must be non-null; a null one throws before any field is
     * assigned.
     */
    public VideoPreviewUiData(long id, String link, ImageSource image, String duration, String startTime, boolean local, boolean cloud, boolean crush, boolean deletedVideo, boolean isMapJourneyVisible) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        this.id = id;
        this.link = link;
        this.image = image;
        this.duration = duration;
        this.startTime = startTime;
        this.local = local;
        this.cloud = cloud;
        this.crush = crush;
        this.deletedVideo = deletedVideo;
        this.isMapJourneyVisible = isMapJourneyVisible;
        // This follows the same rule as VideoDetailsUiData.isCloudPlayable. cloud true with
        // deletedVideo false gives true, and deletedVideo true gives false whatever cloud is.
        this.isPlayable = !this.deletedVideo && this.cloud;
    }

    public final boolean getCrush() {
        return this.crush;
    }

    public final boolean getDeletedVideo() {
        return this.deletedVideo;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final long getId() {
        return this.id;
    }

    public final ImageSource getImage() {
        return this.image;
    }

    public final boolean getLocal() {
        return this.local;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final boolean isPlayable() {
        return this.isPlayable;
    }

    @Override
    public boolean equals(Object o) {
        // Matches on identity or on all ten constructor values. isPlayable needs no check, because
        // equal cloud and deletedVideo values imply equal isPlayable.
        if (this != o) {
            if (o instanceof VideoPreviewUiData) {
                VideoPreviewUiData other = (VideoPreviewUiData) o;
                if (this.id == other.id && Intrinsics.areEqual(this.link, other.link) && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.duration, other.duration) && Intrinsics.areEqual(this.startTime, other.startTime) && this.local == other.local && this.cloud == other.cloud && this.crush == other.crush && this.deletedVideo == other.deletedVideo && this.isMapJourneyVisible == other.isMapJourneyVisible) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;

    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold over the fields equals compares, counting nulls as 0
        // and booleans as 1 or 0.
        int result = Long.hashCode(this.id);
        int i = 0;
        result = ((((result * 31) + (this.link != null ? this.link.hashCode() : 0)) * 31) + (this.image != null ? this.image.hashCode() : 0)) * 31;
        result = ((result + (this.duration != null ? this.duration.hashCode() : 0)) * 31) + (this.startTime != null ? this.startTime.hashCode() : 0);
        result = ((result * 31) + (this.local ? 1 : 0)) * 31;
        result = ((result + (this.cloud ? 1 : 0)) * 31) + (this.crush ? 1 : 0);
        result = ((result * 31) + (this.deletedVideo ? 1 : 0)) * 31;
        // isMapJourneyVisible is added last through i: 1 when set, 0 otherwise.
        if (this.isMapJourneyVisible) {
            i = 1;
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Prints the ten constructor values and leaves out the derived isPlayable.
        return "VideoPreviewUiData(id=" + this.id + ", link=" + this.link + ", image=" + this.image + ", duration=" + this.duration + ", startTime=" + this.startTime + ", local=" + this.local + ", cloud=" + this.cloud +
                ", crush=" + this.crush + ", deletedVideo=" + this.deletedVideo + ", isMapJourneyVisible=" + this.isMapJourneyVisible + ")";
    }
}
