package cn.bmob.paipan.data

import androidx.annotation.Keep

// Payloads of the chart module's other requests (relations, matching, records, 断语); their screens
// come with later work and read their fields then.

@Keep
class FourData(val year: GanZhi?, val month: GanZhi?, val day: GanZhi?)

@Keep
class RelationBean

@Keep
class HePanBean

@Keep
class HePanOneBean

@Keep
class HePanHistoryBean

@Keep
class AssertsInfoBean

@Keep
class ContactMeBean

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
    var id: String? = null
    var vocation = -1
    var xl = -1
    var wealth = -1
    var marry = -1
    var health = ""
    var contact = ""
    var relative = ""
    var character = ""
    var note = ""
}

/** The teacher's notes, sent to app/v3/teacher/update. */
@Keep
class DuanShiTeacherRequest {
    var id: String? = null
    var geJu = ""
    var wangShuai = ""
    var xi = ""
    var ji = ""
    var liuQin = ""
    var xingQing = ""
}
