package cn.bmob.paipan.data

import androidx.annotation.Keep

// Payloads of the chart module's other requests (relations, matching, records, 断语); their screens
// come with later work and read their fields then.

@Keep
class FourData(val year: GanZhi?, val month: GanZhi?, val day: GanZhi?)

@Keep
class RelationBean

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
    @Keep
    class JsonDD(
        val sex1: String? = null, val name1: String? = null, val dateTime1: String? = null, val areaId1: String? = null,
        val sex2: String? = null, val name2: String? = null, val dateTime2: String? = null, val areaId2: String? = null,
    )
}

@Keep
class AssertsInfoBean

@Keep
class ContactMeBean

@Keep
class FateRecordsBean

@Keep
class DuanShiRequest {
    var id: String? = null
}

@Keep
class DuanShiTeacherRequest {
    var id: String? = null
}
