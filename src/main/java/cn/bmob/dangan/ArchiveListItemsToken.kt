package cn.bmob.dangan

import c.j22
import cn.bmob.dangan.data.ArchiveListItem
import java.util.ArrayList

/**
 * Empty subclass keeps ArrayList<ArchiveListItem> in its generic superclass signature at runtime.
 */
class ArchiveListItemsToken : j22<ArrayList<ArchiveListItem>>()
