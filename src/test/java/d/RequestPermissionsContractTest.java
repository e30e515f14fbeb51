package d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;


import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RequestPermissionsContractTest {

    private final b_2 contract = new b_2();

    @Test
    public void grantedPermissionsNeedNoRequestButOneMissingDoes() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        String[] camera = {Manifest.permission.CAMERA};
        assertEquals(Collections.singletonMap(Manifest.permission.CAMERA, true),
                contract.getSynchronousResult(app, camera).getValue());
        assertNull(contract.getSynchronousResult(app, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}));
    }

    @Test
    public void resultMapsEachPermissionToItsGrant() {
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        Intent data = contract.createIntent(RuntimeEnvironment.getApplication(), asked)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{0, -1});

        Map<String, Boolean> expected = new HashMap<>();
        expected.put(Manifest.permission.CAMERA, true);
        expected.put(Manifest.permission.RECORD_AUDIO, false);
        assertEquals(expected, contract.parseResult(Activity.RESULT_OK, data));
        assertEquals(Collections.emptyMap(), contract.parseResult(Activity.RESULT_CANCELED, data));
    }
}
