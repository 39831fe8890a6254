/*
 * Binds one row of the item_schedule layout. The LinearLayoutCompat root holds an info container,
 * one LayoutScheduleItemBinding for the main part, five LayoutScheduleInfoItemBinding sections and
 * two DividerBinding separators from the core_resource module. Most fields are nested bindings, so
 * bind both finds each included view and immediately binds its children, and a failure at any
 * depth stops row creation. The resulting binding exposes the row as a tree of typed bindings
 * whose leaves are reached through fields such as layoutRate.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.DividerBinding;
import ru.melsarel.brs2.feature_credit_detail.R;

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Divider bindings come from the shared core_resource module, so their inner fields are defined
   * there, not in this feature.
   */
  @NonNull
  public final DividerBinding dividerCommission;

  @NonNull
  public final DividerBinding dividerPenalty;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final LayoutScheduleInfoItemBinding layoutCommission;

  /**
   * layoutMain uses LayoutScheduleItemBinding, while the other five layout fields share
   * LayoutScheduleInfoItemBinding, so the main part has a different set of child fields from the
   * info sections.
   */
  @NonNull
  public final LayoutScheduleItemBinding layoutMain;

  @NonNull
  public final LayoutScheduleInfoItemBinding layoutPenalty;

  @NonNull
  public final LayoutScheduleInfoItemBinding layoutPrincipalDebt;

  @NonNull
  public final LayoutScheduleInfoItemBinding layoutRate;

  @NonNull
  public final LayoutScheduleInfoItemBinding layoutStatus;

  private ItemScheduleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DividerBinding dividerCommission, @NonNull DividerBinding dividerPenalty,
      @NonNull LinearLayoutCompat infoContainer, @NonNull LayoutScheduleInfoItemBinding layoutCommission,
      @NonNull LayoutScheduleItemBinding layoutMain,
      @NonNull LayoutScheduleInfoItemBinding layoutPenalty,
      @NonNull LayoutScheduleInfoItemBinding layoutPrincipalDebt,
      @NonNull LayoutScheduleInfoItemBinding layoutRate,
      @NonNull LayoutScheduleInfoItemBinding layoutStatus) {
    this.rootView = rootView;
    this.dividerCommission = dividerCommission;
    this.dividerPenalty = dividerPenalty;
    this.infoContainer = infoContainer;
    this.layoutCommission = layoutCommission;
    this.layoutMain = layoutMain;
    this.layoutPenalty = layoutPenalty;
    this.layoutPrincipalDebt = layoutPrincipalDebt;
    this.layoutRate = layoutRate;
    this.layoutStatus = layoutStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so parent only supplies layout params; when attachToParent is
    // true, addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_commission;
      View dividerCommission = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommission == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup, so with a complete root but a broken
      // divider_commission subtree, the exception comes from DividerBinding before divider_penalty
      // is even checked.
      DividerBinding binding_dividerCommission = DividerBinding.bind(dividerCommission);

      id = R.id.divider_penalty;
      View dividerPenalty = ViewBindings.findChildViewById(rootView, id);
      if (dividerPenalty == null) {
        break missingId;
      }
      DividerBinding binding_dividerPenalty = DividerBinding.bind(dividerPenalty);

      // infoContainer is the one direct view among the nested bindings; its lookup casts to
      // LinearLayoutCompat, so a container of another class throws ClassCastException.
      id = R.id.info_container;
      LinearLayoutCompat infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.layout_commission;
      View layoutCommission = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommission == null) {
        break missingId;
      }
      LayoutScheduleInfoItemBinding binding_layoutCommission = LayoutScheduleInfoItemBinding.bind(layoutCommission);

      id = R.id.layout_main;
      View layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }
      // A child missing inside layout_main throws here, so the four sections checked after it
      // never reach their own lookups.
      LayoutScheduleItemBinding binding_layoutMain = LayoutScheduleItemBinding.bind(layoutMain);

      id = R.id.layout_penalty;
      View layoutPenalty = ViewBindings.findChildViewById(rootView, id);
      if (layoutPenalty == null) {
        break missingId;
      }
      LayoutScheduleInfoItemBinding binding_layoutPenalty = LayoutScheduleInfoItemBinding.bind(layoutPenalty);

      id = R.id.layout_principal_debt;
      View layoutPrincipalDebt = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrincipalDebt == null) {
        break missingId;
      }
      LayoutScheduleInfoItemBinding binding_layoutPrincipalDebt = LayoutScheduleInfoItemBinding.bind(layoutPrincipalDebt);

      id = R.id.layout_rate;
      View layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }
      LayoutScheduleInfoItemBinding binding_layoutRate = LayoutScheduleInfoItemBinding.bind(layoutRate);

      id = R.id.layout_status;
      View layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }
      LayoutScheduleInfoItemBinding binding_layoutStatus = LayoutScheduleInfoItemBinding.bind(layoutStatus);

      // The root cast to LinearLayoutCompat runs only after all nine lookups and the eight nested
      // binds have succeeded.
      return new ItemScheduleBinding((LinearLayoutCompat) rootView, binding_dividerCommission,
          binding_dividerPenalty, infoContainer, binding_layoutCommission, binding_layoutMain,
          binding_layoutPenalty, binding_layoutPrincipalDebt, binding_layoutRate,
          binding_layoutStatus);
    }
    // Example: if everything up to layout_penalty resolves and layout_principal_debt is absent, id
    // holds R.id.layout_principal_debt and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
