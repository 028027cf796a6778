package cn.bmob.me.data

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable

/** A payment method row on the VIP page; notifyChange() redraws it when [checked] changes. */
class PayModel(var checked: Boolean, val name: String, val hint: String, @DrawableRes val logo: Int) : BaseObservable()
