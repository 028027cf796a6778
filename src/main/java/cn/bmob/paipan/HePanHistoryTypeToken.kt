/*
 * Captures the generic type ArrayList<HePanHistoryBean> at runtime so a converter can build a list
 * of records.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken

import cn.bmob.paipan.data.HePanHistoryBean

import java.util.ArrayList

class HePanHistoryTypeToken: TypeToken<ArrayList<HePanHistoryBean>>() {}
