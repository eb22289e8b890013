// Stand-in for the Mintegral SDK (com.mbridge.msdk.oversea): an R8-renamed internal, type only.
package com.mbridge.msdk.config.component.base;

public class b_2 {
}
