/*
 * Returns null when the service isn't a SensorManager, because of the as? cast.
 */
package common

import android.content.Context
import android.hardware.SensorManager

object SensorUtils {
    fun sensorManager(ctx: Context): SensorManager? = ctx.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
}
