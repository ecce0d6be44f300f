/*
 * Binds the country-list layout, whose root is a LinearLayout, to its back image and RecyclerView.
 * inflate feeds bind, and bind returns the holder or throws with the name of the first required id
 * it could not find.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aryhkj.sdsjwxdt.R;

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.btnBack, which is an image view here rather than a button.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView countryRecyclerView;

  public ActivityCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView countryRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countryRecyclerView = countryRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_country, null, false));
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This cast comes before the recyclerview lookup, so a root of another type throws
      // ClassCastException even when the list is also missing.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      return new ActivityCountryBinding(layout, backButton, countryRecyclerView);
    }
    // getResourceName turns the int id into its package:type/name string; an id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
