/*
 * Gives typed access to the ivPoster, vipIcon and tvTitle views of one item_streetview row, and
 * its fields are fixed once bind returns. Inflation never lets the inflater attach the row. bind
 * then resolves the three views and constructs the binding, or throws a NullPointerException
 * naming the first absent id.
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
 * Typed references to the views of R.layout.item_streetview. The root must be a LinearLayout.
 */
public final class ItemStreetviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView vipIcon;

  @NonNull
  public final TextView tvTitle;

  public ItemStreetviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster, @NonNull TextView vipIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.vipIcon = vipIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreetviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false keeps the row detached; callers that need parent-derived layout
    // params use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreetviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_streetview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreetviewBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.ivPoster;
      // findChildViewById searches only below rootView, so the root's own id never matches. A view
      // with the right id but another class fails the typed assignment with ClassCastException.
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      TextView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      // Example: a layout with ivPoster and vipIcon but no tvTitle passes the first two checks,
      // and the message names tvTitle.
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStreetviewBinding((LinearLayout) rootView, ivPoster, vipIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
