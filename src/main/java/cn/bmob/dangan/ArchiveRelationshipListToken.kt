/*
 * Subclassing TypeToken keeps ArrayList<Relation> available as a runtime Type.
 */
package cn.bmob.dangan

import com.drake.net.reflect.TypeToken
import me.comment.base.data.Relation
import java.util.ArrayList

class ArchiveRelationshipListToken : TypeToken<ArrayList<Relation>>()
