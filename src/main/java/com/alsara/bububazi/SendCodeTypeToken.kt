package com.alsara.bububazi

import com.drake.net.reflect.TypeToken

/**
 * An empty subclass that fixes the type argument to String; postSendCode passes its type as the
 * conversion target.
 */
class SendCodeTypeToken : TypeToken<String>()
