/*
 * Exposes App's AppVM lazily, valid only after App.onCreate assigns it.
 */
package com.alsara.bububazi.app

import com.zy.datanet.vms.AppVM

val appViewModel: AppVM by lazy { App.appViewModelInstance }
