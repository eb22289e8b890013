package com.welvora.library.ads.admob;

import java.util.ArrayList;
import java.util.List;

// scaffold (owner: ads)
public class AdmobApi {
    public static AdmobApi getInstance() { return new AdmobApi(); }
    public List<String> getListIDByName(String name) { return new ArrayList<>(); }
}
