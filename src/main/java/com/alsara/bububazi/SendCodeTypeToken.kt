package com.alsara.bububazi

import c.j22

/**
 * An empty subclass that fixes the type argument to String; postSendCode passes its a field as the
 * conversion target.
 */
class SendCodeTypeToken : j22<String>()
