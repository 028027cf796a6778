package cn.bmob.dangan.data

import androidx.annotation.Keep

/**
 * Body of app/archive/add and app/archive/update, sent as Gson JSON; no caller builds one here.
 */
@Keep
class ArchiveAddRequest
