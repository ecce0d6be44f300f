/*
 * Wraps the LinearLayout root of one layout as a ViewBinding; bind accepts a root only when a
 * required TextView descendant is found, and inflate feeds bind a freshly inflated, parentless
 * tree.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aryhkj.sdsjwxdt.R;

public final class YhkjComAryhkjSdsjwxdtZqkjaz25ActivityZuuskf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public YhkjComAryhkjSdsjwxdtZqkjaz25ActivityZuuskf5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static YhkjComAryhkjSdsjwxdtZqkjaz25ActivityZuuskf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is not yet in any view hierarchy.
    return bind(inflater.inflate(R.layout.yhkj_com_aryhkj_sdsjwxdt_zqkjaz25_activity_zuuskf5, null, false));
  }

  @NonNull
  public static YhkjComAryhkjSdsjwxdtZqkjaz25ActivityZuuskf5Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor and falls through to the throw, with id still
    // holding the id that was looked up.
    missingId: {
      id = R.id.tv_text_lpooeh;
      TextView tvTextLpooeh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLpooeh == null) {
        break missingId;
      }

      return new YhkjComAryhkjSdsjwxdtZqkjaz25ActivityZuuskf5Binding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
