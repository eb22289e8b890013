/*
 * Binds the dialog_update_app layout so its views can be used through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds seven required children by ID and stores them, with the ConstraintLayout root, in final
 * fields. A caller then takes the tree from getRoot and reaches each child through its field. bind
 * throws instead of returning a partly filled object.
 */
package com.welvora.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvora.mylibrary.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBookmark;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBookmark,
      @NonNull LinearLayout llButton, @NonNull ProgressBar progressBar,
      @NonNull TextView tvContent, @NonNull TextView tvNo, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icBookmark = icBookmark;
    this.llButton = llButton;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters.
    // Attaching is done by addView below, and a true flag with a null parent throws
    // NullPointerException on that call.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still naming the failed view. For example, if ic_bookmark is found but ll_button is
    // not, the message names ll_button and the last five views are never looked up.
    missingId: {
      id = R.id.ic_bookmark;
      ImageView icBookmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBookmark == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpdateAppBinding((ConstraintLayout) rootView, icBookmark, llButton,
          progressBar, tvContent, tvNo, tvOk, tvTitle);
    }
    // getResourceName gives the name in package:type/entry form, such as package:id/tv_ok, so the
    // message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
