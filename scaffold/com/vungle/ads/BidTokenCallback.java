package com.vungle.ads;

public interface BidTokenCallback {
}
