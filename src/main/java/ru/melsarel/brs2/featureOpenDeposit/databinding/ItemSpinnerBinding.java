/*
 * Binds a spinner item from R.layout.item_spinner, which holds one AppCompatTextView inside a
 * FrameLayout root. inflate creates the view and passes it to bind. bind finds the text view by id
 * and either returns the binding or throws a NullPointerException naming that id.
 */
package ru.melsarel.brs2.featureOpenDeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featureOpenDeposit.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView depositOfferDetailTermBtn;

  private ItemSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView depositOfferDetailTermBtn) {
    this.rootView = rootView;
    this.depositOfferDetailTermBtn = depositOfferDetailTermBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // With only one lookup, any missing-view error always names deposit_offer_detail__term_btn.
      // It happens only when the root has no descendant with that id.
      id = R.id.deposit_offer_detail__term_btn;
      AppCompatTextView depositOfferDetailTermBtn = ViewBindings.findChildViewById(rootView, id);
      if (depositOfferDetailTermBtn == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the lookup succeeds. A root of the wrong type that
      // also lacks the child therefore fails with the missing-id error first.
      return new ItemSpinnerBinding((FrameLayout) rootView, depositOfferDetailTermBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
