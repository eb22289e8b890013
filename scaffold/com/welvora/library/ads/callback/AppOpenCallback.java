package com.welvora.library.ads.callback;

public class AppOpenCallback {
}
