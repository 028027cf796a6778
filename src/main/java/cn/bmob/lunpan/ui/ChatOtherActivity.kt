package cn.bmob.lunpan.ui

/** The chat room on no chart (其他论盘): ChatActivity without the "bundle" extra, in its own room. */
class ChatOtherActivity : ChatActivity()
