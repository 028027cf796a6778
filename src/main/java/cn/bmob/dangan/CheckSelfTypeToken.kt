package cn.bmob.dangan

import c.j22

/**
 * The concrete Boolean type argument is kept in the generic superclass for runtime lookup.
 */
class CheckSelfTypeToken : j22<Boolean>() {

}
