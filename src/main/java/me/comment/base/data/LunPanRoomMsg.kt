package me.comment.base.data

/** What a chat-room message carries in its extra: a shared chart and/or the text it quotes. */
data class LunPanRoomMsg(val baziInfo: LunPanBean? = null, val quoteMsg: String? = null)
