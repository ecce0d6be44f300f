/*
 * Collects the sixteen views of the street-list screen. These are the title bar with back, title
 * and search; a keyword panel with its clear button; a country panel with its list and more
 * button; a country-filter panel with a name and clear button; and the refreshable street list. An
 * instance comes from inflate or bind, and bind checks every child before building it, so all
 * fields are non-null and fixed for the object's life. The screen has two RecyclerViews, so
 * callers must choose countryRecyclerView or streetRecyclerView by name. Both are found by ID, not
 * by position.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of R.layout.activity_streetlist. The root must be a LinearLayout.
 */
public final class ActivityStreetlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout keywordPanel;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView btnClearKeyword;

  @NonNull
  public final LinearLayout countryPanel;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final TextView btnMoreCountry;

  @NonNull
  public final LinearLayout countryFilterPanel;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView btnClearCountry;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView streetRecyclerView;

  /**
   * The arguments are matched by position. Swapping two views of the same type, such as tvKeyword
   * and btnClearKeyword, would still compile but put each view in the wrong field.
   */
  public ActivityStreetlistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar, @NonNull ImageView btnBack, @NonNull TextView tvTitle, @NonNull TextView btnSearch, @NonNull LinearLayout keywordPanel, @NonNull TextView tvKeyword, @NonNull TextView btnClearKeyword, @NonNull LinearLayout countryPanel, @NonNull RecyclerView countryRecyclerView, @NonNull TextView btnMoreCountry, @NonNull LinearLayout countryFilterPanel, @NonNull TextView tvCountryName, @NonNull TextView btnClearCountry, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView streetRecyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.btnSearch = btnSearch;
    this.keywordPanel = keywordPanel;
    this.tvKeyword = tvKeyword;
    this.btnClearKeyword = btnClearKeyword;
    this.countryPanel = countryPanel;
    this.countryRecyclerView = countryRecyclerView;
    this.btnMoreCountry = btnMoreCountry;
    this.countryFilterPanel = countryFilterPanel;
    this.tvCountryName = tvCountryName;
    this.btnClearCountry = btnClearCountry;
    this.refreshLayout = refreshLayout;
    this.streetRecyclerView = streetRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreetlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreetlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it supplies the root's layout parameters; attachToParent decides
    // separately whether addView runs. If attachToParent is true with no parent, this throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_streetlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreetlistBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    // Fifteen checks run from top to bottom. A layout missing countryPanel and streetRecyclerView
    // fails at countryPanel, the eighth check, and names only that ID.
    missingId: {
      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tvKeyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.btnClearKeyword;
      TextView btnClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (btnClearKeyword == null) {
        break missingId;
      }

      id = R.id.countryPanel;
      LinearLayout countryPanel = ViewBindings.findChildViewById(rootView, id);
      if (countryPanel == null) {
        break missingId;
      }

      id = R.id.countryRecyclerView;
      // Each lookup returns only the first view with its ID under the root, so the two lists must
      // have distinct IDs.
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnMoreCountry;
      TextView btnMoreCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreCountry == null) {
        break missingId;
      }

      id = R.id.countryFilterPanel;
      LinearLayout countryFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (countryFilterPanel == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.btnClearCountry;
      TextView btnClearCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCountry == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // refreshLayout and streetRecyclerView are checked last, so a missing list is reported only
      // after every panel view has been found.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.streetRecyclerView;
      RecyclerView streetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (streetRecyclerView == null) {
        break missingId;
      }

      // This line runs only when all fifteen children were found; the root cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityStreetlistBinding((LinearLayout) rootView, titleBar, btnBack, tvTitle, btnSearch, keywordPanel, tvKeyword, btnClearKeyword, countryPanel, countryRecyclerView, btnMoreCountry, countryFilterPanel, tvCountryName, btnClearCountry, refreshLayout, streetRecyclerView);
    }
    // The message carries the resource name, such as …:id/countryPanel in the case traced above,
    // not a field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
