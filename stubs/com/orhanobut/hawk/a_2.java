// Stand-in under the given name for Hawk's (com.orhanobut:hawk) encryption step: encrypts a value
// stored under a key.
package com.orhanobut.hawk;

public interface a_2 {
    String e(String key, String value);
}
