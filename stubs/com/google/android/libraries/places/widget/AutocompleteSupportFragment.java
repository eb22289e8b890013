// Stand-in for com.google.android.libraries.places.widget.AutocompleteSupportFragment (Google Places SDK), which is
// not served here: it keeps the fields, filter and listener it is given, draws nothing and searches nothing.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    public List<Place.Field> placeFields;
    public TypeFilter typeFilter;
    public PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        placeFields = fields;
        return this;
    }

    public AutocompleteSupportFragment setTypeFilter(TypeFilter filter) {
        typeFilter = filter;
        return this;
    }

    /**
     * The listener is only stored: no place is ever picked here, so neither onPlaceSelected nor
     * onError is ever called.
     */
    public void setOnPlaceSelectedListener(PlaceSelectionListener selectionListener) {
        listener = selectionListener;
    }
}
