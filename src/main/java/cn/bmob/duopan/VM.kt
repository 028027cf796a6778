package cn.bmob.duopan

import me.libbase.base.BaseViewModel

/** The multi-chart tab keeps no state of its own: each page's chart has its own view model. */
class VM : BaseViewModel()
