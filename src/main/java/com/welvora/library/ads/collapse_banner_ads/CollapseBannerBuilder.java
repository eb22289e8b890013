/*
 * Holds the id waterfall for a collapsible banner; the list is passed on as given.
 */
package com.welvora.library.ads.collapse_banner_ads;

import java.util.ArrayList;
import java.util.List;

public class CollapseBannerBuilder {
    List<String> listId = new ArrayList<>();

    public CollapseBannerBuilder setListId(List<String> listId) {
        this.listId = listId;
        return this;
    }
}
