// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): an R8-renamed task whose
// result a waiting holder takes.
package com.facebook;

public interface w_2 {
    Object call() throws Exception;
}
