// Stand-in for the Facebook SDK's FacebookDialogBase.BASE_AUTOMATIC_MODE.
package com.facebook.internal;

public final class o_2 {
    public static final Object f = new Object();
}
