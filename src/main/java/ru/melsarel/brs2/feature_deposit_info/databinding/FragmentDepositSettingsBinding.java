/*
 * Holds typed references to the views of the deposit settings screen so a fragment can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass a root inflated elsewhere straight to bind. bind looks
 * up the content container, the scroll view and three included sub-layouts by id, wraps each
 * included one in its own binding object, and throws an exception naming the first id it cannot
 * find. All fields are final and set once by the private constructor, so an instance reflects the
 * view tree as it was at bind time.
 */
package ru.melsarel.brs2.feature_deposit_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavButtonRightBinding;
import ru.melsarel.brs2.feature_deposit_info.R;

public final class FragmentDepositSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat accountSettingsContent;

  /**
   * Binding object for an included error panel layout rather than a raw view; the panel's inner
   * views are reached through it.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding accountSettingsError;

  @NonNull
  public final NestedScrollView accountSettingsNestedScroll;

  @NonNull
  public final LayoutProgressBinding accountSettingsProgress;

  @NonNull
  public final LayoutToolbar0ElevationWithNavButtonRightBinding depositSettingsToolbar;

  private FragmentDepositSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat accountSettingsContent,
      @NonNull ErrorPanelPadding16dpBinding accountSettingsError,
      @NonNull NestedScrollView accountSettingsNestedScroll,
      @NonNull LayoutProgressBinding accountSettingsProgress,
      @NonNull LayoutToolbar0ElevationWithNavButtonRightBinding depositSettingsToolbar) {
    this.rootView = rootView;
    this.accountSettingsContent = accountSettingsContent;
    this.accountSettingsError = accountSettingsError;
    this.accountSettingsNestedScroll = accountSettingsNestedScroll;
    this.accountSettingsProgress = accountSettingsProgress;
    this.depositSettingsToolbar = depositSettingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params
    // for the root, and the view returned is the layout's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_deposit_settings, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labelled block: each failed lookup breaks out to the exception below, and reaching the
    // return means every required view was found.
    missingId: {
      id = R.id.account_settings__content;
      LinearLayoutCompat accountSettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsContent == null) {
        break missingId;
      }

      id = R.id.account_settings__error;
      View accountSettingsError = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsError == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped by that layout's
      // binding bind before being stored.
      ErrorPanelPadding16dpBinding binding_accountSettingsError = ErrorPanelPadding16dpBinding.bind(accountSettingsError);

      id = R.id.account_settings__nested_scroll;
      NestedScrollView accountSettingsNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsNestedScroll == null) {
        break missingId;
      }

      id = R.id.account_settings__progress;
      View accountSettingsProgress = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_accountSettingsProgress = LayoutProgressBinding.bind(accountSettingsProgress);

      id = R.id.deposit_settings__toolbar;
      View depositSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (depositSettingsToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavButtonRightBinding binding_depositSettingsToolbar = LayoutToolbar0ElevationWithNavButtonRightBinding.bind(depositSettingsToolbar);

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new FragmentDepositSettingsBinding((LinearLayoutCompat) rootView,
          accountSettingsContent, binding_accountSettingsError, accountSettingsNestedScroll,
          binding_accountSettingsProgress, binding_depositSettingsToolbar);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
