/*
 * Binds the views of the account_requisites_layout resource into typed fields so callers avoid
 * repeated lookups. inflate creates the view tree, optionally attaches it to a parent, then
 * delegates to bind. bind looks up each required child by id in order and fails with a
 * NullPointerException naming the first one not found. The root is cast to LinearLayoutCompat, so
 * the layout's top element must be of that type.
 */
package ru.elletix.feature_account_requisites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.feature_account_requisites.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;

public final class AccountRequisitesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding accountRequisitesToolbar;

  @NonNull
  public final LinearLayoutCompat containerRequisites;

  @NonNull
  public final AppCompatImageView qrIcon;

  private AccountRequisitesLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbar0ElevationButtonRightBinding accountRequisitesToolbar,
      @NonNull LinearLayoutCompat containerRequisites, @NonNull AppCompatImageView qrIcon) {
    this.rootView = rootView;
    this.accountRequisitesToolbar = accountRequisitesToolbar;
    this.containerRequisites = containerRequisites;
    this.qrIcon = qrIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountRequisitesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountRequisitesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view separately, so the value passed to bind
    // is always the inflated root itself; parent must be non-null when attachToParent is true,
    // otherwise addView is called on null.
    View root = inflater.inflate(R.layout.account_requisites_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountRequisitesLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    // Labeled block: each missing child breaks out to the throw below and skips the constructor,
    // while success returns from inside the block.
    missingId: {
      id = R.id.account_requisites_toolbar;
      View accountRequisitesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountRequisitesToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its found view gets its own nested binding.
      LayoutToolbar0ElevationButtonRightBinding binding_accountRequisitesToolbar = LayoutToolbar0ElevationButtonRightBinding.bind(accountRequisitesToolbar);

      id = R.id.container_requisites;
      LinearLayoutCompat containerRequisites = ViewBindings.findChildViewById(rootView, id);
      if (containerRequisites == null) {
        break missingId;
      }

      id = R.id.qr_icon;
      AppCompatImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      return new AccountRequisitesLayoutBinding((LinearLayoutCompat) rootView,
          binding_accountRequisitesToolbar, containerRequisites, qrIcon);
    }
    // Turns the failing id into its resource name for a readable message, e.g. the container id if
    // only the toolbar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
