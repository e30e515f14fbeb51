/*
 * Holds one immutable session record: id, duration, distance, speed, a speed count, a file path
 * and two flags, with value equality over all eight fields. copy builds a new instance from
 * explicit values. copy$default lets a caller replace only some fields, taking the others from an
 * existing instance, and Companion.empty supplies a record of zeros with an empty path. equals and
 * hashCode both treat floats by their bit patterns, so equal records always hash alike.
 */
package app.camera.recorder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for session info.
 */
public final class SessionInfo  {
   /**
    * Created once with a null marker; the public Companion constructor only delegates to the
    * private one.
    */
   public static  final Companion Companion = new Companion(null);
   private final long sessionId;
   private final int durationInSec;
   private final float distanceInKm;
   private final float speedInKmH;
   private final int speedCount;
   private final String filePath;
   private final boolean incident;
   private final boolean deletedVideo;

   /**
    * filePath goes through Intrinsics.checkNotNullParameter with its parameter name before any field is set.
    */
   public SessionInfo(long sessionId, int durationInSec, float distanceInKm, float speedInKmH, int speedCount, String filePath, boolean incident, boolean deletedVideo) {
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      this.sessionId = sessionId;
      this.durationInSec = durationInSec;
      this.distanceInKm = distanceInKm;
      this.speedInKmH = speedInKmH;
      this.speedCount = speedCount;
      this.filePath = filePath;
      this.incident = incident;
      this.deletedVideo = deletedVideo;
   }

   public final long getSessionId() {
      return this.sessionId;
   }

   public final boolean isIncident() {
      return this.incident;
   }

   public final boolean isDeletedVideo() {
      return this.deletedVideo;
   }

   public final int getDurationInSec() {
      return this.durationInSec;
   }

   public final String getFilePath() {
      return this.filePath;
   }

   public final float getDistanceInKm() {
      return this.distanceInKm;
   }

   public final float getSpeedInKmH() {
      return this.speedInKmH;
   }

   public final int getSpeedCount() {
      return this.speedCount;
   }

   /**
    * Applies the same null check on filePath as the constructor, then returns a new instance and
    * leaves the receiver unchanged.
    */
   public final SessionInfo copy(long sessionId, int durationInSec, float distanceInKm, float speedInKmH, int speedCount, String filePath, boolean incident, boolean deletedVideo) {
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      return new SessionInfo(sessionId, durationInSec, distanceInKm, speedInKmH, speedCount, filePath, incident, deletedVideo);
   }

   // Takes every argument whose bit is set in mask from the given instance.
   public static SessionInfo copy$default(SessionInfo info, long sessionId, int durationInSec, float distanceInKm, float speedInKmH, int speedCount, String filePath, boolean incident, boolean deletedVideo, int mask, Object marker) {
      // Bits follow parameter order: 1 sessionId, 2 durationInSec, 4 distanceInKm, 8 speedInKmH,
      // 16 speedCount, 32 filePath, 64 incident, 128 deletedVideo. For example, mask 34 (2 + 32)
      // keeps info's duration and path and uses the passed values for everything else.
      if ((mask & 1) != 0) {
         sessionId = info.sessionId;
      }

      if ((mask & 2) != 0) {
         durationInSec = info.durationInSec;
      }

      if ((mask & 4) != 0) {
         distanceInKm = info.distanceInKm;
      }

      if ((mask & 8) != 0) {
         speedInKmH = info.speedInKmH;
      }

      if ((mask & 16) != 0) {
         speedCount = info.speedCount;
      }

      if ((mask & 32) != 0) {
         filePath = info.filePath;
      }

      if ((mask & 64) != 0) {
         incident = info.incident;
      }

      if ((mask & 128) != 0) {
         deletedVideo = info.deletedVideo;
      }

      // Goes through copy, so a filePath passed in with bit 32 clear still gets the null check.
      return info.copy(sessionId, durationInSec, distanceInKm, speedInKmH, speedCount, filePath, incident, deletedVideo);
   }

   public String toString() {
      // Prints the id under the label "id" rather than the field name sessionId.
      return "SessionInfo(id=" + this.sessionId + ", durationInSec=" + this.durationInSec + ", distanceInKm=" + this.distanceInKm + ", speedInKmH=" + this.speedInKmH + ", speedCount=" + this.speedCount + ", filePath=" + this.filePath + ", incident=" + this.incident + ", deletedVideo=" + this.deletedVideo + ")";
   }

   public int hashCode() {
      // Each step folds in one field and multiplies by 31, and int overflow wraps. With sessionId
      // 1 and every other field zero, empty or false, the running value goes 961, 29791, 923521,
      // 28629151, 887503681, then wraps to 1742810335.
      int result = Long.hashCode(this.sessionId);
      result = (result * 31 + this.durationInSec) * 31;
      result = (result + Float.floatToIntBits(this.distanceInKm)) * 31;
      result = (result + Float.floatToIntBits(this.speedInKmH)) * 31;
      result = (result + this.speedCount) * 31;
      result = (result + (this.filePath != null ? this.filePath.hashCode() : 0)) * 31;
      result = (result + (this.incident ? 1 : 0)) * 31;
      return result + (this.deletedVideo ? 1 : 0);
   }

   public boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof SessionInfo) {
            SessionInfo that = (SessionInfo)other;
            // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, matching
            // floatToIntBits in hashCode.
            if (this.sessionId == that.sessionId && this.durationInSec == that.durationInSec && Float.compare(this.distanceInKm, that.distanceInKm) == 0 && Float.compare(this.speedInKmH, that.speedInKmH) == 0 && this.speedCount == that.speedCount && Intrinsics.areEqual(this.filePath, that.filePath) && this.incident == that.incident && this.deletedVideo == that.deletedVideo) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static  final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Record with every number zero, both flags false and an empty path, which passes the
       * constructor's non-null check.
       */
      public final SessionInfo empty() {
         return new SessionInfo(0L, 0, 0.0F, 0.0F, 0, "", false, false);
      }
   }
}
