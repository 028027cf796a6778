/*
 * Holds the variable ids the bindings compare against. m also uses 26, which is why
 * ItemLabelBindingImpl accepts the row model that BRV hands in under its model id.
 */
package common;

// Written by hand: the data binding compiler (not run here) generates the ids of the binding variables.
// The list rows' model variables (estimateType, info, member) share one id: BRV hands each row its model
// under BRV.modelId, which the app sets to 26 at start.
public class BR {
    public static final int _all = 0;

    public static final int contact = 1;

    public static final int estimateType = 26;

    public static final int info = 26;

    public static final int member = 26;

    public static final int m = 26;
}
