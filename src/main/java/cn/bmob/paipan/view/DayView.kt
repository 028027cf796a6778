/*
 * A text view that formats one flowing day.
 */
package cn.bmob.paipan.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.bmob.paipan.data.FleetDay

/** The detailed page's picked flowing day: its date and pillar. */
class DayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setDay(day: FleetDay) {
        // date must hold at least 8 characters ("yyyyMMdd" becomes "yyyy-MM-dd"), or substring
        // throws.
        text = "${day.date.substring(0, 4)}-${day.date.substring(4, 6)}-${day.date.substring(6, 8)} ${day.ganZhi.gzStr()}日"
    }
}
