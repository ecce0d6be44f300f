/*
 * Binds the search dialog's keyword field and search button, either from a new inflation of
 * dialog_search or from an existing view. bind looks up the field first and the button second, and
 * throws naming the first one absent.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;

/**
 * Typed references to the views of R.layout.dialog_search. The root must be a LinearLayout.
 */
public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final TextView btnSearch;

  /**
   * Stores the views unchecked; bind is the path that guarantees they are non-null.
   */
  public DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword, @NonNull TextView btnSearch) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets it build the root's layout parameters even when the root is not
    // attached. Attaching happens below only when it is asked for.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.etKeyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      // This check runs only after etKeyword was found, so a layout missing both views reports
      // etKeyword.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both children
      // exist.
      return new DialogSearchBinding((LinearLayout) rootView, etKeyword, btnSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
