/*
 * Gives typed access to R.layout.ads_shimmer_large, a ShimmerFrameLayout root holding the same ids
 * and view types as AdsNativeLargeBinding: app icon, body, call-to-action button, headline, media
 * view, ConstraintLayout content, icon card and icon text. Instances come from either inflate
 * overload or from bind. inflate always ends in bind, which resolves all eight ids in order and
 * throws if any is absent, so every public field is final and non-null.
 */
package com.welvora.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvora.mylibrary.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class AdsShimmerLargeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ShimmerFrameLayout, so callers can use its own methods without a
   * cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout adUnitContent;

  @NonNull
  public final CardView cvIconAds;

  @NonNull
  public final TextView tvIcon;

  private AdsShimmerLargeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ConstraintLayout adUnitContent,
      @NonNull CardView cvIconAds, @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adUnitContent = adUnitContent;
    this.cvIconAds = cvIconAds;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsShimmerLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is created without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsShimmerLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.ads_shimmer_large, parent, false);
    // Attaching needs a non-null parent; with true and null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsShimmerLargeBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to look up here, so the error path below reports the
    // exact missing view.
    int id;
    missingId: {
      // Example: if ad_app_icon is found but ad_body is missing, the second check breaks out with
      // id equal to R.id.ad_body, and the remaining six views are not searched.
      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      ConstraintLayout adUnitContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.cv_icon_ads;
      CardView cvIconAds = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvIconAds == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // Requires the layout root to be a ShimmerFrameLayout; otherwise the cast throws
      // ClassCastException.
      return new AdsShimmerLargeBinding((ShimmerFrameLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adUnitContent, cvIconAds, tvIcon);
    }
    // Only a break reaches here; getResourceName maps the numeric id to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
