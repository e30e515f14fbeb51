/*
 * Exercises PermissionChecker on Robolectric's shadow application. A permission that is already
 * granted is reported as true, and no activity starts. A missing permission makes the checker
 * start EzPermissionActivity. The test captures that intent, builds the activity from it and
 * delivers the user's answer by hand, and the suspended request then returns that answer.
 */
package app.permission2

import android.Manifest
import android.content.pm.PackageManager
import com.androidisland.ezpermission.EzPermissionActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionCheckerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val checker = PermissionChecker(app)

    @Test
    fun grantedPermissionIsReportedWithoutAsking() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(checker.requestRecordAudioPermission())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun missingPermissionIsAskedForAndTheAnswerReported() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val answer = async { checker.requestLocationPermission() }
        // runBlocking runs everything on one thread, so yielding lets the async request run until
        // it starts the activity and suspends; without it nextStartedActivity would still be null.
        yield()
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(EzPermissionActivity::class.java, intent).create().get()
        // Only the permission not granted yet is asked for.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(answer.await())
        // Denying the one permission that was asked for yields false, and the permission activity
        // closes itself afterwards.
        assertTrue(activity.isFinishing)
    }
}
