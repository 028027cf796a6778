/*
 * Sets up the shared HTTP client once, at startup. init reads the base URL and hands the OkHttp
 * builder to configureClient. That step sets timeouts, logging, error handling, JSON conversion,
 * the loading dialog and the custom interceptors. AppConfig.log is read in two places and controls
 * both the library's logging and the custom log interceptor's level.
 */
package com.zy.datanet

import common.AppConfig
import common.ErrorInterceptor
import common.JsonConverter
import common.LoadingDialog
import common.addHeaderInterceptor
import common.enableLogging
import common.setConverter
import common.setDialogFactory
import common.setErrorInterceptor
import com.drake.net.NetConfig
import com.zy.datanet.interceptor.logging.LogInterceptor
import me.libbase.ext.setLogEnabled
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object NetInit {
    fun init() {
        // The base URL comes from the system property "api.base" when it is set, and from the
        // fixed fallback address otherwise.
        NetConfig.initialize(System.getProperty("api.base") ?: "https://app.example/") { configureClient(this) }
    }
    /*===========API请求网络配置 =============*/
    private fun configureClient(it: OkHttpClient.Builder) {
        with(it) {
            // 设置超时
            val timeout = 20L
            // Connect, read and write each get their own 20-second limit.
            connectTimeout(timeout, TimeUnit.SECONDS)
            readTimeout(timeout, TimeUnit.SECONDS)
            writeTimeout(timeout, TimeUnit.SECONDS)
            // This flag is read again in addLogInterceptor, so both logging switches follow the
            // same setting.
            val isDebug = AppConfig.log
            // 开启日志拦截器
            enableLogging(isDebug)
            // 错误拦截器
            setErrorInterceptor(ErrorInterceptor())
            // json解析
            setConverter(JsonConverter)
            // loading dialog
            setDialogFactory { context ->
                LoadingDialog(context)
            }
            // 自定义日志拦截器
            addLogInterceptor(it)
            // 自定义header拦截器
            addHeaderInterceptor(HeaderInterceptor())
        }
    }

    /**
     * 添加日志拦截器
     */
    private fun addLogInterceptor(builder: OkHttpClient.Builder) {
        val showlog = AppConfig.log
        setLogEnabled(showlog)
        // When AppConfig.log is true the level is ALL, and when it is false it is NONE. The
        // interceptor is added in both cases, so only its level changes.
        val level = if (showlog) {
            LogInterceptor.Level.ALL
        } else {
            LogInterceptor.Level.NONE
        }
        //自定义 日志拦截器
        builder.addInterceptor(LogInterceptor(level))
    }
}
