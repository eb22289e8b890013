package com.welvora.library.ads.admob;

import java.util.List;

public class AdmobApi {
    public static AdmobApi getInstance() {
        return null;
    }

    public List<String> getListIDByName(String name) {
        return null;
    }
}
