package binding;

/** Data binding variable ids of the "me" screens' own layouts (see common.BR). */
public class BR3 {
  public static final int _all = common.BR._all;

  public static final int selfInfo = 3;
}
