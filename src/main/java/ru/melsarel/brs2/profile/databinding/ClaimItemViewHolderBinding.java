/*
 * Wraps the claim_item_view_holder layout, a LinearLayout root holding one required ImageView.
 * Both inflate overloads inflate the layout without letting the inflater attach it and then call
 * bind. bind resolves iv_claim_icon and throws a NullPointerException naming that id if it is
 * absent.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.profile.R;

public final class ClaimItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClaimIcon;

  private ClaimItemViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClaimIcon) {
    this.rootView = rootView;
    this.ivClaimIcon = ivClaimIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it; with attachToParent
    // true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.claim_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimItemViewHolderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // With a single required view, the break can only carry R.id.iv_claim_icon to the error below.
    missingId: {
      id = R.id.iv_claim_icon;
      ImageView ivClaimIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ClaimItemViewHolderBinding((LinearLayout) rootView, ivClaimIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
