/*
 * Subclassing TypeToken keeps ArrayList<ArchiveListItem> available as a full runtime Type.
 */
package cn.bmob.dangan

import com.drake.net.reflect.TypeToken
import cn.bmob.dangan.data.ArchiveListItem
import java.util.ArrayList

class ArchiveListItemsToken : TypeToken<ArrayList<ArchiveListItem>>()
