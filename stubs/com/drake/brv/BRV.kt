// Stand-in for BRV (com.drake.brv; not served by any registry), written from the app's calls.
package com.drake.brv

/** Global settings: [modelId] is the data binding variable id that receives each row's model (-1: none). */
object BRV {
    var modelId = -1
}
