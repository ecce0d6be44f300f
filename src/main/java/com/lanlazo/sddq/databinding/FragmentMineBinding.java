/*
 * Gives the fragment_mine screen typed access to fifteen children under a ScrollView root. These
 * are content and user LinearLayouts, an avatar ImageView, a name TextView, a run of action
 * TextViews, and a passport LinearLayout followed by two more TextViews. Creation always goes
 * through bind, either directly or after an inflate overload produces the tree. bind resolves the
 * children in declared order and fails fast with a NullPointerException naming the first one
 * missing. A layout edit that drops or renames an ID therefore surfaces when the binding is built,
 * not later as a null field. All fields are final and set once by the constructor.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;

/**
 * Typed references to the views of R.layout.fragment_mine. The root must be a ScrollView.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The ScrollView that bind cast the given root to. getRoot returns this, so a caller gets the
   * scroll container and not contentLayout inside it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout userPanel;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Despite its name, this is looked up and stored as a TextView, so code using the field must
   * treat it as one.
   */
  @NonNull
  public final TextView imgBuyVip;

  @NonNull
  public final TextView btnShareApp;

  @NonNull
  public final TextView btnAboutus;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final TextView btnCollectPersonal;

  @NonNull
  public final TextView btnOtherSdk;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final LinearLayout passportPanel;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnDeleteAccount;

  public FragmentMineBinding(@NonNull ScrollView rootView, @NonNull LinearLayout contentLayout, @NonNull LinearLayout userPanel, @NonNull ImageView imgUserAvatar, @NonNull TextView tvUserName, @NonNull TextView imgBuyVip, @NonNull TextView btnShareApp, @NonNull TextView btnAboutus, @NonNull TextView btnPrivacy, @NonNull TextView btnUserAgreement, @NonNull TextView btnCollectPersonal, @NonNull TextView btnOtherSdk, @NonNull TextView btnFeedback, @NonNull LinearLayout passportPanel, @NonNull TextView btnLogout, @NonNull TextView btnDeleteAccount) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.userPanel = userPanel;
    this.imgUserAvatar = imgUserAvatar;
    this.tvUserName = tvUserName;
    this.imgBuyVip = imgBuyVip;
    this.btnShareApp = btnShareApp;
    this.btnAboutus = btnAboutus;
    this.btnPrivacy = btnPrivacy;
    this.btnUserAgreement = btnUserAgreement;
    this.btnCollectPersonal = btnCollectPersonal;
    this.btnOtherSdk = btnOtherSdk;
    this.btnFeedback = btnFeedback;
    this.passportPanel = passportPanel;
    this.btnLogout = btnLogout;
    this.btnDeleteAccount = btnDeleteAccount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes the returned view the ScrollView root itself, which bind
    // casts. Attaching afterwards with addView adds that same root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      // Lookups go through findChildViewById, which searches rootView's descendants and not
      // rootView itself. If the root is not a ViewGroup, every lookup returns null and
      // contentLayout is reported missing.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.userPanel;
      LinearLayout userPanel = ViewBindings.findChildViewById(rootView, id);
      if (userPanel == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.imgBuyVip;
      // The generic result is assigned to TextView, so a view of another type carrying this ID
      // fails with ClassCastException rather than the missing-view error.
      TextView imgBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyVip == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      TextView btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnAboutus;
      TextView btnAboutus = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutus == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      TextView btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.btnCollectPersonal;
      TextView btnCollectPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectPersonal == null) {
        break missingId;
      }

      id = R.id.btnOtherSdk;
      TextView btnOtherSdk = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherSdk == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.passportPanel;
      LinearLayout passportPanel = ViewBindings.findChildViewById(rootView, id);
      if (passportPanel == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      TextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups succeeded. The ScrollView cast is the last check, so
      // a wrongly typed root surfaces as ClassCastException even when every child is present.
      return new FragmentMineBinding((ScrollView) rootView, contentLayout, userPanel, imgUserAvatar, tvUserName, imgBuyVip, btnShareApp, btnAboutus, btnPrivacy, btnUserAgreement, btnCollectPersonal, btnOtherSdk, btnFeedback, passportPanel, btnLogout, btnDeleteAccount);
    }
    // Example: a layout lacking both btnPrivacy and btnLogout breaks at btnPrivacy first, so the
    // message names only that ID, as a package:id/btnPrivacy resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
