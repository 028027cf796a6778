package unnamed

import androidx.annotation.Keep

/**
 * The pillars of a moment (app/v3/timeToBazi) as the tools module reads them: each pillar's stem and
 * branch under their pinyin names (JIA…GUI, ZI…HAI), as the chart module's GanZhi takes them too.
 */
@Keep
class FourData(val year: Pillar?, val month: Pillar?, val day: Pillar?, val time: Pillar?) {
    @Keep
    class Pillar(val trunk: String?, val branch: String?) {
        /** The pillar in characters, e.g. 庚午. */
        fun gzStr(): String = text(TRUNKS, trunk, "甲乙丙丁戊己庚辛壬癸") + text(BRANCHES, branch, "子丑寅卯辰巳午未申酉戌亥")

        private fun text(names: List<String>, name: String?, chars: String) = names.indexOf(name).let { if (it < 0) "" else chars[it].toString() }
    }

    companion object {
        private val TRUNKS = listOf("JIA", "YI", "BING", "DING", "WU", "JI", "GENG", "XIN", "REN", "GUI")
        private val BRANCHES = listOf("ZI", "CHOU", "YIN", "MAO", "CHEN", "SI", "WU", "WEI", "SHEN", "YOU", "XU", "HAI")
    }
}
