/*
 * Holds typed, non-null references to the seven required children of the fragment_live layout and
 * to its LinearLayout root. Both inflate overloads build the view tree and always end in bind, and
 * bind can also take a tree that was inflated elsewhere. bind looks up the children by ID in a
 * fixed order. It builds the binding only when all of them are found, and otherwise throws a
 * NullPointerException that names the first missing ID. getRoot returns the same root that bind
 * received.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of R.layout.fragment_live. The root must be a LinearLayout.
 */
public final class FragmentLiveBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept as the LinearLayout that bind cast it to; getRoot returns
   * this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout statusPlaceHolder;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout keywordPanel;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final TextView searchClear;

  @NonNull
  public final SmartRefreshLayout listRefreshHolder;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statusPlaceHolder, @NonNull TextView btnSearch, @NonNull LinearLayout keywordPanel, @NonNull TextView keywordText, @NonNull TextView searchClear, @NonNull SmartRefreshLayout listRefreshHolder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.statusPlaceHolder = statusPlaceHolder;
    this.btnSearch = btnSearch;
    this.keywordPanel = keywordPanel;
    this.keywordText = keywordText;
    this.searchClear = searchClear;
    this.listRefreshHolder = listRefreshHolder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the returned view is the
    // layout's own root, which bind needs. Attaching is done by hand afterwards, and
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.statusPlaceHolder;
      // findChildViewById searches only the descendants of rootView, so an ID on the root itself
      // never matches. If the root is not a ViewGroup, every lookup returns null and
      // statusPlaceHolder is reported missing.
      LinearLayout statusPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusPlaceHolder == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.keywordPanel;
      LinearLayout keywordPanel = ViewBindings.findChildViewById(rootView, id);
      if (keywordPanel == null) {
        break missingId;
      }

      id = R.id.keywordText;
      TextView keywordText = ViewBindings.findChildViewById(rootView, id);
      if (keywordText == null) {
        break missingId;
      }

      id = R.id.searchClear;
      TextView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.listRefreshHolder;
      SmartRefreshLayout listRefreshHolder = ViewBindings.findChildViewById(rootView, id);
      if (listRefreshHolder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentLiveBinding((LinearLayout) rootView, statusPlaceHolder, btnSearch, keywordPanel, keywordText, searchClear, listRefreshHolder, recyclerView);
    }
    // Example: if btnSearch and recyclerView are both absent, the break at btnSearch leaves id
    // there, so only btnSearch is named. getResourceName gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
