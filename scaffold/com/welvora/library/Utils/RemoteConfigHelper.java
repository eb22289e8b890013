package com.welvora.library.Utils;

import android.content.Context;

// scaffold (owner: ads)
public class RemoteConfigHelper {
    public static RemoteConfigHelper getInstance() { return new RemoteConfigHelper(); }
    public long get_config_long(Context context, String key) { return 0; }
}
