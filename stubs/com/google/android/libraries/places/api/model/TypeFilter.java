// Stand-in for com.google.android.libraries.places.api.model.TypeFilter (Google Places SDK), which is not served here.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
