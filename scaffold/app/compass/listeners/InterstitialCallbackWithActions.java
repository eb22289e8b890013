package app.compass.listeners;
public class InterstitialCallbackWithActions extends com.welvora.library.ads.callback.InterCallback {
    public InterstitialCallbackWithActions(app.sequences.AdRequestAction a, kotlin.jvm.functions.Function0 b, kotlin.jvm.functions.Function0 c, kotlin.jvm.functions.Function0 d, kotlin.jvm.functions.Function0 e) {}
}
