/*
 * Carries what NativeManager reads when it fills a container with a native ad: the container, the
 * layout resources and whether a loading layout is shown first.
 */
package com.welvora.library.ads.native_ads;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Where a native ad goes: the container, the loading layout, the ad layouts and the main and secondary id lists. */
public class NativeBuilder {
    final Context context;
    final FrameLayout frAds;
    final int layoutLoading;
    final int layoutNative;
    final int layoutNativeMeta;
    final boolean showLoading;
    /**
     * Both id lists start empty. The setters replace them with the caller's list without copying
     * it, and they return this so calls can be chained.
     */
    List<String> listIdAdMain = new ArrayList<>();
    List<String> listIdAdSecondary = new ArrayList<>();

    public NativeBuilder(Context context, FrameLayout frAds, int layoutLoading, int layoutNative, int layoutNativeMeta,
            boolean showLoading) {
        this.context = context;
        this.frAds = frAds;
        this.layoutLoading = layoutLoading;
        this.layoutNative = layoutNative;
        this.layoutNativeMeta = layoutNativeMeta;
        this.showLoading = showLoading;
    }

    public NativeBuilder setListIdAdMain(List<String> listIdAdMain) {
        this.listIdAdMain = listIdAdMain;
        return this;
    }

    public NativeBuilder setListIdAdSecondary(List<String> listIdAdSecondary) {
        this.listIdAdSecondary = listIdAdSecondary;
        return this;
    }
}
