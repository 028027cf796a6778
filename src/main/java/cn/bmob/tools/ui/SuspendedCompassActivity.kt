/*
 * Shows a compass dial driven by the orientation sensor, along with the heading as text and a pair
 * of sitting and facing directions. The listener is registered in onStart and removed in onStop
 * and onDestroy. The inner SensorListener forwards each event to handleSensorEvent, which rotates
 * compassView by the change from lastAzimuth, prints the heading to one decimal place and calls
 * updateDirection. The llLock toggle freezes the display while it is selected.
 */
package cn.bmob.tools.ui

import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import common.SensorUtils
import common.setDebouncedClickListener
import cn.bmob.tools.R
import cn.bmob.tools.VM
import cn.bmob.tools.databinding.ActivitySuspendedCompassBinding
import com.alibaba.android.arouter.facade.annotation.Route
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity
import me.libbase.ext.LogExt
import java.math.BigDecimal

@Route(path = "/tools/SuspendedCompassActivity")
class SuspendedCompassActivity : BaseActivity<VM, ActivitySuspendedCompassBinding>() {
    /**
     * Previous azimuth in degrees; because it starts at 0, the first event turns the dial by the
     * negative of the full azimuth.
     */
    private var lastAzimuth: Float = 0f
    /**
     * True between onStart and onStop.
     */
    var isStarted = true
    private val sensorListener = SensorListener()
    lateinit var sm: SensorManager

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleLayout.setBackgroundColor(Color.TRANSPARENT)
        mDBing.compassView.setCanRotate(false)
        // The !! throws if SensorUtils returns no manager.
        sm = SensorUtils.sensorManager(this)!!
        mDBing.llLock.setDebouncedClickListener {
            // The selected state doubles as the lock flag that handleSensorEvent checks.
            it.isSelected = !it.isSelected
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_suspended_compass
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is registered in every onStart and unregistered in onStop and here.
        sm.unregisterListener(sensorListener)
    }


    override fun onStart() {
        super.onStart()
        setStatusBarColor(this, "#00000000", mDBing.includeTitle.titleLayout)
        isStarted = true
        sm.registerListener(
            sensorListener,
            sm.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_FASTEST
        )
        LogExt.d("onStart      $isStarted")
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
        sm.unregisterListener(sensorListener)
        LogExt.d("onPause  $isStarted")
    }

    fun handleSensorEvent(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            // For this sensor type, values[0] is the azimuth in degrees, from 0 up to 360.
            val azimuth = event.values[0]
            LogExt.d("onSensorChanged      $isStarted")
            // Skips the update only when locked and started; with isStarted false the dial keeps
            // turning.
            if (mDBing.llLock.isSelected && isStarted) {
                return
            }
            // The dial turns against the heading: with a last value of 10 and a new value of 30 it
            // rotates by -20.
            mDBing.compassView.rotate(lastAzimuth - azimuth)
            lastAzimuth = azimuth
            // Building from the float's string keeps the printed digits, so 123.45 rounds
            // half-even to "123.4".
            val azimuthTex = BigDecimal(azimuth.toString()).setScale(1, BigDecimal.ROUND_HALF_EVEN)
                .toPlainString()
            mDBing.tvDirectionText.text = "$azimuthTex°"
            updateDirection(azimuth)
        }
    }

    fun updateDirection(azimuth: Float) {
        // Uses 45° bands starting at 23°, with the second direction always opposite the first; 100
        // gives 西/东, and anything below 23 or from 338 up falls to the else case.
        val direction = when {
            azimuth < 68f && azimuth >= 23f -> "西南" to "东北"
            azimuth < 113f && azimuth >= 68f -> "西" to "东"
            azimuth < 158f && azimuth >= 113f -> "西北" to "东南"
            azimuth < 203f && azimuth >= 158f -> "北" to "南"

            azimuth < 248f && azimuth >= 203f -> "东北" to "西南"
            azimuth < 293f && azimuth >= 248f -> "东" to "西"
            azimuth < 338f && azimuth >= 293f -> "东南" to "西北"
            else -> "南" to "北"
        }
        mDBing.tvSitting.text = "坐：${direction.first}"
        mDBing.tvPointing.text = "向：${direction.second}"
    }

    inner class SensorListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            handleSensorEvent(event)
        }

        /**
         * Accuracy changes are ignored, so readings are used regardless of sensor accuracy.
         */
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            // Not implemented
        }
    }
}
