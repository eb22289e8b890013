// Stand-in for the Meta Audience Network SDK: makes the API objects of its views.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

public interface DynamicLoader {
    MediaViewApi createMediaViewApi();
}
