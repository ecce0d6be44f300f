/*
 * Holds the LinearLayout root of one inflated layout for the ViewBinding interface; inflate builds
 * the tree unattached and hands it to bind, which first checks that a required TextView child
 * exists.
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

public final class YhkjComAryhkjSdsjwxdtZqkjaz25ActivityZhwats18Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public YhkjComAryhkjSdsjwxdtZqkjaz25ActivityZhwats18Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static YhkjComAryhkjSdsjwxdtZqkjaz25ActivityZhwats18Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached, so the caller must add it
    // to a container.
    return bind(inflater.inflate(R.layout.yhkj_com_aryhkj_sdsjwxdt_zqkjaz25_activity_zhwats18, null, false));
  }

  @NonNull
  public static YhkjComAryhkjSdsjwxdtZqkjaz25ActivityZhwats18Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_nbtomj;
      TextView tvTextNbtomj = ViewBindings.findChildViewById(rootView, id);
      // A missing child breaks out of the labelled block, so id still names the absent view for
      // the error message below.
      if (tvTextNbtomj == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new YhkjComAryhkjSdsjwxdtZqkjaz25ActivityZhwats18Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
