/*
 * Holds one computed chart (sex, birth times, the four pillars plus extra pillars, void branches,
 * element tallies, luck periods and spirit-star tables) and turns these fields into display text.
 * Most methods take one GanZhi pillar and return empty text when it is null, reading labels from
 * enums and helper utilities. Ten-god and hidden-stem labels are measured against the day pillar's
 * trunk. The one piece of mutable selection state is defaultLucksSelectedIndex:
 * initDefaultLucksSelectedIndex must run before xingYunShow, or no luck period is used.
 * shenShaSpann builds on shenShaList, wrapping each star name in a clickable span tied to the VM
 * of the top activity.
 */
package cn.bmob.paipan.data

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import common.GanZhiLike
import common.KongUtil
import common.LunarFormat
import common.ResUtil
import common.TimeParser

import cn.bmob.paipan.VM

import com.blankj.utilcode.util.ActivityUtils
import com.pridatec.base.R

import java.util.Calendar

import kotlin.math.abs

import me.comment.base.java.utils.AtSoundUtil
import me.comment.base.java.utils.TwelveZsUtil
import me.comment.base.java.utils.XingZuoEnum
import me.comment.base.java.utils.enums.BranchEnum
import me.comment.base.java.utils.enums.FiveElementsEnum
import me.comment.base.java.utils.enums.GongWeiEnum
import me.comment.base.java.utils.enums.RelationEnum
import me.comment.base.java.utils.enums.SexEnum
import me.comment.base.java.utils.enums.TrunkEnum
import me.comment.base.java.utils.enums.XingXiuEnum
import me.comment.base.java.utils.enums.ZodiacEnum
import me.comment.base.java.utils.jieqi.SolarTermDate
import me.comment.base.utils.formatDateRange
import me.comment.base.utils.truncateText

