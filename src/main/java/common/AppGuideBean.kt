package common

import androidx.annotation.Keep

/** An app guide entry. */
@Keep
data class AppGuideBean(val title: String? = null, val link: String? = null)
