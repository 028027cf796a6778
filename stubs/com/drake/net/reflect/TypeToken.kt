// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Subclass as `object : TypeToken<T>() {}` to read T at run time. */
abstract class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