@Keep
data class PaiPanBean(
    var nameShow: Boolean = true,//名字替换性别姓名
    val sex: SexEnum?,//性别
    val age: Int?,//年龄

    val dateTime: Long?,//出生年月
    val solarTime: Long?,//阳历
    val lunarTime: LunarTime?,//阴历

    val year: GanZhi?,
    val month: GanZhi?,
    val day: GanZhi?,
    val hour: GanZhi?,
    val tire: GanZhi?,
    val life: GanZhi?,
    val body: GanZhi?,
    val holdBreath: GanZhi?,
    val personnelCommander: TrunkEnum?,
    val xingXiu: XingXiuEnum?,

    val yearEmpty: List<BranchEnum>?,
    val dayEmpty: List<BranchEnum>?,
    val lifeDivination: String?,
    val yinYang: List<Int>?,
    val dayWs: String?,
    val geJu: String?,
    val tongYi: List<Int>?,
    val fiveElementsPower: List<Int>?,
    val fiveElementsCount: List<Int>?,
    val hidderCount: List<Int>?,

    val ytgBone: YtgBone?,
    val luckDate: LuckDate?,
    val lucks: MutableList<LucksBean>?,
    val books: List<Book>?,
    val felementsStatus: List<String?>?,

    val godEvil: GodEvil?,
    var name: String?,
    var tsmCB: Boolean,//三命
    var shenShaCB: Boolean,//神煞
    var agoSolarTerm: SolarTermDate?,//上一个节气
    var laterSolarTerm: SolarTermDate?,//下一个节气
) {

    /**
     * Set only by initDefaultLucksSelectedIndex; it stays -1 when lucks is null or empty, or when
     * the first period starts after the current year.
     */
    var defaultLucksSelectedIndex: Int = -1//大运默认选择序号
        private set

    /**
     * 生肖
     */
    fun animals(): String {
        return ZodiacEnum.findByBranch(year?.branch?.code)?.label() ?: ""
    }

    /**
     * 生肖icon
     */
    fun animalsICON(): Drawable? {
        return ZodiacEnum.findByBranch(year?.branch?.code)?.icon()
    }

    /**
     * 标题显示
     */
    fun atSoundShow(ganZhi: GanZhi?): CharSequence? {
        // A null pillar yields an empty string; otherwise the result is whatever atSoundOf gives,
        // which can itself be null.
        return when (ganZhi) {
            null -> ""
            else -> {
                return AtSoundUtil.atSoundOf(ganZhi.trunk, ganZhi.branch)
                    ?.toSpannableStringBuilder()
            }
        }
    }

    /**
     * 地支关系
     */
    fun branchBenMing(): String {
        val branchs = arrayOf(year?.branch, month?.branch, day?.branch, hour?.branch)
        // Null branches are passed to branchRelation as they are; an empty result is replaced by
        // the "no relation" text.
        val ja = RelationEnum.branchRelation(branchs.toMutableList())
        return if (ja == "") "无关系" else ja
    }

    /**
     * 流年，流月地支关系
     */
    fun branchLiuYi(fday: FleetDay?, vararg cb: ColumnBean?): String {
        val branchs = arrayOf(
            this.year?.branch,
            this.month?.branch,
            this.day?.branch,
            this.hour?.branch
        ).toMutableList()
        // Extra columns are appended after the four natal branches in argument order, with null
        // columns skipped; the fleeting day comes last.
        cb.forEach { ti ->
            ti?.let { branchs.add(it.ganZhi.branch) }
        }
        fday?.let {
            branchs.add(it.ganZhi.branch)
        }
        val ja = RelationEnum.branchRelation(branchs)
        return if (ja == "") "无关系" else ja
    }

    /**
     * 地支显示
     */
    fun branchStr(ganZhi: GanZhi?): CharSequence {
        return ganZhi?.branch?.describe() ?: ""
    }

    fun branchStr2(ganZhi: GanZhi?, key: String): CharSequence {
        return ganZhi?.branch?.describe(key) ?: ""
    }

    /**
     * 藏干
     */
    fun cangGanShow(ganZhi: GanZhi?): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ganZhi ?: return ssb
        val tes = ganZhi.branch?.hiddenStems() ?: return ssb
        // Each hidden stem is written with its ten-god label relative to the day trunk. Entries
        // are separated by newlines with none after the last, so three stems give three lines.
        tes.forEachIndexed { index, te ->
            ssb.append(te.labelFor("preferenceZanggan"))
            ssb.append(" ")
            ssb.append(day?.trunk?.godTenWith(te)?.label())
            if (tes.size > 1 && index < tes.size - 1) {
                ssb.append("\n")
            }
        }
        return ssb
    }

    /**
     * 日空
     */
    fun dayKong(ganZhi: GanZhi?): SpannableStringBuilder? {
        val ssb = SpannableStringBuilder()
        ganZhi ?: return ssb
        day ?: return ssb
        // The day pillar's void branch comes from KongUtil; the given pillar counts as void if its
        // branch matches either member of the pair.
        val kong = KongUtil.kongBranch(day.trunk, day.branch)
        // 另一个空亡地支按序号奇偶取得
        val kongPair = if (kong.code % 2 == 0) kong.next() else kong.previous()
        // For example, a void code of 4 pairs with next() and a code of 5 with previous(). A
        // branch outside the pair returns the empty builder rather than null.
        if (ganZhi.branch != kong && ganZhi.branch != kongPair) {
            return ssb
        }
        return ganZhi.branch?.describe(suffix = "日空")
    }

    /**
     * 大运默认选择序号初始化
     */
    fun initDefaultLucksSelectedIndex() {
        // Walks lucks in order, keeping the last index whose startYear is at or before the current
        // year. The return exits the whole function at the first later start, so this relies on
        // ascending start years. With starts 1, 11, 21, 31 and current year 25, the index becomes
        // 2. A null startYear throws. The field is not reset first, so an earlier value survives
        // if no period qualifies.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        lucks?.forEachIndexed { index, luck ->
            if (luck.startYear!! <= currentYear) {
                defaultLucksSelectedIndex = index
            } else {
                return
            }
        }
    }

    fun isMan(): Boolean {
        return sex == SexEnum.MAN
    }

    /**
     * 年，日空地支
     */
    fun kongWang(): String {
        // Concatenates the branch names of each void list; a null list contributes nothing.
        var ky = ""
        yearEmpty?.forEach {
            ky += it.branchName()
        }
        var kd = ""
        dayEmpty?.forEach {
            kd += it.branchName()
        }
        return "$ky(年）$kd(日)"
    }

    fun kongWangShow(ganZhi: GanZhi?): String? {
        return when (ganZhi) {
            null -> ""
            else -> {
                KongUtil.kongText(ganZhi.trunk, ganZhi.branch)
            }
        }
    }

    /**
     * 命名
     */
    fun nameShow(): String {
        // A null or blank name shows the default case label; otherwise the name is cut by
        // truncateText(8).
        return if (name.isNullOrBlank()) "案例" else name!!.truncateText(8)
    }

    /**
     * 性别显示
     */
    fun sexShow(): String? {
        return sex?.label()
    }

    /**
     * 展开神煞
     */
    fun shenShaList(ganZhi: GanZhi?, gw: GongWeiEnum?): MutableList<GodEvilBean?> {
        // Stars are gathered from three tables keyed by palace name: trunk-only, then branch-only,
        // then trunk plus branch. Missing keys add nothing and duplicates are kept. A null pillar
        // or palace gives an empty list.
        val loc = mutableListOf<GodEvilBean?>()
        ganZhi ?: return loc
        gw ?: return loc
        val trunkName = ganZhi.trunk?.name
        val branchName = ganZhi.branch?.name
        val s1 = godEvil?.trunkMap?.get(gw.name)?.get(trunkName)
        val s2 = godEvil?.branchMap?.get(gw.name)?.get(branchName)
        val s3 = godEvil?.trunkBranchMap?.get(gw.name)?.get(trunkName)?.get(branchName)
        s1?.let { loc.addAll(it.asIterable()) }
        s2?.let { loc.addAll(it.asIterable()) }
        s3?.let { loc.addAll(it.asIterable()) }
        return loc
    }

    fun shenShaSpann(ganZhi: GanZhi?, gw: GongWeiEnum?): SpannableStringBuilder {
        val gm = shenShaList(ganZhi, gw)
        // vm is null when getTopActivity() returns null; spans are still built, but their clicks then do
        // nothing.
        val vm = (ActivityUtils.getTopActivity() as AppCompatActivity?)?.let { ViewModelProvider(it).get(VM::class.java) }

        val sb = SpannableStringBuilder()
        // Each star name gets its own span covering its whole text, and single spaces separate the
        // names.
        gm.forEachIndexed { index, ee ->
            val builder = SpannableStringBuilder(ee?.name)
            builder.setSpan(ShenShaClickSpan(vm, ee), 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append(builder)
            if (index < gm.size - 1) {
                sb.append(" ")
            }
        }
        return sb
    }

    /**
     * 身宫
     */
    fun showBody(): String {
        // Trunk name and branch name followed by the sound in full-width parentheses. A missing
        // sound leaves the parentheses empty. showLife, showTire and showHoldBreath build their
        // text the same way.
        val s1 = body?.trunk?.trunkName()
        val s2 = body?.branch?.branchName()
        val s3 = AtSoundUtil.atSoundOf(body?.trunk, body?.branch)?.show ?: ""
        return "$s1$s2（$s3）"
    }

    /**
     * 数据统一处理功能
     */
    fun showChange100(list: MutableList<Int>): MutableList<Int> {
        // Each value becomes value / sum * 100, truncated toward zero, so totals can fall below
        // 100: [1, 1, 1] gives [33, 33, 33]. An all-zero list gives 0/0 = NaN for each entry, and
        // NaN converts to 0.
        var sum = 0
        list.forEach {
            sum += it
        }
        val loct = mutableListOf<Int>()
        list.forEach {
            val aa = ((it.toFloat() / sum) * 100).toInt()
            loct.add(aa)
        }
        return loct
    }

    /**
     * 胎息
     */
    fun showHoldBreath(): String {
        val s1 = holdBreath?.trunk?.trunkName()
        val s2 = holdBreath?.branch?.branchName()
        val s3 = AtSoundUtil.atSoundOf(holdBreath?.trunk, holdBreath?.branch)?.show ?: ""
        return "$s1$s2（$s3）"
    }

    /**
     * 命宫
     */
    fun showLife(): String {
        val s1 = life?.trunk?.trunkName()
        val s2 = life?.branch?.branchName()
        val s3 = AtSoundUtil.atSoundOf(life?.trunk, life?.branch)?.show ?: ""
        return "$s1$s2（$s3）"
    }

    /**
     * 五行关系
     */
    fun showShiShen(wuXing: FiveElementsEnum): String {
        return day?.trunk?.relationTo(wuXing).toString()
    }

    /**
     * 出生节气
     */
    fun showTimeSolar(): String {
        // dateTime is formatted as text and parsed with format_date1 to milliseconds. A null
        // agoSolarTerm throws at the !! below.
        val s = TimeParser.parseDate(dateTime.toString(), ResUtil.getString(R.string.format_date1)).time
        val agos = agoSolarTerm?.toTimeLong()
        val s1 = s - agos!!
        // Whole hours left after whole days. For a gap of 190,800,000 ms, a0 = 2 days and a2 = 5
        // hours.
        val a2 = (s1 % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)

        val a0 = (s1 / (1000 * 60 * 60 * 24)).toInt()

        val lst = laterSolarTerm?.toTimeLong()?.minus(s)
        val b0 = (lst?.div((1000 * 60 * 60 * 24))?.toInt())
        // Subtracting the whole days and dividing by an hour gives the remaining hours until the
        // next term, matching the modulo step above.
        val b1 = lst?.minus(b0!! * (1000 * 60 * 60 * 24))?.div((1000 * 60 * 60))?.toInt()

        val c1 = agoSolarTerm?.solarTerm?.description
        val c2 = laterSolarTerm?.solarTerm?.description
        return "出生于${c1}后${a0}天$a2" + "小时," + "$c2" + "前${b0}天$b1" + "小时"
    }

    /**
     * 胎元
     */
    fun showTire(): String {
        val s1 = tire?.trunk?.trunkName()
        val s2 = tire?.branch?.branchName()
        val s3 = AtSoundUtil.atSoundOf(tire?.trunk, tire?.branch)?.show ?: ""
        return "$s1$s2（$s3）"
    }

    /**
     * 阴阳比较
     */
    fun showYinYang(): String {
        yinYang?.let {
            // Compares the first two entries: the first larger reads as leaning yang, the second
            // larger as leaning yin, and equal as balanced. Fewer than two entries throws.
            return if (it[0] > it[1]) {
                "偏阳"
            } else if (it[0] < it[1]) {
                "偏阴"
            } else {
                "平衡"
            }
        } ?: run {
            return "为空"
        }
    }

    /**
     * 时间显示
     */
    fun timeBeiJin(): String {
        return dateTime.toString().formatDateRange(R.string.format_date1, R.string.format_date_dmy2)
    }

    fun timeYangLi(): String {
        return solarTime.toString()
            .formatDateRange(R.string.format_date1, R.string.format_date_dmy2)
    }

    fun timeYinLi(needSex: Boolean): String {
        // A negative lunar month marks a leap month, so its absolute value is passed along with
        // the sign as a flag. After the !! the compiler treats lunarTime as non-null, which is why
        // the time fields below are read directly.
        val time1 = LunarFormat.formatDate(
            this.lunarTime?.year ?: 0,
            abs(this.lunarTime?.month ?: 0),
            this.lunarTime?.day ?: 0,
            this.lunarTime?.month!! < 0
        )
        var time2 = LunarFormat.formatTime(
            this.lunarTime.hour.toString(),
            this.lunarTime.minute.toString(),
            this.lunarTime.second.toString()
        )
        if (needSex) {
            time2 += " (" + sex?.description() + ")"
        }
        return "$time1 $time2"
    }

    /**
     * 同异百分比
     */
    fun tongYiToInt(): Int {
        tongYi?.let {
            // Percentage share of the first entry: [3, 1] gives 75. A null list gives 50, and [0,
            // 0] gives 0 through NaN.
            return ((it[0].toFloat() / (it[0] + it[1])) * 100).toInt()
        } ?: run {
            return 50
        }
    }

    /**
     * 天干关系
     */
    fun trunkBenMing(): String {
        // An empty relation result is replaced by the "no combination" text.
        val trunks = arrayOf(year?.trunk, month?.trunk, day?.trunk, hour?.trunk)
        val ja = RelationEnum.trunkRelation(trunks.toMutableList())
        return if (ja == "") "无合化关系" else ja
    }

    /**
     * 流年，流月天干关系
     */
    fun trunkLiuYi(fday: FleetDay?, vararg cb: ColumnBean?): String {
        val trunks = arrayOf(
            this.year?.trunk,
            this.month?.trunk,
            this.day?.trunk,
            this.hour?.trunk
        ).toMutableList()
        // Same ordering as branchLiuYi: natal trunks, then non-null columns, then the fleeting
        // day.
        cb.forEach { ti ->
            ti?.let { trunks.add(it.ganZhi.trunk) }
        }
        fday?.let {
            trunks.add(it.ganZhi.trunk)
        }
        val ja = RelationEnum.trunkRelation(trunks)
        return if (ja == "") "无合化关系" else ja
    }

    /**
     * 天干显示
     */
    fun trunkStr(ganZhi: GanZhi?): CharSequence {
        return ganZhi?.trunk?.describe() ?: ""
    }

    fun trunkStr2(ganZhi: GanZhi?, key: String): CharSequence {
        return ganZhi?.trunk?.labelFor(key) ?: ""
    }

    /**
     *  星运
     */
    fun xingYunShow(ganZhi: GanZhi?): String {
        ganZhi ?: return ""
        val trunk = ganZhi.trunk
        // Reads the luck period chosen by initDefaultLucksSelectedIndex; with none chosen the
        // branch is null and the label empty.
        val branch = lucks?.getOrNull(defaultLucksSelectedIndex)?.trunkBranch?.branch
        // Growth state of the pillar's trunk at the selected luck period's branch; ziZuoShow uses
        // the pillar's own branch instead.
        return TwelveZsUtil.stateOf(trunk, branch).label()
    }

    /**
     * 星座
     */
    fun xingZuo(): String {
        return XingZuoEnum.findByTime(dateTime).show
    }

    /**
     * 年空
     */
    fun yearKong(ganZhi: GanZhi?): SpannableStringBuilder? {
        val ssb = SpannableStringBuilder()
        ganZhi ?: return ssb
        year ?: return ssb
        // Same pairing and matching as dayKong, but based on the year pillar.
        val kong = KongUtil.kongBranch(year.trunk, year.branch)
        // 另一个空亡地支按序号奇偶取得
        val kongPair = if (kong.code % 2 == 0) kong.next() else kong.previous()
        if (ganZhi.branch != kong && ganZhi.branch != kongPair) {
            return ssb
        }
        return ganZhi.branch?.describe(suffix = "年空")
    }

    /**
     * 自坐关系
     */
    fun ziZuoShow(ganZhi: GanZhi?): String {
        ganZhi ?: return ""
        val trunk = ganZhi.trunk
        val branch = ganZhi.branch
        return TwelveZsUtil.stateOf(trunk, branch).label()
    }

    fun godAndGround(ganZhi: GanZhiLike): String {
        // Short ten-god label of the day trunk toward any GanZhiLike; it is empty when the day
        // pillar or its trunk is missing.
        return day?.trunk?.godTenOf(ganZhi)?.shortLabel() ?: ""
    }

    /**
     * 天干十神关系
     */
    fun godTen(ganZhi: GanZhi?): String {
        ganZhi ?: return ""
        // A pillar equal to the day pillar under equals is labelled as the chart owner by sex
        // instead of with a ten-god.
        if (ganZhi == day) return if (isMan()) "元男" else "元女"
        return day?.trunk?.godTenWith(ganZhi.trunk)?.label() ?: ""
    }


}
