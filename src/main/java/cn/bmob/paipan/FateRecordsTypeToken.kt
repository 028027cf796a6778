/*
 * Captures the full FateRecordsBean type so the converter can decode responses.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken
import cn.bmob.paipan.data.FateRecordsBean

internal class FateRecordsTypeToken : TypeToken<FateRecordsBean>()
