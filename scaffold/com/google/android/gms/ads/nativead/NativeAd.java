package com.google.android.gms.ads.nativead;

// scaffold (owner: ads)
public abstract class NativeAd {}
