package cn.bmob.dangan

import c.j22
import me.comment.base.data.Relation
import java.util.ArrayList

/**
 * Empty subclass keeps ArrayList<Relation> in its generic superclass signature at runtime.
 */
class ArchiveRelationshipListToken : j22<ArrayList<Relation>>()
