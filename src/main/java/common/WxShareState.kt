package common

import app.share.wechat.WeChatShareHelper

/** The app's one WeChatShareHelper: the share screens set its state before a WeChat share. */
object WxShareState : WeChatShareHelper()
