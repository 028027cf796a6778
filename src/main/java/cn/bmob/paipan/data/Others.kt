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
