/*
 * Wraps the fragment_streetview layout, which holds a top LinearLayout plus three pairs of a
 * TextView and a RecyclerView, suffixed Gn, Vr and Gw. The inflate overloads build the view tree
 * and hand it to bind, which can also be called directly on a tree inflated elsewhere. bind
 * requires all seven children. It returns a binding whose fields are never null, or throws a
 * NullPointerException naming the first missing ID.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;

/**
 * Typed references to the views of R.layout.fragment_streetview. The root must be a LinearLayout.
 */
public final class FragmentStreetviewBinding implements ViewBinding {
  /**
   * The LinearLayout root as cast in bind; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView btnMoreGn;

  /**
   * Bound from its own ID, separate from rvVr and rvGw, so setting an adapter or layout manager on
   * one list does not affect the others.
   */
  @NonNull
  public final RecyclerView rvGn;

  @NonNull
  public final TextView btnMoreVr;

  @NonNull
  public final RecyclerView rvVr;

  @NonNull
  public final TextView btnMoreGw;

  @NonNull
  public final RecyclerView rvGw;

  public FragmentStreetviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTop, @NonNull TextView btnMoreGn, @NonNull RecyclerView rvGn, @NonNull TextView btnMoreVr, @NonNull RecyclerView rvVr, @NonNull TextView btnMoreGw, @NonNull RecyclerView rvGw) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.btnMoreGn = btnMoreGn;
    this.rvGn = rvGn;
    this.btnMoreVr = btnMoreVr;
    this.rvVr = rvVr;
    this.btnMoreGw = btnMoreGw;
    this.rvGw = rvGw;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreetviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params because attachToRoot is false, so the
    // returned root is the layout's own LinearLayout. attachToParent true then adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_streetview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetviewBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.layoutTop;
      // findChildViewById searches below rootView only, so a root that is not a ViewGroup makes
      // layoutTop the reported missing ID.
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.btnMoreGn;
      TextView btnMoreGn = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreGn == null) {
        break missingId;
      }

      id = R.id.rvGn;
      // The generic lookup result is assigned to RecyclerView, so a different view type under rvGn
      // fails with ClassCastException rather than the missing-view error.
      RecyclerView rvGn = ViewBindings.findChildViewById(rootView, id);
      if (rvGn == null) {
        break missingId;
      }

      id = R.id.btnMoreVr;
      TextView btnMoreVr = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreVr == null) {
        break missingId;
      }

      id = R.id.rvVr;
      RecyclerView rvVr = ViewBindings.findChildViewById(rootView, id);
      if (rvVr == null) {
        break missingId;
      }

      id = R.id.btnMoreGw;
      TextView btnMoreGw = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreGw == null) {
        break missingId;
      }

      id = R.id.rvGw;
      RecyclerView rvGw = ViewBindings.findChildViewById(rootView, id);
      if (rvGw == null) {
        break missingId;
      }

      // The cast happens only after all children are resolved; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentStreetviewBinding((LinearLayout) rootView, layoutTop, btnMoreGn, rvGn, btnMoreVr, rvVr, btnMoreGw, rvGw);
    }
    // Example: a layout missing btnMoreVr, but none of the views checked before it, reports
    // btnMoreVr even if rvGw is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
