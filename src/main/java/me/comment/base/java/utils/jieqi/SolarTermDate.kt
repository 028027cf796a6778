/*
 * Converts a Julian day into Gregorian year, month, day and time fields once, at construction, and
 * offers them as text or as a number. The init block does the whole conversion, and toTime,
 * toTimeF and toTimeLong each rebuild the same unpadded "y-M-d H:m:s" text before they reformat or
 * parse it.
 */
package me.comment.base.java.utils.jieqi

import androidx.annotation.Keep
import com.pridatec.base.R
import me.comment.base.utils.formatDateRange
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
/**
 * 节气时间
 */
class SolarTermDate(
    /**
     * 24节气
     */
    val solarTerm: SolarTermEnum,
    /**
     * 儒略日，转换为公历日期时间
     */
    julianDay: Double
) {
    /**
     * 年
     */
    val year: Int

    /**
     *
     * 月
     */
    val month: Int

    /**
     * 日
     */
    val day: Int

    /**
     *
     * 时
     */
    private val hour: Int

    /**
     * 分
     */
    private val minute: Int

    /**
     * 秒
     */
    private val second: Int

    override fun toString(): String {
        return "SolarTermDate{" +
                "solarTerm=" + solarTerm.description +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                '}'
    }

    /**
     * formatDateRange reformats the text with the two format resources, and its result must be a
     * numeric string for toLong to succeed.
     */
    fun toTime(): Long = formatDateRange(
        "$year-$month-$day $hour:$minute:$second",
        R.string.format_date_dmy1,
        R.string.format_date1
    ).toLong()

    fun toTimeF(): String = formatDateRange(
        "$year-$month-$day $hour:$minute:$second",
        R.string.format_date_dmy1,
        R.string.format_date_dmy2
    )

    fun toTimeLong(): Long {
        val timeStr = "$year-$month-$day $hour:$minute:$second"
        // Parsing uses the default locale and time zone, so the same term can give different epoch
        // values in different zones.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(timeStr).time
    }

    init {
        var julianDay = julianDay

        // 格利高里历修正
        julianDay += 0.5
        // Adding 0.5 moves the day boundary from noon to midnight, so Z is the day number and
        // fraction is the time of day.
        var Z = julianDay.toInt()
        val fraction = julianDay - Z
        var iAlpha: Int
        var iA: Double
        // Days before 2299161 get no century correction, and later days add the leap days that the
        // Gregorian rule drops, as counted in iAlpha.
        if (Z < 2299161) {
            iA = Z.toDouble()
        } else {
            iAlpha = ((Z - 1867216.25) / 36524.25).toInt()
            iA = (Z + 1 + iAlpha - (iAlpha * 1.0 / 4).toInt()).toDouble()
        }
        val b = iA + 1524
        val c = ((b - 122.1) / 365.25).toInt()
        val d = (365.25 * c).toInt()
        val e = ((b - d) * 1.0 / 30.601).toInt()
        // Worked example: JD 2451545.0 gives Z 2451545, fraction 0.5, b 2453082, c 6715, d 2452653 and
        // e 14, which is 1 January 2000 at 12:00:00.
        var intDay = (b - d - (30.601 * e).toInt()).toInt()
        var intMonth: Int
        var intYear: Int
        // An e of 14 or 15 means January or February, which count toward the following year in
        // this March-based reckoning.
        if (e < 14) {
            intMonth = e - 1
            intYear = c - 4716
        } else {
            intMonth = e - 13
            intYear = c - 4715
        }

        //剩余时间，天的小数部分
        var dayFraction = fraction * 24
        var intHour = dayFraction.toInt()
        dayFraction = (dayFraction - intHour) * 60
        var intMinute = dayFraction.toInt()
        dayFraction = (dayFraction - intMinute) * 60
        // Rounding can give 60 seconds, and that carry can push minutes to 60, which is why both
        // checks below are needed.
        var intSecond = Math.round(dayFraction).toInt()

        // 秒的进制检查，确保0-59
        if (intSecond > 59) {
            intSecond -= 60
            intMinute++
        }
        // 分的进制检查，确保0-59
        if (intMinute > 59) {
            intMinute -= 60
            intHour++
        }
        year = intYear
        month = intMonth
        day = intDay
        hour = intHour
        minute = intMinute
        second = intSecond
    }
}
