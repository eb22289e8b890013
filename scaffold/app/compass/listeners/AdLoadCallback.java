package app.compass.listeners;

import com.welvora.library.ads.callback.NativeCallback;

// scaffold (owner: ads)
public final class AdLoadCallback extends NativeCallback {
    public AdLoadCallback(int kind) {}
}
