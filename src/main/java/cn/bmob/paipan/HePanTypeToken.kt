/*
 * Keeps the HePanBean type available at runtime for the response converter.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken

import cn.bmob.paipan.data.HePanBean

class HePanTypeToken: TypeToken<HePanBean>() {}
