/*
 * Binds pawn_realty_owner_panel: a MaterialCardView root containing a LinearLayout and two
 * included switch rows. The official row is wrapped in a LayoutOperationSwitchWithInfoBinding and
 * the owner row in a LayoutOperationSwitchBinding, so callers reach each row's controls through
 * those nested bindings rather than raw views. bind looks up the container, then official, then
 * owner, binding each included row right after it is found. The instance is built only when all
 * three are present.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchWithInfoBinding;
import ru.melsarel.brs2.feature_cash_credit.R;

public final class PawnRealtyOwnerPanelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llContainerOwnerPanel;

  @NonNull
  public final LayoutOperationSwitchWithInfoBinding official;

  @NonNull
  public final LayoutOperationSwitchBinding owner;

  private PawnRealtyOwnerPanelBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout llContainerOwnerPanel,
      @NonNull LayoutOperationSwitchWithInfoBinding official,
      @NonNull LayoutOperationSwitchBinding owner) {
    this.rootView = rootView;
    this.llContainerOwnerPanel = llContainerOwnerPanel;
    this.official = official;
    this.owner = owner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PawnRealtyOwnerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PawnRealtyOwnerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pawn_realty_owner_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PawnRealtyOwnerPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_container_owner_panel;
      LinearLayout llContainerOwnerPanel = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOwnerPanel == null) {
        break missingId;
      }

      id = R.id.official;
      // Fetched as a plain View because only the nested bind needs its concrete type. It is handed
      // over before the owner lookup runs, so a failure inside that nested bind surfaces before
      // owner is ever checked.
      View official = ViewBindings.findChildViewById(rootView, id);
      if (official == null) {
        break missingId;
      }
      LayoutOperationSwitchWithInfoBinding binding_official = LayoutOperationSwitchWithInfoBinding.bind(official);

      id = R.id.owner;
      View owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }
      LayoutOperationSwitchBinding binding_owner = LayoutOperationSwitchBinding.bind(owner);

      return new PawnRealtyOwnerPanelBinding((MaterialCardView) rootView, llContainerOwnerPanel,
          binding_official, binding_owner);
    }
    // Reached only by a break, with id left at the last id tried: R.id.ll_container_owner_panel,
    // R.id.official or R.id.owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
