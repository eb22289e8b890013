// Stand-in for the Facebook SDK (facebook-core): the key/value writer of a Graph request.
package com.facebook;

import java.io.UnsupportedEncodingException;

public interface D_2 {
    void d(String name, String value) throws UnsupportedEncodingException;
}
