/*
 * Binds the current-account detail screen layout. The inflate() overloads create the view tree
 * from R.layout.fragment_current_account_detail and pass it to bind(). bind() looks up nine
 * required children in a fixed order, and it wraps the error panel, the showcase item and the
 * toolbar in their own nested bindings as soon as each one is found. The first child that is
 * missing ends the lookup and produces a NullPointerException naming its resource ID. On success,
 * every child is exposed as a final field next to the ConstraintLayout root.
 */
package ru.melsarel.brs2.feature_open_product_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_open_product_account.R;

public final class FragmentCurrentAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonActionOpenAccount;

  /**
   * The error panel is exposed as a nested binding, so its inner views are reached through it.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  /**
   * Bound from the same module's ItemAccountNewShowcaseBinding, not a core_resource layout.
   */
  @NonNull
  public final ItemAccountNewShowcaseBinding itemAccountShowcaseImage;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final SwitchMaterial switchButton;

  /**
   * A nested toolbar binding shared with other screens through core_resource.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarAccountNew;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private FragmentCurrentAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonActionOpenAccount, @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull ItemAccountNewShowcaseBinding itemAccountShowcaseImage,
      @NonNull RecyclerView rvConditions, @NonNull NestedScrollView svContainer,
      @NonNull SwitchMaterial switchButton,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarAccountNew, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.buttonActionOpenAccount = buttonActionOpenAccount;
    this.errorLayout = errorLayout;
    this.itemAccountShowcaseImage = itemAccountShowcaseImage;
    this.rvConditions = rvConditions;
    this.svContainer = svContainer;
    this.switchButton = switchButton;
    this.toolbarAccountNew = toolbarAccountNew;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when attachToParent is true. In that case parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_current_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentAccountDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups follow field order. A break at any step skips construction and reaches the error
    // message below with id set to the failing lookup.
    missingId: {
      id = R.id.button_action_open_account;
      Button buttonActionOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionOpenAccount == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any failure inside the error panel's own bind is
      // thrown before rv_conditions is looked up.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.item_account_showcase__image;
      View itemAccountShowcaseImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountShowcaseImage == null) {
        break missingId;
      }
      // Like the error panel, the showcase item is bound as soon as it is found. If a later child
      // is missing, these nested bindings are simply dropped.
      ItemAccountNewShowcaseBinding binding_itemAccountShowcaseImage = ItemAccountNewShowcaseBinding.bind(itemAccountShowcaseImage);

      id = R.id.rv_conditions;
      RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvConditions == null) {
        break missingId;
      }

      id = R.id.sv_container;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      // If switch_button is missing, the button, both nested bindings, the RecyclerView and the
      // scroll view have already been resolved. id then holds R.id.switch_button, and that is the
      // name reported.
      id = R.id.switch_button;
      SwitchMaterial switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.toolbar_account_new;
      View toolbarAccountNew = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountNew == null) {
        break missingId;
      }
      // The third and last nested binding. Both it and the earlier two are bound in lookup order.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarAccountNew = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAccountNew);

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after every
      // lookup has succeeded.
      return new FragmentCurrentAccountDetailBinding((ConstraintLayout) rootView,
          buttonActionOpenAccount, binding_errorLayout, binding_itemAccountShowcaseImage,
          rvConditions, svContainer, switchButton, binding_toolbarAccountNew, tvInfo, tvName);
    }
    // The numeric ID is converted to its package:type/name resource name so that the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
