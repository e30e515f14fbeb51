/*
 * Immutable value holder for one session: twenty fields are set once in the constructor, read
 * through getters, and all take part in equals, hashCode and toString. Changes are made by
 * copying. The instance copy builds a new object from a full set of arguments. The static copy
 * takes a field from the source wherever that field's mask bit is set. The mask constructor can
 * default two of the fields. Only localSource and remoteSource are checked for null; every other
 * reference field may hold null.
 */
package app.local;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionLocal {

    private final long id;
    private final long startTime;
    private final long userId;
    /**
     * No check guards this field, and the mask constructor sets it to null when bit 8 is set.
     */
    private final String mapJourneyImage;
    /**
     * Holds the isSessionCreatedOnServer argument, which the mask constructor forces to false when
     * bit 16 is set.
     */
    private final boolean sessionCreatedOnServer;
    private final String localSource;
    private final String remoteSource;
    private final int duration;
    private final float speed;
    private final float distance;
    private final boolean incident;
    private final long uploadTime;
    private final boolean removed;
    private final boolean deletedVideo;
    /**
     * The six boxed Float fields may be null, unlike the primitive speed and distance; equals and
     * hashCode treat null as a value of its own.
     */
    private final Float focusX;
    private final Float focusY;
    private final Float cameraX;
    private final Float cameraY;
    private final Float scale;
    private final Float fieldOfView;

    public SessionLocal(long id, long startTime, long userId, String mapJourneyImage, boolean isSessionCreatedOnServer, String localSource, String remoteSource, int duration, float speed, float distance, boolean incident, long uploadTime, boolean removed, boolean deletedVideo, Float f_x, Float f_y, Float c_x, Float c_y, Float s, Float fieldOfView) {
        // A null in either of these two strings makes construction fail before any field is set.
        Intrinsics.checkNotNullParameter(localSource, "localSource");
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.id = id;
        this.startTime = startTime;
        this.userId = userId;
        this.mapJourneyImage = mapJourneyImage;
        this.sessionCreatedOnServer = isSessionCreatedOnServer;
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.duration = duration;
        this.speed = speed;
        this.distance = distance;
        this.incident = incident;
        this.uploadTime = uploadTime;
        this.removed = removed;
        this.deletedVideo = deletedVideo;
        this.focusX = f_x;
        this.focusY = f_y;
        this.cameraX = c_x;
        this.cameraY = c_y;
        this.scale = s;
        this.fieldOfView = fieldOfView;
    }

    // Defaults mapJourneyImage and isSessionCreatedOnServer when their bits are set in the mask.
    public SessionLocal(long id, long startTime, long userId, String mapJourneyImage, boolean isSessionCreatedOnServer, String localSource, String remoteSource, int duration, float speed, float distance, boolean incident, long uploadTime, boolean removed, boolean deletedVideo, Float f_x, Float f_y, Float c_x, Float c_y, Float s, Float fieldOfView, int mask, DefaultConstructorMarker marker) {
        // Only bits 8 and 16 act here. Mask 24 makes mapJourneyImage null and
        // isSessionCreatedOnServer false whatever was passed, mask 8 clears only the image, and
        // every other bit is ignored.
        this(id, startTime, userId, (mask & 8) != 0 ? null : mapJourneyImage, (mask & 16) != 0 ? false : isSessionCreatedOnServer, localSource, remoteSource, duration, speed, distance, incident, uploadTime, removed, deletedVideo, f_x, f_y, c_x, c_y, s, fieldOfView);
    }

    // Fields whose bits are set in the mask are taken from the source instead of the arguments.
    public static  SessionLocal copy(SessionLocal source, long id, long startTime, long userId, String mapJourneyImage, boolean isSessionCreatedOnServer, String localSource, String remoteSource, int duration, float speed, float distance, boolean incident, long uploadTime, boolean removed, boolean deletedVideo, Float f_x, Float f_y, Float c_x, Float c_y, Float s, Float fieldOfView, int mask, Object marker) {
        // Each bit follows parameter order and doubles per step, from 1 for id to 524288 for
        // fieldOfView. For example, mask 2049 (1 + 2048) keeps the source's id and uploadTime and
        // takes every other value from the arguments. The result comes from the instance copy, so
        // the null checks on localSource and remoteSource still apply.
        return source.copy((mask & 1) != 0 ? source.id : id, (mask & 2) != 0 ? source.startTime : startTime, (mask & 4) != 0 ? source.userId : userId, (mask & 8) != 0 ? source.mapJourneyImage : mapJourneyImage, (mask & 16) != 0 ? source.sessionCreatedOnServer : isSessionCreatedOnServer, (mask & 32) != 0 ? source.localSource : localSource, (mask & 64) != 0 ? source.remoteSource : remoteSource, (mask & 128) != 0 ? source.duration : duration, (mask & 256) != 0 ? source.speed : speed, (mask & 512) != 0 ? source.distance : distance, (mask & 1024) != 0 ? source.incident : incident, (mask & 2048) != 0 ? source.uploadTime : uploadTime, (mask & 4096) != 0 ? source.removed : removed, (mask & 8192) != 0 ? source.deletedVideo : deletedVideo, (mask & 16384) != 0 ? source.focusX : f_x, (mask & 32768) != 0 ? source.focusY : f_y, (mask & 65536) != 0 ? source.cameraX : c_x, (mask & 131072) != 0 ? source.cameraY : c_y, (mask & 262144) != 0 ? source.scale : s, (mask & 524288) != 0 ? source.fieldOfView : fieldOfView);
    }

    /**
     * Returns a new instance and leaves this one unchanged. A null localSource or remoteSource
     * fails here, before the constructor is reached.
     */
    public final SessionLocal copy(long id, long startTime, long userId, String mapJourneyImage, boolean isSessionCreatedOnServer, String localSource, String remoteSource, int duration, float speed, float distance, boolean incident, long uploadTime, boolean removed, boolean deletedVideo, Float f_x, Float f_y, Float c_x, Float c_y, Float s, Float fieldOfView) {
        Intrinsics.checkNotNullParameter(localSource, "localSource");
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        return new SessionLocal(id, startTime, userId, mapJourneyImage, isSessionCreatedOnServer, localSource, remoteSource, duration, speed, distance, incident, uploadTime, removed, deletedVideo, f_x, f_y, c_x, c_y, s, fieldOfView);
    }

    public final Float getCameraX() {
        return cameraX;
    }

    public final Float getCameraY() {
        return cameraY;
    }

    public final boolean isDeletedVideo() {
        return deletedVideo;
    }

    public final float getDistance() {
        return distance;
    }

    public final int getDuration() {
        return duration;
    }

    public final Float getFocusX() {
        return focusX;
    }

    public final Float getFocusY() {
        return focusY;
    }

    public final Float getFieldOfView() {
        return fieldOfView;
    }

    public final long getId() {
        return id;
    }

    public final boolean isIncident() {
        return incident;
    }

    public final String getLocalSource() {
        return localSource;
    }

    public final String getMapJourneyImage() {
        return mapJourneyImage;
    }

    public final String getRemoteSource() {
        return remoteSource;
    }

    public final boolean isRemoved() {
        return removed;
    }

    public final Float getScale() {
        return scale;
    }

    public final float getSpeed() {
        return speed;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getUploadTime() {
        return uploadTime;
    }

    public final long getUserId() {
        return userId;
    }

    public final boolean isSessionCreatedOnServer() {
        return sessionCreatedOnServer;
    }

    /**
     * Compares every field in declaration order and stops at the first difference. speed and
     * distance use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. Strings and boxed
     * Floats go through the null-safe Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionLocal) {
                SessionLocal sessionLocal = (SessionLocal) obj;
                if (this.id == sessionLocal.id) {
                    if ((this.startTime == sessionLocal.startTime) && this.userId == sessionLocal.userId && Intrinsics.areEqual(this.mapJourneyImage, sessionLocal.mapJourneyImage)) {
                        if ((this.sessionCreatedOnServer == sessionLocal.sessionCreatedOnServer) && Intrinsics.areEqual(this.localSource, sessionLocal.localSource) && Intrinsics.areEqual(this.remoteSource, sessionLocal.remoteSource)) {
                            if (this.duration == sessionLocal.duration) {
                                if (Float.compare(this.speed, sessionLocal.speed) == 0) {
                                    if ((Float.compare(this.distance, sessionLocal.distance) == 0) && this.incident == sessionLocal.incident) {
                                        if (this.uploadTime == sessionLocal.uploadTime) {
                                            if (this.removed == sessionLocal.removed) {
                                                // The last seven fields are checked in one negated
                                                // chain: any mismatch in deletedVideo or the six
                                                // boxed Floats returns false.
                                                if (!(this.deletedVideo == sessionLocal.deletedVideo) || !Intrinsics.areEqual(this.focusX, sessionLocal.focusX) || !Intrinsics.areEqual(this.focusY, sessionLocal.focusY) || !Intrinsics.areEqual(this.cameraX, sessionLocal.cameraX) || !Intrinsics.areEqual(this.cameraY, sessionLocal.cameraY) || !Intrinsics.areEqual(this.scale, sessionLocal.scale) || !Intrinsics.areEqual(this.fieldOfView, sessionLocal.fieldOfView)) {
                                                    return false;
                                                }
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the argument is null or not a SessionLocal, or when any earlier field
            // differs.
            return false;
        }
        // The same reference is equal to itself without any field being checked.
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 between steps, with each
     * null adding 0; int overflow simply wraps. floatToIntBits and Float.hashCode agree with the
     * way equals compares floats, so equal sessions always hash alike.
     */
    @Override
    public int hashCode() {
        // Example: id 1, startTime 0 and userId 0 give ((1*31+0)*31+0)*31 = 29791 before the image
        // is added.
        int result = ((Long.hashCode(this.id) * 31 + Long.hashCode(this.startTime)) * 31 + Long.hashCode(this.userId)) * 31;
        String image = this.mapJourneyImage;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        result = (result + (this.sessionCreatedOnServer ? 1 : 0)) * 31;
        String local = this.localSource;
        result = (result + (local != null ? local.hashCode() : 0)) * 31;
        String remote = this.remoteSource;
        result = ((((result + (remote != null ? remote.hashCode() : 0)) * 31 + this.duration) * 31 + Float.floatToIntBits(this.speed)) * 31 + Float.floatToIntBits(this.distance)) * 31;
        result = ((result + (this.incident ? 1 : 0)) * 31 + Long.hashCode(this.uploadTime)) * 31;
        result = (result + (this.removed ? 1 : 0)) * 31;
        result = (result + (this.deletedVideo ? 1 : 0)) * 31;
        Float focusXValue = this.focusX;
        result = (result + (focusXValue != null ? focusXValue.hashCode() : 0)) * 31;
        Float focusYValue = this.focusY;
        result = (result + (focusYValue != null ? focusYValue.hashCode() : 0)) * 31;
        Float cameraXValue = this.cameraX;
        result = (result + (cameraXValue != null ? cameraXValue.hashCode() : 0)) * 31;
        Float cameraYValue = this.cameraY;
        result = (result + (cameraYValue != null ? cameraYValue.hashCode() : 0)) * 31;
        Float scaleValue = this.scale;
        result = (result + (scaleValue != null ? scaleValue.hashCode() : 0)) * 31;
        Float fieldOfViewValue = this.fieldOfView;
        // The last field is added without a trailing multiply by 31.
        return result + (fieldOfViewValue != null ? fieldOfViewValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels the focus, camera and scale values with the short parameter names f_x, f_y, c_x,
        // c_y and s rather than the field names, so read printed output with that mapping.
        return "SessionLocal(id=" + this.id + ", startTime=" + this.startTime + ", userId=" + this.userId + ", mapJourneyImage=" + this.mapJourneyImage + ", isSessionCreatedOnServer=" + this.sessionCreatedOnServer + ", localSource=" + this.localSource + ", remoteSource=" + this.remoteSource + ", duration=" + this.duration + ", speed=" + this.speed + ", distance=" + this.distance + ", incident=" + this.incident + ", uploadTime=" + this.uploadTime + ", removed=" + this.removed + ", deletedVideo=" + this.deletedVideo + ", f_x=" + this.focusX + ", f_y=" + this.focusY + ", c_x=" + this.cameraX + ", c_y=" + this.cameraY + ", s=" + this.scale + ", fieldOfView=" + this.fieldOfView + ")";
    }
}
