package battery

import android.content.Context
import android.os.BatteryManager

/** Battery charge in percent, read from the BatteryManager of the context given to [init]. */
object BatteryMonitor {

    private var batteryManager: BatteryManager? = null

    fun init(context: Context) {
        batteryManager = context.applicationContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
    }

    /** 100 while the level is unknown (no manager yet, or the property is not supported). */
    fun batteryLevel(): Int {
        val level = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: return 100
        return if (level in 0..100) level else 100
    }
}
