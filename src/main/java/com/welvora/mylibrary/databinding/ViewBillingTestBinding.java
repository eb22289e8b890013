/*
 * Binds the view_billing_test layout, a ConstraintLayout holding six text views, to typed fields.
 * inflate builds the tree and hands the root to bind. bind finds each text view by ID, throws on
 * the first one missing, and otherwise returns a binding whose fields and getRoot give direct
 * access to the views.
 */
package com.welvora.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvora.mylibrary.R;

public final class ViewBillingTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtContinuePurchase;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private ViewBillingTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView4,
      @NonNull TextView txtContinuePurchase, @NonNull TextView txtDescription,
      @NonNull TextView txtId, @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.txtContinuePurchase = txtContinuePurchase;
    this.txtDescription = txtDescription;
    this.txtId = txtId;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout parameters, for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only. addView performs the attachment
    // afterwards and throws NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_billing_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and a null breaks to the throw with id still set. For example, a
    // missing txtId means textView4, txtContinuePurchase and txtDescription were found, the
    // message names txtId, and txtPrice and txtTitle are never searched.
    missingId: {
      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtContinuePurchase;
      TextView txtContinuePurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContinuePurchase == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewBillingTestBinding((ConstraintLayout) rootView, textView4, txtContinuePurchase,
          txtDescription, txtId, txtPrice, txtTitle);
    }
    // getResourceName turns the integer into a name such as package:id/txtPrice for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
