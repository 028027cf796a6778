package cn.bmob.me.data

import android.net.Uri

/** A picked feedback screenshot; [isVisi] marks the "add" placeholder cell, which is not uploaded. */
data class HelpImageBean(val imageUri: Uri?, val isVisi: Boolean)
