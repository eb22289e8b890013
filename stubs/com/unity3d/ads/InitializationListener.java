// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads): hears whether initialization failed.
package com.unity3d.ads;

public interface InitializationListener {
    void onInitializationFailed(int error, String message);
}
