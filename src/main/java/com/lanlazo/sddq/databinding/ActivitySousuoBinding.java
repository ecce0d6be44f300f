/*
 * Binds the search screen's back icon, search button, keyword field, refresh layout with its list,
 * and the switch row with its icon and label. Inflation always goes through bind. bind resolves
 * the eight children in declaration order and stops at the first one absent with a
 * NullPointerException naming its ID. The resulting object cannot be changed, and its getRoot is
 * the view passed to bind.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of R.layout.activity_sousuo. The root must be a ConstraintLayout.
 */
public final class ActivitySousuoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Assigns the views without checks; bind is the path that guarantees every argument is non-null
   * and comes from the same tree.
   */
  public ActivitySousuoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvSearch, @NonNull EditText etKeyword, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView ivSwitch, @NonNull LinearLayout llSwitch, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSearch = tvSearch;
    this.etKeyword = etKeyword;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ivSwitch = ivSwitch;
    this.llSwitch = llSwitch;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySousuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySousuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then calling addView lets bind receive the layout's own
    // root. If the inflater attached the view itself, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_sousuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySousuoBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    // Example: a layout without llSwitch passes every check from ivBack to ivSwitch and leaves id
    // at R.id.llSwitch. The message names llSwitch even if tvSwitch is missing too.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.etKeyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Every lookup searches under the root, so recyclerView is found whether or not it sits
      // inside refreshLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // A ClassCastException here means the root itself is not a ConstraintLayout, which the ID
      // checks above do not test.
      return new ActivitySousuoBinding((ConstraintLayout) rootView, ivBack, tvSearch, etKeyword, recyclerView, refreshLayout, ivSwitch, llSwitch, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
