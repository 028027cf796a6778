/*
 * Declares this module's binding variable ids; _all reuses the shared common.BR value.
 */
package cn.bmob.me;

/** Data binding variable ids of the "me" screens' own layouts (see common.BR). */
public class BR {
  public static final int _all = common.BR._all;

  public static final int selfInfo = 3;
}
