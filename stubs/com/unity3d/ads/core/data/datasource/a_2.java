// Stand-in for a callback of the Unity Ads SDK: collects the files handed to it.
package com.unity3d.ads.core.data.datasource;

import java.io.File;
import java.util.ArrayList;

public final class a_2 {
    private final ArrayList<Object> files;

    public a_2(ArrayList<Object> files, int kind) {
        this.files = files;
    }

    public final void a(File file) {
        files.add(file);
    }
}
