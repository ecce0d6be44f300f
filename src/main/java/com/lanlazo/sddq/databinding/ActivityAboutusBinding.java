/*
 * Binds the about-us layout to typed view references. inflate builds R.layout.activity_aboutus and
 * hands its root to bind. bind looks up each required child by id in a fixed order, then either
 * returns a holder of seven child views plus the root or throws with the name of the first id it
 * did not find. The holder only stores references, so callers read its final fields after
 * construction.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aryhkj.sdsjwxdt.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.btnBack. Field names here differ from the layout ids, so look up a view in the
   * layout by the id used in bind.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ImageFilterView shareIconImage;

  @NonNull
  public final TextView appBeianNoText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView mapDescText;

  @NonNull
  public final TextView versionText;

  /**
   * Takes views that bind has already found and checks nothing itself, so a direct caller must
   * pass the matching views.
   */
  public ActivityAboutusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull ImageFilterView shareIconImage,
      @NonNull TextView appBeianNoText, @NonNull TextView appNameText, @NonNull TextView emailText,
      @NonNull TextView mapDescText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.shareIconImage = shareIconImage;
    this.appBeianNoText = appBeianNoText;
    this.appNameText = appNameText;
    this.emailText = emailText;
    this.mapDescText = mapDescText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
   * applied against a parent and the caller decides where getRoot() is attached.
   */
  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_aboutus, null, false));
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    // bgShare, bgappname and titlebar are checked but not kept, so a layout lacking any of them
    // still fails even though no field holds them.
    missingId: {
      id = R.id.bgShare;
      AppCompatImageView bgShare = ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.bgappname;
      AppCompatImageView bgappname = ViewBindings.findChildViewById(rootView, id);
      if (bgappname == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.tvAppBeianNo;
      TextView appBeianNoText = ViewBindings.findChildViewById(rootView, id);
      if (appBeianNoText == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tvMapDesc;
      TextView mapDescText = ViewBindings.findChildViewById(rootView, id);
      if (mapDescText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityAboutusBinding((ConstraintLayout) rootView, backButton, shareIconImage,
          appBeianNoText, appNameText, emailText, mapDescText, versionText);
    }
    // For example, if tvEmail is absent the earlier lookups pass, id holds R.id.tvEmail at the
    // break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
