/*
 * Closed set of image sources that ImageBindingAdapters.bindImageSource reads, picking a loading
 * path by subtype. Each subtype wraps one nullable value and has value equality: equals holds only
 * for the same subtype with equal values. hashCode is the value's hash, or 0 for null, so equal
 * sources hash alike.
 */
package app.main.binding;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.util.Objects;

public abstract class ImageSource {
   /**
    * The private constructor means only the nested classes below can extend ImageSource, so the
    * four instanceof branches in bindImageSource cover every subtype.
    */
   private ImageSource() {
   }

   /**
    * A remote address or path string; an .mp4 ending makes bindImageSource show a video frame
    * instead of an image.
    */
   public static final class UrlSource extends ImageSource {
      private final String value;

      public UrlSource(String value) {
         super();
         this.value = value;
      }

      public final String getValue() {
         return this.value;
      }

      public String toString() {
         return "Url(value=" + this.value + ")";
      }

      public int hashCode() {
         String value = this.value;
         return value != null ? value.hashCode() : 0;
      }

      /**
       * Identity is checked first, then subtype and Objects.equals on the value, so two
       * UrlSource(null) instances are equal.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ImageSource.UrlSource) {
               ImageSource.UrlSource source = (ImageSource.UrlSource)other;
               if (Objects.equals(this.value, source.value)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * A Uri that bindImageSource first tries to map to a local File before falling back to loading
    * the Uri itself.
    */
   public static final class UriSource extends ImageSource {
      private final Uri value;

      public UriSource(Uri value) {
         super();
         this.value = value;
      }

      public final Uri getValue() {
         return this.value;
      }

      public String toString() {
         return "Uri(value=" + this.value + ")";
      }

      public int hashCode() {
         Uri value = this.value;
         return value != null ? value.hashCode() : 0;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ImageSource.UriSource) {
               ImageSource.UriSource source = (ImageSource.UriSource)other;
               if (Objects.equals(this.value, source.value)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * A ready Drawable that bindImageSource hands straight to Glide.
    */
   public static final class DrawableSource extends ImageSource {
      private final Drawable value;

      public DrawableSource(Drawable value) {
         super();
         this.value = value;
      }

      public final Drawable getValue() {
         return this.value;
      }

      public String toString() {
         return "NullableUrl(value=" + this.value + ")";
      }

      public int hashCode() {
         Drawable value = this.value;
         return value != null ? value.hashCode() : 0;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ImageSource.DrawableSource) {
               ImageSource.DrawableSource source = (ImageSource.DrawableSource)other;
               if (Objects.equals(this.value, source.value)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * A local file from which bindImageSource decodes a frame with MediaMetadataRetriever instead
    * of going through Glide.
    */
   public static final class FileSource extends ImageSource {
      private final File value;

      public FileSource(File value) {
         super();
         this.value = value;
      }

      public final File getValue() {
         return this.value;
      }

      public String toString() {
         return "Bitmap(value=" + this.value + ")";
      }

      /**
       * A null value hashes to 0, consistent with equals treating two null values as equal.
       */
      public int hashCode() {
         File value = this.value;
         return value != null ? value.hashCode() : 0;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ImageSource.FileSource) {
               ImageSource.FileSource source = (ImageSource.FileSource)other;
               if (Objects.equals(this.value, source.value)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
