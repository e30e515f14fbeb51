/*
 * Holds the immutable, display-ready values for one video's detail view. These are the id and
 * link, image, journey and cloud sources, formatted duration, distance, start time and speed,
 * storage flags, and two int visibility values. The second constructor fills defaults from a bit
 * mask and derives the two visibility values from mapJourney and distance. copy and
 * copyWithDefaults rebuild an instance field by field, and equals, hashCode and toString cover all
 * sixteen fields. The visibility values are never recomputed after construction, so a copy that
 * changes mapJourney or distance keeps the old values unless new ones are passed in.
 */
package app.main.model;

import app.main.binding.ImageSource;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoDetailsUiData {

    private final long id;
    private final String link;
    private final ImageSource imageSource;
    /**
     * This is the only string field that is not null-checked, so it may be null; the default
     * constructor treats null and empty alike.
     */
    private final String mapJourney;
    private final String cloudSource;
    private final String duration;
    private final String distance;
    private final String startTime;
    private final long startTimeInMs;
    private final String averageSpeed;
    private final boolean local;
    private final boolean cloud;
    private final boolean crush;
    private final boolean deletedVideo;
    /**
     * When the default constructor derives it, this is 8 if mapJourney is null or empty and 0
     * otherwise.
     */
    private final int isMapJourneyVisible;
    /**
     * When the default constructor derives it, this is 8 if distance starts with "0.0" or equals
     * "N/A" and 0 otherwise.
     */
    private final int isJourneyDataVisible;

    public VideoDetailsUiData(
            long id,
            String link,
            ImageSource imageSource,
            String mapJourney,
            String cloudSource,
            String duration,
            String distance,
            String startTime,
            long startTimeInMs,
            String averageSpeed,
            boolean local,
            boolean cloud,
            boolean crush,
            boolean deletedVideo,
            int isMapJourneyVisible,
            int isJourneyDataVisible) {
        // Every reference parameter except mapJourney must be non-null; a null one throws before
        // any field is set.
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(imageSource, "imageSource");
        Intrinsics.checkNotNullParameter(cloudSource, "cloudSource");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(averageSpeed, "averageSpeed");
        this.id = id;
        this.link = link;
        this.imageSource = imageSource;
        this.mapJourney = mapJourney;
        this.cloudSource = cloudSource;
        this.duration = duration;
        this.distance = distance;
        this.startTime = startTime;
        this.startTimeInMs = startTimeInMs;
        this.averageSpeed = averageSpeed;
        this.local = local;
        this.cloud = cloud;
        this.crush = crush;
        this.deletedVideo = deletedVideo;
        this.isMapJourneyVisible = isMapJourneyVisible;
        this.isJourneyDataVisible = isJourneyDataVisible;
    }

    // Default-arguments constructor: each set bit in i replaces the matching parameter with its default.
    public VideoDetailsUiData(
            long id,
            String link,
            ImageSource imageSource,
            String mapJourney,
            String cloudSource,
            String duration,
            String distance,
            String startTime,
            long startTimeInMs,
            String averageSpeed,
            boolean local,
            boolean cloud,
            boolean crush,
            boolean deletedVideo,
            int isMapJourneyVisible,
            int isJourneyDataVisible,
            int i,
            DefaultConstructorMarker marker) {
        // The bits used are 8 (mapJourney becomes null), 1024, 2048 and 4096 (local, cloud and
        // crush become true) and 8192 (deletedVideo becomes false); 16384 and 32768 recompute the
        // two visibility ints from the already defaulted values. Other bits are ignored, so the
        // remaining parameters always take the passed values. Example: i = 16384 with mapJourney
        // "" gives isMapJourneyVisible 8, while "route" gives 0. i = 32768 with distance "0.03"
        // gives isJourneyDataVisible 8, while "4.2" gives 0.
        this(id,
                link,
                imageSource,
                (i & 8) != 0 ? null : mapJourney,
                cloudSource,
                duration,
                distance,
                startTime,
                startTimeInMs,
                averageSpeed,
                (i & 1024) != 0 ? true : local,
                (i & 2048) != 0 ? true : cloud,
                (i & 4096) != 0 ? true : crush,
                (i & 8192) != 0 ? false : deletedVideo,
                (i & 16384) != 0 ? (((i & 8) != 0 ? null : mapJourney) != null && !((i & 8) != 0 ? null : mapJourney).isEmpty() ? 0 : 1) != 0 ? 8 : 0 : isMapJourneyVisible,
                (i & 32768) != 0 ? StringsKt.startsWith(distance, "0.0", false) || Intrinsics.areEqual(distance, "N/A") ? 8 : 0 : isJourneyDataVisible);
    }

    /**
     * Each set bit keeps the instance's current value, and each clear bit takes the passed
     * argument. Bit 1 is id, 2 is link, 4 is imageSource, and the bits keep doubling in field
     * order up to 32768 for isJourneyDataVisible. Example: i = 66 (2 + 64) keeps link and distance
     * from the instance and takes every other field from the arguments. obj is not read.
     */
    public static VideoDetailsUiData copyWithDefaults(
            VideoDetailsUiData videoDetailsUiData,
            long id,
            String link,
            ImageSource imageSource,
            String mapJourney,
            String cloudSource,
            String duration,
            String distance,
            String startTime,
            long startTimeInMs,
            String averageSpeed,
            boolean local,
            boolean cloud,
            boolean crush,
            boolean deletedVideo,
            int isMapJourneyVisible,
            int isJourneyDataVisible,
            int i,
            Object obj) {
        return videoDetailsUiData.copy(
                (i & 1) != 0 ? videoDetailsUiData.id : id,
                (i & 2) != 0 ? videoDetailsUiData.link : link,
                (i & 4) != 0 ? videoDetailsUiData.imageSource : imageSource,
                (i & 8) != 0 ? videoDetailsUiData.mapJourney : mapJourney,
                (i & 16) != 0 ? videoDetailsUiData.cloudSource : cloudSource,
                (i & 32) != 0 ? videoDetailsUiData.duration : duration,
                (i & 64) != 0 ? videoDetailsUiData.distance : distance,
                (i & 128) != 0 ? videoDetailsUiData.startTime : startTime,
                (i & 256) != 0 ? videoDetailsUiData.startTimeInMs : startTimeInMs,
                (i & 512) != 0 ? videoDetailsUiData.averageSpeed : averageSpeed,
                (i & 1024) != 0 ? videoDetailsUiData.local : local,
                (i & 2048) != 0 ? videoDetailsUiData.cloud : cloud,
                (i & 4096) != 0 ? videoDetailsUiData.crush : crush,
                (i & 8192) != 0 ? videoDetailsUiData.deletedVideo : deletedVideo,
                (i & 16384) != 0 ? videoDetailsUiData.isMapJourneyVisible : isMapJourneyVisible,
                (i & 32768) != 0 ? videoDetailsUiData.isJourneyDataVisible : isJourneyDataVisible);
    }

    /**
     * Builds a new instance from exactly the given values; the visibility ints are taken as
     * passed, not derived again from mapJourney or distance.
     */
    public final VideoDetailsUiData copy(
            long id,
            String link,
            ImageSource imageSource,
            String mapJourney,
            String cloudSource,
            String duration,
            String distance,
            String startTime,
            long startTimeInMs,
            String averageSpeed,
            boolean local,
            boolean cloud,
            boolean crush,
            boolean deletedVideo,
            int isMapJourneyVisible,
            int isJourneyDataVisible) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(imageSource, "imageSource");
        Intrinsics.checkNotNullParameter(cloudSource, "cloudSource");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(averageSpeed, "averageSpeed");
        return new VideoDetailsUiData(id,
                link,
                imageSource,
                mapJourney,
                cloudSource,
                duration,
                distance,
                startTime,
                startTimeInMs,
                averageSpeed,
                local,
                cloud,
                crush,
                deletedVideo,
                isMapJourneyVisible,
                isJourneyDataVisible);
    }

    public final String getAverageSpeed() {
        return averageSpeed;
    }

    public final boolean getCloud() {
        return cloud;
    }

    public final String getCloudSource() {
        return cloudSource;
    }

    public final boolean getCrush() {
        return crush;
    }

    public final boolean getDeletedVideo() {
        return deletedVideo;
    }

    public final String getDistance() {
        return distance;
    }

    public final String getDuration() {
        return duration;
    }

    public final long getId() {
        return id;
    }

    public final ImageSource getImageSource() {
        return imageSource;
    }

    public final String getLink() {
        return link;
    }

    public final boolean getLocal() {
        return local;
    }

    public final String getMapJourney() {
        return mapJourney;
    }

    public final String getStartTime() {
        return startTime;
    }

    /**
     * True only for a video that is on cloud and not deleted; local and crush play no part.
     * Example: cloud true with deletedVideo true gives false.
     */
    public final boolean isCloudPlayable() {
        return !deletedVideo && cloud;
    }

    public final int getJourneyDataVisible() {
        return isJourneyDataVisible;
    }

    public final int getMapJourneyVisible() {
        return isMapJourneyVisible;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when it is the same object, or another VideoDetailsUiData whose sixteen fields all
        // match. Reference fields use the null-safe Intrinsics.areEqual, so two null mapJourney
        // values match.
        if (this != o) {
            if (o instanceof VideoDetailsUiData) {
                VideoDetailsUiData other = (VideoDetailsUiData) o;
                if (id == other.id && Intrinsics.areEqual(link, other.link) && Intrinsics.areEqual(imageSource, other.imageSource) && Intrinsics.areEqual(mapJourney, other.mapJourney) && Intrinsics.areEqual(cloudSource, other.cloudSource) && Intrinsics.areEqual(duration, other.duration) && Intrinsics.areEqual(distance, other.distance) && Intrinsics.areEqual(startTime, other.startTime) && startTimeInMs == other.startTimeInMs && Intrinsics.areEqual(averageSpeed, other.averageSpeed) && local == other.local && cloud == other.cloud && crush == other.crush && deletedVideo == other.deletedVideo && isMapJourneyVisible == other.isMapJourneyVisible && isJourneyDataVisible == other.isJourneyDataVisible) {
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
        // Folds every field into the hash in declaration order with multiplier 31, counting a null
        // reference as 0 and a boolean as 1 or 0. It uses the same fields equals compares, so
        // equal instances hash alike.
        int result = Long.hashCode(id);
        // i stays 0 and serves only as the null hash for averageSpeed.
        int i = 0;
        result = ((result * 31) + (link != null ? link.hashCode() : 0)) * 31;
        result = ((result + (imageSource != null ? imageSource.hashCode() : 0)) * 31) + (mapJourney != null ? mapJourney.hashCode() : 0);
        result = ((result * 31) + (cloudSource != null ? cloudSource.hashCode() : 0)) * 31;
        result = ((result + (duration != null ? duration.hashCode() : 0)) * 31) + (distance != null ? distance.hashCode() : 0);
        result = ((((result * 31) + (startTime != null ? startTime.hashCode() : 0)) * 31) + Long.hashCode(startTimeInMs)) * 31;
        result = (result + (averageSpeed != null ? averageSpeed.hashCode() : i)) * 31;
        result = ((result + (local ? 1 : 0)) * 31) + (cloud ? 1 : 0);
        result = ((result * 31) + (crush ? 1 : 0)) * 31;
        result = (((result + (deletedVideo ? 1 : 0)) * 31) + isMapJourneyVisible) * 31;
        return result + isJourneyDataVisible;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields by name; an absent mapJourney prints as null.
        return "VideoDetailsUiData(id=" + id + ", link=" + link + ", imageSource=" + imageSource + ", mapJourney=" + mapJourney + ", cloudSource=" + cloudSource + ", duration=" + duration + ", distance=" + distance + ", " +
                "startTime=" + startTime + ", startTimeInMs=" + startTimeInMs + ", averageSpeed=" + averageSpeed + ", local=" + local + ", cloud=" + cloud + ", crush=" + crush + ", deletedVideo=" + deletedVideo + ", " +
                "isMapJourneyVisible=" + isMapJourneyVisible + ", " +
                "isJourneyDataVisible=" + isJourneyDataVisible + ")";
    }
}
