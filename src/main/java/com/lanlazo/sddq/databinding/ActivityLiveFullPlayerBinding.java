/*
 * Binds the full-screen live player layout to its single SampleCoverVideo child, found by
 * R.id.videoPlayer under a LinearLayout root. inflate passes the new tree to bind, which throws if
 * that child is absent.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aryhkj.sdsjwxdt.R;
import com.lanlazo.sddq.live.SampleCoverVideo;

public final class ActivityLiveFullPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  public ActivityLiveFullPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFullPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it, for example
    // through setContentView(getRoot()).
    return bind(inflater.inflate(R.layout.activity_live_full_player, null, false));
  }

  @NonNull
  public static ActivityLiveFullPlayerBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.videoPlayer;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once the player is found; a different root type throws
      // ClassCastException here.
      return new ActivityLiveFullPlayerBinding((LinearLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
