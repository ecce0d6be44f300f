/*
 * Binds the fragment_magnetic layout into one object that holds its Magnetic view, a pointer
 * ImageView and six TextViews, all final and non-null. Only the three-argument inflate exists, so
 * every caller chooses a parent and whether to attach. Both that path and a direct call on an
 * already inflated tree end in bind. bind checks the eight child IDs in order. It then either
 * builds the binding with the root cast to ConstraintLayout or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aryhkj.sdsjwxdt.R;
import com.lanlazo.sddq.magnetic.Magnetic;

/**
 * Typed references to the views of R.layout.fragment_magnetic. The root must be a ConstraintLayout.
 */
public final class FragmentMagneticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the Magnetic class from the magnetic package. The generic lookup result in bind is
   * assigned to this type, so a different view under that ID fails with ClassCastException.
   */
  @NonNull
  public final Magnetic magnetic;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView tvZ;

  public FragmentMagneticBinding(@NonNull ConstraintLayout rootView, @NonNull Magnetic magnetic, @NonNull ImageView ivPointer,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvStatus, @NonNull TextView tvX,
      @NonNull TextView tvY, @NonNull TextView tvZ) {
    this.rootView = rootView;
    this.magnetic = magnetic;
    this.ivPointer = ivPointer;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvStatus = tvStatus;
    this.tvX = tvX;
    this.tvY = tvY;
    this.tvZ = tvZ;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects and
    // parent only supplies layout params. parent must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_magnetic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagneticBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view. The error after the block
    // therefore reports the first missing view in check order: magnetic, ivPointer, tvMax, tvMin,
    // tvStatus, tvX, tvY, tvZ.
    missingId: {
      id = R.id.magnetic;
      Magnetic magnetic = ViewBindings.findChildViewById(rootView, id);
      if (magnetic == null) {
        break missingId;
      }

      id = R.id.ivPointer;
      // findChildViewById searches below rootView only, so an ID placed on the root itself is
      // never found here.
      ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.tvY;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      id = R.id.tvZ;
      TextView tvZ = ViewBindings.findChildViewById(rootView, id);
      if (tvZ == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every child is found, so a root of another type
      // throws ClassCastException even when all eight children exist.
      return new FragmentMagneticBinding((ConstraintLayout) rootView, magnetic, ivPointer, tvMax, tvMin,
          tvStatus, tvX, tvY, tvZ);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
