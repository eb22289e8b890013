/*
 * Gives typed access to the view tree of R.layout.activity_native_after_inter: its RelativeLayout
 * root and the FrameLayout found under id fr_ads. Both inflate overloads end in bind. bind throws
 * a NullPointerException naming the id when the frame is absent, so an instance exists only when
 * every field is non-null.
 */
package com.welvora.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvora.mylibrary.R;

public final class ActivityNativeAfterInterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  private ActivityNativeAfterInterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frAds) {
    this.rootView = rootView;
    this.frAds = frAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeAfterInterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeAfterInterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent, while a
    // non-null parent still shapes its layout params; attaching is done below.
    View root = inflater.inflate(R.layout.activity_native_after_inter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeAfterInterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityNativeAfterInterBinding((RelativeLayout) rootView, frAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
