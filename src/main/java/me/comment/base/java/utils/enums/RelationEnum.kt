/*
 * Relations come from tables of code pairs. pairs tests every two positions of the list against
 * the rules in either order, and writes the two characters in list order followed by the
 * relation's text. Groups of three branches are checked separately, as sets. Repeated strings are
 * dropped.
 */
package me.comment.base.java.utils.enums

/** 干支关系: stem combinations and clashes, branch combinations, clashes and harms. */
enum class RelationEnum(val text: String) {
    HE("合"), CHONG("冲"), HAI("害"), SAN_HE("三合");

    companion object {
        private val stemHe = listOf(0 to 5, 1 to 6, 2 to 7, 3 to 8, 4 to 9)
        private val stemChong = listOf(0 to 6, 1 to 7, 2 to 8, 3 to 9)
        private val branchHe = listOf(0 to 1, 2 to 11, 3 to 10, 4 to 9, 5 to 8, 6 to 7)
        private val branchHai = listOf(0 to 7, 1 to 6, 2 to 5, 3 to 4, 8 to 11, 9 to 10)
        private val sanHe = listOf(listOf(8, 0, 4), listOf(11, 3, 7), listOf(2, 6, 10), listOf(5, 9, 1))

        private fun pairs(codes: List<Int>, texts: List<String>, rules: List<Pair<Pair<Int, Int>, RelationEnum>>): MutableList<String> {
            val out = mutableListOf<String>()
            for (i in codes.indices) for (j in i + 1 until codes.size) {
                val a = codes[i]; val b = codes[j]
                // A rule matches either way round; e.g. the branches [午, 子] give 午子冲, not 子午冲.
                rules.firstOrNull { (p, _) -> (p.first == a && p.second == b) || (p.first == b && p.second == a) }
                    ?.let { out.add(texts[i] + texts[j] + it.second.text) }
            }
            return out
        }

        /** "甲己合 丙壬冲 …", or "" when no two stems relate. */
        fun trunkRelation(list: MutableList<TrunkEnum?>): String {
            // Nulls are removed first, so the positions refer to the stems that remain.
            val l = list.filterNotNull()
            return pairs(l.map { it.code }, l.map { it.text }, stemHe.map { it to HE } + stemChong.map { it to CHONG }).distinct().joinToString(" ")
        }

        /** "子丑合 子午冲 申子辰三合 …", or "" when no branches relate. */
        fun branchRelation(list: MutableList<BranchEnum?>): String {
            val l = list.filterNotNull()
            val out = pairs(l.map { it.code }, l.map { it.text },
                branchHe.map { it to HE } + (0..5).map { (it to it + 6) to CHONG } + branchHai.map { it to HAI })
            val codes = l.map { it.code }.toSet()
            // A group counts only when all three codes appear; its text follows the group's own
            // order, e.g. 申子辰三合.
            sanHe.filter { codes.containsAll(it) }.forEach { g -> out.add(g.joinToString("") { BranchEnum.byCode(it).text } + SAN_HE.text) }
            return out.distinct().joinToString(" ")
        }
    }
}
