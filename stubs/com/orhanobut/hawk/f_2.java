// Stand-in under the given name for Hawk's (com.orhanobut:hawk) facade put: stores a value under a
// key.
package com.orhanobut.hawk;

public interface f_2 {
    boolean b(Object value, String key);
}
