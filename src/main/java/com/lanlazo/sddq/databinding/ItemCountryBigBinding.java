/*
 * Binds item_country_big, a LinearLayout holding an ImageView and a TextView, into one object with
 * final non-null fields. inflate produces the tree, optionally sized for a parent, and passes it
 * to bind. bind requires both children and otherwise throws a NullPointerException with the first
 * missing ID.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;

/**
 * Typed references to the views of R.layout.item_country_big. The root must be a LinearLayout.
 */
public final class ItemCountryBigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final TextView tvCountryName;

  public ItemCountryBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountryImg, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivCountryImg = ivCountryImg;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the item's own LinearLayout. A parent, if given,
    // only supplies layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.item_country_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBigBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.ivCountryImg;
      // findChildViewById searches rootView's descendants only, so if the root is not a ViewGroup
      // this first lookup fails and ivCountryImg is reported.
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Reached only with both views found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemCountryBigBinding((LinearLayout) rootView, ivCountryImg, tvCountryName);
    }
    // If both children are missing, the break at ivCountryImg leaves id there, so that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
