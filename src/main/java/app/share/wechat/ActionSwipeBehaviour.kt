/*
 * Decides where a swipe-to-reveal row settles and how its action views follow it. The row slides
 * left to one of three resting offsets: closed at 0, opened at minus the combined action width, or
 * fully opened at minus its own width. Each thresholds method here uses the same width times count
 * product. Right-to-left layouts hand action movement to a LastActionStateController, which is fed
 * by the inner callback. The callback's opened and closed state objects move an action view's left
 * edge frame by frame from an animator's value.
 */
package app.share.wechat

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import github.com.st235.lib_swipetoactionlayout.QuickActionsStates
import github.com.st235.lib_swipetoactionlayout.behaviour.LastActionStateController

class ActionSwipeBehaviour(
    private val actionCount: Int,
    private val appContext: Context,
) : BaseActionBehaviour(actionCount, appContext) {

    private val stateController = LastActionStateController(ActionStateCallback())
    /**
     * Keeps the drag between minus the parent's measured width and zero, so the row only slides
     * left and never past a full parent width.
     */
    override fun clampViewPosition(parentView: View, view: View, dx: Int, actionSize: ActionBounds): Int {
        return ValueUtils.clamp(dx,  -parentView.measuredWidth ,0)
    }

    /**
     * Because && binds tighter than ||, the middle case is (fling and opening fling) or ((no
     * fling, or not a closing fling) and inside the opened band). Example: width 100 and 3 actions
     * give 300; left -200 lands at -300, left -100 returns 0 unless an opening fling pushes it to
     * -300.
     */
    override fun computeFinalOffset(
        view: View,
        velocity: Float,
        actionSize: ActionBounds
    ): Int {
        val actionSizeInt = actionSize.width * actionCount
        val isLeftSwipe = flingHelper.isFling(velocity)
        return when {
            isFullyOpened(view, actionSize) -> -view.measuredWidth
            isLeftSwipe && flingHelper.isOpeningFling(velocity) ||
                    (!isLeftSwipe || !flingHelper.isClosingFling(velocity)) && isOpenedPosition(view.left, actionSize) -> -actionSizeInt
            else -> 0
        }
    }

    /**
     * Uses the same thresholds as computeFinalOffset, with no velocity, so a resting position maps
     * to the state that offset would produce.
     */
    override fun getFinalState(view: View, actionSize: ActionBounds): QuickActionsStates {
        return when {
            isFullyOpened(view, actionSize) -> QuickActionsStates.FULL_OPENED
            isOpenedPosition(view.left, actionSize) -> QuickActionsStates.OPENED
            else -> QuickActionsStates.CLOSED
        }
    }

    /**
     * Half-open band: with 300 total, positions from -300 down to but not including -150 count as
     * opened; -150 and above are closed.
     */
    override fun isOpenedPosition(position: Int, actionSize: ActionBounds): Boolean {
        val actionSizeInt = -actionSize.width * actionCount
        return position < actionSizeInt / 2 && position >= actionSizeInt
    }

    /**
     * Strictly past the combined width: with 300 total, left -300 is still only opened and -301 is
     * fully opened.
     */
    private fun isFullyOpened(view: View, actionSize: ActionBounds): Boolean {
        val actionSizeInt = actionSize.width * actionCount
        val viewPosition = view.left
        return viewPosition < -actionSizeInt
    }

    /**
     * Offsets are negated because opening moves the row toward negative x.
     */
    override fun getOffsetForState(view: View, actionSize: ActionBounds, states: QuickActionsStates): Int {
        val offset = when (states) {
            QuickActionsStates.CLOSED -> 0
            QuickActionsStates.OPENED -> actionSize.width * actionCount
            QuickActionsStates.FULL_OPENED -> view.measuredWidth
        }

        return -offset
    }

    /**
     * In right-to-left layout, translation is reset to zero and the action is laid out directly at
     * widthOffset, spanning the full action height.
     */
    override fun layoutAction(view: View, width: Int, widthOffset: Int, actionSize: ActionBounds) {
        if (RtlUtils.isRtl(view)){
            view.translationX=0.toFloat()
            view.layout(
                widthOffset,
                0,
                widthOffset + width,
                actionSize.height
            )
        }else{
            super.layoutAction(view, width, widthOffset, actionSize)
        }
    }

    /**
     * Right-to-left positioning goes through the state controller; otherwise each action's
     * translation follows the row's open fraction.
     */
    override fun applyActionTranslation(
        mainView: View,
        actionView: View,
        actionSize: ActionBounds,
        widthOffset: Int,

        actionIndex :Int
    ) {
        if (RtlUtils.isRtl(actionView)){
            stateController.l(
                mainView,
                actionView,
                actionSize,
                widthOffset,
                actionIndex
            )
        }else{
            val actionSizeIntSize = actionSize.width * actionCount
            // Open fraction in 0..1: with 300 total and left -150, delta is 0.5.
            val delta = ValueUtils.clamp(
                mainView.left.toFloat() / (-actionSizeIntSize.toFloat()),
                0f,
                1f
            )
            // Index 0 with 3 actions scales by 4/3, so delta 0.5 gives 0.5 * -300 * 4/3 = -200,
            // within the clamp of -400..0.
            val translation =
                (delta * -actionSizeIntSize.toFloat()) * ((actionCount - actionIndex + 1).toFloat() / actionCount.toFloat())
            val minTranslation = -actionSizeIntSize.toFloat() * (actionCount - actionIndex + 1) / actionCount


            actionView.translationX = ValueUtils.clamp(translation,minTranslation,0f)
        }

    }

    /**
     * Supplies the single-letter hooks the controller declares, built from this behaviour's
     * measurements.
     */
    inner class ActionStateCallback : LastActionStateController.b {
        override fun a(mainView: View, actionView: View) {
            // Places the action's left edge at the row's right edge minus its translation, the
            // same resting point ClosedState animates toward.
            val viewLeft = mainView.right - actionView.translationX
            actionView.left = (viewLeft).toInt()
        }

        override fun d(mainView: View, actionView: View, actionSize: ActionBounds): LastActionStateController.a {
            return ClosedState(actionView, mainView)
        }

        override fun c(mainView: View, actionView: View, actionSize: ActionBounds): LastActionStateController.a {
            return OpenedState(mainView, actionView)
        }

        override fun e(view: View, actionSize: ActionBounds): Boolean {
            return isFullyOpened(view, actionSize)
        }

        /**
         * Repeats the translation formula of the left-to-right branch in applyActionTranslation;
         * both must change together.
         */
        override fun b(flexible: Boolean, mainView: View, actionView: View, actionSize: ActionBounds, actionIndex: Int) {
            val actionSizeIntSize = actionSize.width * actionCount
            val delta = ValueUtils.clamp(
                mainView.left.toFloat() / (-actionSizeIntSize.toFloat()),
                0f,
                1f
            )
            val translation =
                (delta * -actionSizeIntSize.toFloat()) * ((actionCount - actionIndex + 1).toFloat() / actionCount.toFloat())
            val minTranslation = -actionSizeIntSize.toFloat() * (actionCount - actionIndex + 1) / actionCount


            actionView.translationX = ValueUtils.clamp(translation,minTranslation,0f)
        }

        inner class OpenedState(mainView: View, private val actionView: View) : LastActionStateController.a() {

            /**
             * Row width is captured once at construction and is the fixed target for the opening
             * animation.
             */
            private val initialWidth = mainView.measuredWidth

            override fun a() {
                actionView.left = (initialWidth)
            }

            override fun c(animator: ValueAnimator) {
                val value = animator.animatedValue as Float

                // Remaining distance is recomputed each frame, so each update covers a fraction of
                // what is left rather than a linear path. Example: target 1080, left 780, value
                // 0.5 gives left 930.
                val actionSizeIntSize = initialWidth - actionView.left

                actionView.left = (actionView.left + actionSizeIntSize * value).toInt()
            }
        }

        inner class ClosedState(
            private val actionView: View,
            private val mainView: View
        ) : LastActionStateController.a() {
            override fun c(animator: ValueAnimator) {
                val value = animator.animatedValue as Float
                // Distance from the callback's resting point, right minus translation. Example:
                // left 900, right 600, translation -100 gives delta 200; value 0.5 moves left to
                // 800.
                val delta = actionView.left - mainView.right + actionView.translationX
                actionView.left -= (value * delta).toInt()
            }
        }
    }
}
