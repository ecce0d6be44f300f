/*
 * Binds item_country_small, a FrameLayout holding one TextView, into an object whose getRoot
 * returns the FrameLayout. inflate builds the tree and passes it to bind, which either returns the
 * binding or throws a NullPointerException naming the textView ID.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;

/**
 * Typed references to the views of R.layout.item_country_small. The root must be a FrameLayout.
 */
public final class ItemCountrySmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  public ItemCountrySmallBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountrySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountrySmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so the returned view is the FrameLayout root. attachToParent
    // true adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountrySmallBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.textView;
      // findChildViewById searches only below rootView, so the TextView must be a descendant; an
      // ID on the root itself does not count, and the textView ID is reported missing.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a FrameLayout but has a textView
      // child throws ClassCastException.
      return new ItemCountrySmallBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
