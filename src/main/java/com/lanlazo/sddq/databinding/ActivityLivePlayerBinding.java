/*
 * Gives typed access to the live-player layout's status placeholder, back button, list, title and
 * video player. An instance comes from inflating the layout or from binding an existing tree. bind
 * checks the five children in a fixed order and throws at the first missing ID, so no field is
 * null once the instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;
import com.lanlazo.sddq.live.SampleCoverVideo;

/**
 * Typed references to the views of R.layout.activity_live_player. The root must be a LinearLayout.
 */
public final class ActivityLivePlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout statusPlaceHolder;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  public ActivityLivePlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statusPlaceHolder, @NonNull ImageView btnBack, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.statusPlaceHolder = statusPlaceHolder;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the caller to place
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is added to it afterwards only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayerBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    // The order is statusPlaceHolder, btnBack, recyclerView, tvTitle, videoPlayer. If both btnBack
    // and tvTitle are absent, id stops at R.id.btnBack and only that ID is reported.
    missingId: {
      id = R.id.statusPlaceHolder;
      LinearLayout statusPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusPlaceHolder == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // findChildViewById is generic, so a view with this ID but of another class throws
      // ClassCastException at this assignment instead of reaching the null check.
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeed. The root is then cast to LinearLayout,
      // separately from the statusPlaceHolder child.
      return new ActivityLivePlayerBinding((LinearLayout) rootView, statusPlaceHolder, btnBack, recyclerView, tvTitle, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
