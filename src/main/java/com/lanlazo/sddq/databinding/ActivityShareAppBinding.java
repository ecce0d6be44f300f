/*
 * Binds the share-app layout to its back button, share button and share icon. inflate passes the
 * root of R.layout.activity_share_app to bind, which checks five ids in order and throws with the
 * name of the first absent one. bgShare and titlebar must be present for bind to succeed but are
 * not kept in the holder.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aryhkj.sdsjwxdt.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityShareAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Bound from R.id.btnShareApp, while backButton comes from R.id.btnBack. Both have the same
   * type, so constructor arguments must not be swapped.
   */
  @NonNull
  public final MaterialButton shareAppButton;

  /**
   * Bound from R.id.imgShareIcon, the same id the about-us binding reads.
   */
  @NonNull
  public final ImageFilterView shareIconImage;

  public ActivityShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton shareAppButton,
      @NonNull ImageFilterView shareIconImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.shareAppButton = shareAppButton;
    this.shareIconImage = shareIconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_share_app, null, false));
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      // bgShare is looked up first, so a layout missing it reports bgShare even if other views are
      // also missing.
      id = R.id.bgShare;
      AppCompatImageView bgShare = ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      MaterialButton shareAppButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAppButton == null) {
        break missingId;
      }

      id = R.id.imgShareIcon;
      ImageFilterView shareIconImage = ViewBindings.findChildViewById(rootView, id);
      if (shareIconImage == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all five successful lookups.
      return new ActivityShareAppBinding((ConstraintLayout) rootView, backButton, shareAppButton,
          shareIconImage);
    }
    // getResourceName gives the id's full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
