package com.zy.datanet.vms

import me.libbase.base.BaseViewModel

/**
 * App-scoped view model, created once in App.onCreate.
 */
class AppVM : BaseViewModel()
