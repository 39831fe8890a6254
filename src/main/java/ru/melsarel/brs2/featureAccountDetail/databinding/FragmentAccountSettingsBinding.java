/*
 * Binds the account settings screen layout: a LinearLayoutCompat root with a content container, a
 * nested scroll view, and included error, progress and toolbar layouts. inflate creates the tree
 * from the layout resource and passes its root to bind, which looks up five views by ID in a fixed
 * order. The three included layouts are exposed through their own binding types, while the content
 * container and the scroll view stay plain views. A binding exists only when all five IDs are
 * found; otherwise bind throws, naming the first one that is absent.
 */
package ru.melsarel.brs2.featureAccountDetail.databinding;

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
import ru.melsarel.brs2.featureAccountDetail.R;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat accountSettingsContent;

  /**
   * Error panel exposed as its own binding, built from the view found under
   * account_settings__error; reach the panel's views through it.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding accountSettingsError;

  @NonNull
  public final NestedScrollView accountSettingsNestedScroll;

  /**
   * Binding built from the view found under account_settings__progress, not a plain View.
   */
  @NonNull
  public final LayoutProgressBinding accountSettingsProgress;

  @NonNull
  public final LayoutToolbar0ElevationWithNavButtonRightBinding accountSettingsToolbar;

  private FragmentAccountSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat accountSettingsContent,
      @NonNull ErrorPanelPadding16dpBinding accountSettingsError,
      @NonNull NestedScrollView accountSettingsNestedScroll,
      @NonNull LayoutProgressBinding accountSettingsProgress,
      @NonNull LayoutToolbar0ElevationWithNavButtonRightBinding accountSettingsToolbar) {
    this.rootView = rootView;
    this.accountSettingsContent = accountSettingsContent;
    this.accountSettingsError = accountSettingsError;
    this.accountSettingsNestedScroll = accountSettingsNestedScroll;
    this.accountSettingsProgress = accountSettingsProgress;
    this.accountSettingsToolbar = accountSettingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that root is the layout's own top view and not parent; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is content, error, nested scroll, progress, toolbar; when several IDs are
    // absent, only the first one in this order is reported.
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
      // Built as soon as its view is found, so if a later view is absent this nested binding has
      // already been created and is simply dropped when bind throws.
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

      id = R.id.account_settings__toolbar;
      View accountSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavButtonRightBinding binding_accountSettingsToolbar = LayoutToolbar0ElevationWithNavButtonRightBinding.bind(accountSettingsToolbar);

      // The cast requires the root to be a LinearLayoutCompat; all five views were found among its
      // descendants.
      return new FragmentAccountSettingsBinding((LinearLayoutCompat) rootView,
          accountSettingsContent, binding_accountSettingsError, accountSettingsNestedScroll,
          binding_accountSettingsProgress, binding_accountSettingsToolbar);
    }
    // id still holds the ID assigned just before the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
