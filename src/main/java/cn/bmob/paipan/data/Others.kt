/*
 * Holds the shapes of the chart module's other server responses, the two request bodies sent back
 * to the server, and the enum that orders the 断语 sections. The response fields are nullable, most
 * of them defaulting to null. The request bodies start at -1 for list picks and at empty strings
 * for text, and id stays null until the caller sets it.
 */
package cn.bmob.paipan.data

import androidx.annotation.Keep

// Payloads of the chart module's other requests (relations, matching, records, 断语).

@Keep
class FourData(val year: GanZhi?, val month: GanZhi?, val day: GanZhi?)

/**
 * app/v3/relation: the chart's relations, worked out by the server from its stems and branches: the
 * stems' and the branches' combinations, clashes, harms and punishments, the palaces, the six
 * relatives and the flow of the five elements, one line each.
 */
@Keep
class RelationBean(
    val trunk: List<String>? = null, val branch: List<String>? = null, val gongWei: List<String>? = null,
    val liuQin: List<String>? = null, val liuTong: List<String>? = null,
)

/** app/v3/hepan: the pair's score, the history id, and one card per person. */
@Keep
class HePanBean(val id: Int? = null, val score: Int? = null, val user1: User? = null, val user2: User? = null) {
    /** One person: the four pillars, the score of the day pillar against the other's chart, the decade lucks. */
    @Keep
    class User(
        val name: String? = null, val sex: String? = null, val dateTime: String? = null,
        val eightChar: List<String>? = null, val score: Int? = null, val lucks: List<Luck>? = null,
    ) {
        /** A decade luck (大运) and its score against the other's chart. */
        @Keep
        class Luck(val ganZhi: String? = null, val startYear: Int? = null, val startAge: Int? = null, val score: Int? = null)
    }
}

@Keep
class HePanOneBean

/** A saved compatibility result of app/v3/hepanrecord; jsonData holds the pair as JsonDD. */
@Keep
class HePanHistoryBean(
    val id: Int? = null, val jsonData: String? = null, val name1: String? = null, val name2: String? = null,
    val score: Int? = null, val createTime: String? = null,
) {
    /**
     * This is the shape of the jsonData string: a sex, name, date-time and area id for each of the
     * two people, marked 1 and 2.
     */
    @Keep
    class JsonDD(
        val sex1: String? = null, val name1: String? = null, val dateTime1: String? = null, val areaId1: String? = null,
        val sex2: String? = null, val name2: String? = null, val dateTime2: String? = null, val areaId2: String? = null,
    )
}

/** app/v3/asserts/info: the 断语 of each section; a section the user may not read yet is null. */
@Keep
class AssertsInfoBean(
    val PATTERN: List<String>? = null, val CAREER: List<String>? = null, val FINANCES: List<String>? = null,
    val MARRIAGE: List<String>? = null, val RELATIONS: List<String>? = null, val BODY: List<String>? = null,
    val PERSONALITY: List<String>? = null,
)

/** One section of the 断语 list: its title and its lines (null while locked). */
@Keep
data class AssertsInfoRvBean(val list: List<String>?, val title: DuanYuTitleEnum)

/** The 断语 sections, in the order the page shows them. */
enum class DuanYuTitleEnum(val label: String) {
    /**
     * Each constant has the same name as an AssertsInfoBean field. The order of declaration is the
     * order of the page, and label is the section heading.
     */
    PATTERN("格局"), CAREER("事业"), FINANCES("财运"), MARRIAGE("婚姻"), RELATIONS("六亲"), BODY("健康"), PERSONALITY("性格")
}

/** app/v3/asserts/contactme: the consultant's WeChat id, and whether the contact panel shows. */
@Keep
class ContactMeBean(val wechat: String? = null, val openStatus: Boolean? = null)

/** A chart's case notes (app/v3/record/get): the owner form (picks as list places) and the teacher's notes. */
@Keep
class FateRecordsBean(
    val vocation: String?, val xl: String?, val wealth: String?, val marry: String?,
    val health: String?, val contact: String?, val relative: String?, val character: String?, val note: String?,
    val geJu: String?, val wangShuai: String?, val xi: String?, val ji: String?, val liuQin: String?, val xingQing: String?,
)

/** One dated event of the owner's list. */
@Keep
class DuanShiImportBean(var year: String?, var note: String?)

/** The owner form, sent to app/v3/mz/update. */
@Keep
class DuanShiRequest {
    /**
     * Stays null until the caller sets it.
     */
    var id: String? = null
    /**
     * -1 means nothing is picked, which is the same value Utils.indexOfItem returns for an item
     * that is not in the list.
     */
    var vocation = -1
    var xl = -1
    var wealth = -1
    var marry = -1
    /**
     * Text parts start empty rather than null.
     */
    var health = ""
    var contact = ""
    var relative = ""
    var character = ""
    var note = ""
}

/** The teacher's notes, sent to app/v3/teacher/update. */
@Keep
class DuanShiTeacherRequest {
    /**
     * Stays null until the caller sets it.
     */
    var id: String? = null
    /**
     * Every note starts as an empty string, so a form sent untouched carries no nulls.
     */
    var geJu = ""
    var wangShuai = ""
    var xi = ""
    var ji = ""
    var liuQin = ""
    var xingQing = ""
}
