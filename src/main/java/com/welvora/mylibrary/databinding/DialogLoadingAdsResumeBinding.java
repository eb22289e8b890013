/*
 * Gives typed access to R.layout.dialog_loading_ads_resume, which has the same view ids and types
 * as DialogLoadingAdsBinding: a ConstraintLayout root, a Lottie animation view, a progress bar and
 * a RelativeLayout. Only the inflated layout differs. Both inflate overloads pass through bind,
 * which must find all three views or throws a NullPointerException naming the first one absent.
 */
package com.welvora.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvora.mylibrary.R;

public final class DialogLoadingAdsResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAnimation;

  private DialogLoadingAdsResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlAnimation) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.progressBar = progressBar;
    this.rlAnimation = rlAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingAdsResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingAdsResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate hands back the layout root that bind expects; the manual addView below
    // then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_ads_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingAdsResumeBinding bind(@NonNull View rootView) {
    // Holds the latest id searched; if rl_animation alone is missing, the first two lookups pass
    // and id ends as R.id.rl_animation for the message.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_animation;
      RelativeLayout rlAnimation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAnimation == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogLoadingAdsResumeBinding((ConstraintLayout) rootView, animationView,
          progressBar, rlAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
