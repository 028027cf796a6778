/*
 * Declares an empty class with no members, kept by @Keep.
 */
package com.zy.datanet.datas

import androidx.annotation.Keep

@Keep
class NO {
}
