/*
 * Binds the additional-conditions screen layout. The inflate() overloads create the view tree from
 * R.layout.fragment_additional_conditions and pass it to bind(). bind() looks up three required
 * children in a fixed order: the app bar, the scroll content and the conditions container. It
 * wraps the app bar in its own LayoutToolbar0ElevationWithNavBinding, and it throws if any child
 * is missing, naming the first absent ID. The resulting object exposes the children as final
 * fields alongside the ConstraintLayout root.
 */
package ru.melsarel.brs2.feature_open_product_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_open_product_account.R;

public final class FragmentAdditionalConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a raw view, so toolbar children are reached through it.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding accountAdditionalConditionsAppbar;

  @NonNull
  public final ScrollView accountAdditionalConditionsContent;

  @NonNull
  public final LinearLayout depositAdditionalConditionsContainer;

  private FragmentAdditionalConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding accountAdditionalConditionsAppbar,
      @NonNull ScrollView accountAdditionalConditionsContent,
      @NonNull LinearLayout depositAdditionalConditionsContainer) {
    this.rootView = rootView;
    this.accountAdditionalConditionsAppbar = accountAdditionalConditionsAppbar;
    this.accountAdditionalConditionsContent = accountAdditionalConditionsContent;
    this.depositAdditionalConditionsContainer = depositAdditionalConditionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added manually afterwards. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_additional_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The ID lookups run in field order. Each break skips the construction below and falls through
    // to the error message.
    missingId: {
      id = R.id.account_additional_conditions__appbar;
      View accountAdditionalConditionsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (accountAdditionalConditionsAppbar == null) {
        break missingId;
      }
      // The app bar is bound right after it is found. A failure in this nested bind surfaces here,
      // before the later lookups run.
      LayoutToolbar0ElevationWithNavBinding binding_accountAdditionalConditionsAppbar = LayoutToolbar0ElevationWithNavBinding.bind(accountAdditionalConditionsAppbar);

      // If the app bar exists but the scroll view does not, id still holds this value when the
      // block is left, so the message names account_additional_conditions__content.
      id = R.id.account_additional_conditions__content;
      ScrollView accountAdditionalConditionsContent = ViewBindings.findChildViewById(rootView, id);
      if (accountAdditionalConditionsContent == null) {
        break missingId;
      }

      id = R.id.deposit_additional_conditions__container;
      LinearLayout depositAdditionalConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositAdditionalConditionsContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root type throws ClassCastException even
      // when all three children are present.
      return new FragmentAdditionalConditionsBinding((ConstraintLayout) rootView,
          binding_accountAdditionalConditionsAppbar, accountAdditionalConditionsContent,
          depositAdditionalConditionsContainer);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
