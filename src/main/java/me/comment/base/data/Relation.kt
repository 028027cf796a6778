package me.comment.base.data

import androidx.annotation.Keep
import androidx.databinding.BaseObservable

/**
 * A relationship label of app/archive/relationship; checked is the user's pick.
 */
@Keep
class Relation(val name: String? = null, var checked: Boolean = false) : BaseObservable()
