/*
 * Rotates an image by adding to its rotation property, either from sensor deltas or from drag
 * angles.
 */
package cn.bmob.tools.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.atan2

/**
 * The compass dial: [rotate] turns it by the given degrees (the screen feeds it the heading's
 * change). When [setCanRotate] allows it, a finger dragged around the centre turns it too.
 */
class CompassView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var canRotate = true
    private var lastAngle = 0f

    fun setCanRotate(canRotate: Boolean) {
        this.canRotate = canRotate
    }

    fun rotate(degrees: Float) {
        // Kotlin's % keeps the sign, so rotation stays between -360 and 360; 350 plus 20 gives 10.
        rotation = (rotation + degrees) % 360f
    }

    /**
     * The touch angle around the view's centre in screen coordinates, from atan2, in degrees
     * between -180 and 180.
     */
    private fun angle(event: MotionEvent) =
        Math.toDegrees(atan2((event.rawY - (height / 2f + locationY())).toDouble(), (event.rawX - (width / 2f + locationX())).toDouble())).toFloat()

    private fun locationX() = IntArray(2).also { getLocationOnScreen(it) }[0]
    private fun locationY() = IntArray(2).also { getLocationOnScreen(it) }[1]

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canRotate) return super.onTouchEvent(event)
        val currentAngle = angle(event)
        // Only moves rotate, by the change since the last event; a down event just records the
        // angle, so the first move does not jump.
        if (event.actionMasked == MotionEvent.ACTION_MOVE) rotate(currentAngle - lastAngle)
        lastAngle = currentAngle
        // Every event is consumed while rotating is allowed, so move events keep arriving.
        return true
    }
}
