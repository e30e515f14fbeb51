/*
 * Finds a content Uri's local file path by querying the ContentResolver; bindImageSource calls it
 * when a Uri can't become a File directly.
 */
package app.main.binding;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class MediaPathResolver {

   /**
    * Reads the file path stored in the "_data" column for the given content Uri.
    */
   public static final String getDataPath(Context context, Uri uri) {
      String[] projection = new String[]{"_data"};
      Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
      if (cursor != null) {
         try {
            // Only the first row is read. A null cursor or an empty result gives null, while a
            // missing column makes getColumnIndexOrThrow throw to the caller; the finally closes
            // the cursor on every path.
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            if (!cursor.moveToFirst()) {
               return null;
            }
            return cursor.getString(columnIndex);
         } finally {
            cursor.close();
         }
      } else {
         return null;
      }
   }
}
