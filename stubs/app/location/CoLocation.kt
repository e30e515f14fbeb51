// Stands in for the coroutine wrapper over Play services' fused location provider (not served):
// the same location flow, taken from Android's LocationManager.
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CoLocation(context: Context) {

    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Emits every fix until the collector stops. High accuracy asks the GPS provider, any other
     * priority the network provider.
     */
    @SuppressLint("MissingPermission")
    fun locationFlow(request: LocationRequest): Flow<Location> = callbackFlow {
        val provider = if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            LocationManager.GPS_PROVIDER
        } else {
            LocationManager.NETWORK_PROVIDER
        }
        val listener = LocationListener { location -> trySend(location) }
        locationManager.requestLocationUpdates(provider, request.interval, 0f, listener, Looper.getMainLooper())
        awaitClose { locationManager.removeUpdates(listener) }
    }
}
