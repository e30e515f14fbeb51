/*
 * Activity result contract for requesting several runtime permissions at once. createIntent packs
 * the names into a request intent. getSynchronousResult answers without launching when every
 * permission is already held. parseResult turns the returned intent into a map from each
 * permission name to whether it was granted.
 */
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class b_2 extends ActivityResultContract<String[], Map<String, Boolean>> {


    @Override
    public Intent createIntent(Context context, String[] input) {
        return e(input);
    }

    /**
     * Static, so the request intent can be built without an instance; the names go into the same
     * permissions extra that parseResult reads back.
     */
    static Intent e(String[] input) {
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        boolean allGranted = true;
        int count;
        // A null or empty request resolves at once to an empty map, without launching anything.
        if (input != null && input.length != 0) {
            Map<String, Boolean> grantedState = (Map)(new ArrayMap());
            String[] permissions = input;
            count = input.length;

            for(int i = 0; i < count; ++i) {
                String permission = permissions[i];
                boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0;
                grantedState.put(permission, granted);
                if (!granted) {
                    allGranted = false;
                }
            }

            // Returning null makes the launcher start the request intent. For example, with two
            // permissions where one is denied, the map built here is dropped and the request goes
            // to the user.
            return allGranted ? new SynchronousResult(grantedState) : null;
        } else {
            return new SynchronousResult(Collections.emptyMap());
        }
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, gives an empty map.
        if (resultCode != -1) {
            return Collections.emptyMap();
        } else if (intent == null) {
            return Collections.emptyMap();
        } else {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                Map<String, Boolean> result = new HashMap();

                for(int i = 0; i < permissions.length; ++i) {
                    // Grant result 0 is PackageManager.PERMISSION_GRANTED, so results [0, -1] for
                    // two names map the first to true and the second to false.
                    result.put(permissions[i], grantResults[i] == 0);
                }

                return result;
            } else {
                return Collections.emptyMap();
            }
        }
    }
}
