/*
 * Builds a single animator that slides a view up from one full height below into place over 400
 * ms.
 */
package app.share.wechat

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInAnimation : ViewAnimation {

    override fun createAnimators(view: View): Array<Animator> {
        // Uses the measured height, so the view must already be measured.
        val canvasHeight = view.measuredHeight
        val animation = ObjectAnimator.ofFloat(view, "translationY", canvasHeight.toFloat(), 0f)
            .apply {
                duration = 400
                interpolator = DecelerateInterpolator(1.3f)
            }
        return arrayOf(animation)
    }
}
