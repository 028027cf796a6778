package cn.bmob.dangan

import c.n62
import kotlin.jvm.functions.Function1

/**
 * Empty singleton; passing it behaves the same as passing no block.
 */
internal object ArchiveRelationshipBlock : Function1<n62, Unit> {
    override fun invoke(request: n62) {
    }
}
