/*
 * Binds the three required views of the additional-conditions layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and hands its root to bind, which looks up the back
 * button, the switch and the included toolbar in that order, then either builds the binding or
 * throws, naming the first id that is absent.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_cash_credit.R;

public final class FragmentCompleteCreditOrderAdditionalConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonActionBack;

  @NonNull
  public final SwitchMaterial switchButtonAgreements2;

  /**
   * Held as a LayoutToolbarBinding, so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarAdditionalConditions;

  private FragmentCompleteCreditOrderAdditionalConditionsBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull Button buttonActionBack,
      @NonNull SwitchMaterial switchButtonAgreements2,
      @NonNull LayoutToolbarBinding toolbarAdditionalConditions) {
    this.rootView = rootView;
    this.buttonActionBack = buttonActionBack;
    this.switchButtonAgreements2 = switchButtonAgreements2;
    this.toolbarAdditionalConditions = toolbarAdditionalConditions;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteCreditOrderAdditionalConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteCreditOrderAdditionalConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind; attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_complete_credit_order_additional_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteCreditOrderAdditionalConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_action_back;
      Button buttonActionBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionBack == null) {
        break missingId;
      }

      id = R.id.switch_button_agreements_2;
      // The type comes from this assignment, so a view with this id that is not a SwitchMaterial
      // raises ClassCastException instead of the missing-view error.
      SwitchMaterial switchButtonAgreements2 = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonAgreements2 == null) {
        break missingId;
      }

      id = R.id.toolbar_additional_conditions;
      View toolbarAdditionalConditions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdditionalConditions == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarAdditionalConditions = LayoutToolbarBinding.bind(toolbarAdditionalConditions);

      // All three views were found; the cast requires the layout's top element to be a
      // LinearLayoutCompat.
      return new FragmentCompleteCreditOrderAdditionalConditionsBinding((LinearLayoutCompat) rootView,
          buttonActionBack, switchButtonAgreements2, binding_toolbarAdditionalConditions);
    }
    // Example: if the switch is missing, id still holds R.id.switch_button_agreements_2, the
    // message ends with that resource name, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
