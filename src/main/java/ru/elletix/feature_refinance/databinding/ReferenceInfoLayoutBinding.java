/*
 * Binds the reference_info_layout layout into one object whose final fields hold its required
 * child views, with the included toolbar exposed through a nested binding from the core resource
 * module. Both inflate overloads end in bind, which finds each child by id in a fixed order and
 * wraps the toolbar view in its binding. It calls the private constructor only after every lookup
 * has succeeded, and otherwise throws with the first missing id.
 */
package ru.elletix.feature_refinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.elletix.feature_refinance.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;

public final class ReferenceInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView paymentsLayout;

  /**
   * A binding over the included toolbar rather than a view, so callers reach the toolbar's
   * children through its fields.
   */
  @NonNull
  public final LayoutToolbarGray0ElevationBinding referenceInfoToolbar;

  @NonNull
  public final RecyclerView rvReferenceInfo;

  @NonNull
  public final Button sendReferenceButton;

  private ReferenceInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView paymentsLayout,
      @NonNull LayoutToolbarGray0ElevationBinding referenceInfoToolbar,
      @NonNull RecyclerView rvReferenceInfo, @NonNull Button sendReferenceButton) {
    this.rootView = rootView;
    this.paymentsLayout = paymentsLayout;
    this.referenceInfoToolbar = referenceInfoToolbar;
    this.rvReferenceInfo = rvReferenceInfo;
    this.sendReferenceButton = sendReferenceButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reference_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payments_layout;
      MaterialCardView paymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentsLayout == null) {
        break missingId;
      }

      id = R.id.reference_info_toolbar;
      // Found as a plain View and passed on, because only the toolbar's own binding needs its
      // concrete type and children.
      View referenceInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referenceInfoToolbar == null) {
        break missingId;
      }
      // Built before rv_reference_info and send_reference_button are checked, so this nested bind
      // runs even when one of them then turns out to be missing.
      LayoutToolbarGray0ElevationBinding binding_referenceInfoToolbar = LayoutToolbarGray0ElevationBinding.bind(referenceInfoToolbar);

      id = R.id.rv_reference_info;
      RecyclerView rvReferenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvReferenceInfo == null) {
        break missingId;
      }

      id = R.id.send_reference_button;
      Button sendReferenceButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReferenceButton == null) {
        break missingId;
      }

      return new ReferenceInfoLayoutBinding((LinearLayoutCompat) rootView, paymentsLayout,
          binding_referenceInfoToolbar, rvReferenceInfo, sendReferenceButton);
    }
    // Example: if send_reference_button is absent, the first three lookups and the toolbar bind
    // complete, then the fourth lookup breaks and the message names send_reference_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
