// Stand-in for the Facebook SDK's ImageRequest (type only).
package com.facebook.internal;

public final class P_2 {
}
