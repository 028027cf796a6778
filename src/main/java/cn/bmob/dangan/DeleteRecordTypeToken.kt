package cn.bmob.dangan

import c.j22

/**
 * This class carries String as its generic superclass argument for runtime type lookup.
 */
class DeleteRecordTypeToken : j22<String>() {

}
