/*
 * Binds the main screen layout to its custom bottom bar and a ViewPager2. inflate builds
 * R.layout.activity_main, and bind resolves both children or fails with the first missing id.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aryhkj.sdsjwxdt.R;
import com.solneto.xbqsdk.component.bottombar.XbqBottomBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.bottombar, with a lowercase b, although the field is named bottomBar.
   */
  @NonNull
  public final XbqBottomBar bottomBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull XbqBottomBar bottomBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.bottombar;
      XbqBottomBar bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after both lookups succeed, so a missing child is
      // reported before any mismatch in root type.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottombar, viewPager);
    }
    // When the bar is absent, the message carries the full resource name of bottombar, since that
    // is the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
