/*
 * Holds typed references to the views of the quick-actions layout for an accrual list entry, so
 * callers use fields instead of repeated id lookups. Either inflate overload creates the layout
 * and passes its root to bind. bind can also be given a view tree that already exists, and it
 * looks up each required child in a fixed order before building the instance. The accrual item and
 * the progress view are wrapped in their own bindings, so their inner views are checked as well.
 * All references are set once in the constructor and do not change afterwards.
 */
package ru.melsarel.brs2.feature_accruals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.feature_accruals.R;

public final class FragmentQuickActionsForAccrualsListBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must be of that
   * type or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included accrual card, so the card's title, description and icon are
   * reached through this field.
   */
  @NonNull
  public final ItemAccrualDetailBinding accrualItem;

  @NonNull
  public final LinearLayoutCompat actionsDynamicLayout;

  @NonNull
  public final RealtimeBlurView blur;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding for the included progress layout; its inner views are checked by
   * LayoutProgressBinding.bind.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentQuickActionsForAccrualsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAccrualDetailBinding accrualItem,
      @NonNull LinearLayoutCompat actionsDynamicLayout, @NonNull RealtimeBlurView blur,
      @NonNull MaterialCardView cardLayout, @NonNull Guideline guideline,
      @NonNull LayoutProgressBinding progress) {
    this.rootView = rootView;
    this.accrualItem = accrualItem;
    this.actionsDynamicLayout = actionsDynamicLayout;
    this.blur = blur;
    this.cardLayout = cardLayout;
    this.guideline = guideline;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container.
   */
  @NonNull
  public static FragmentQuickActionsForAccrualsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickActionsForAccrualsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; the root is not added here,
    // and the add below happens only when asked.
    View root = inflater.inflate(R.layout.fragment_quick_actions_for_accruals_list, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickActionsForAccrualsListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed.
    // For example, if blur is absent, accrual_item and actions_dynamic_layout pass, the break
    // happens at blur, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.accrual_item;
      View accrualItem = ViewBindings.findChildViewById(rootView, id);
      if (accrualItem == null) {
        break missingId;
      }
      // Binding the included card also checks its own four children, and that call throws if any
      // of them is missing.
      ItemAccrualDetailBinding binding_accrualItem = ItemAccrualDetailBinding.bind(accrualItem);

      id = R.id.actions_dynamic_layout;
      LinearLayoutCompat actionsDynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsDynamicLayout == null) {
        break missingId;
      }

      id = R.id.blur;
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.card_layout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      return new FragmentQuickActionsForAccrualsListBinding((ConstraintLayout) rootView,
          binding_accrualItem, actionsDynamicLayout, blur, cardLayout, guideline,
          binding_progress);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
