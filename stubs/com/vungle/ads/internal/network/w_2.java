// Stand-in for the Vungle (Liftoff Monetize) SDK (com.vungle:vungle-ads): an R8-renamed internal, type only.
package com.vungle.ads.internal.network;

public class w_2 {
}
