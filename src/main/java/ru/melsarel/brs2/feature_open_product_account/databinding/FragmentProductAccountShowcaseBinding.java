/*
 * Binds the product-account showcase screen layout. The inflate() overloads create the view tree
 * from R.layout.fragment_product_account_showcase and pass it to bind(). bind() looks up the error
 * panel, the RecyclerView and the toolbar in that order, and wraps the panel and the toolbar in
 * their nested bindings as it goes. A missing child stops the lookup and produces a
 * NullPointerException naming that child's resource ID. Otherwise it returns a binding with the
 * children exposed as final fields.
 */
package ru.melsarel.brs2.feature_open_product_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_open_product_account.R;

public final class FragmentProductAccountShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The error panel is a nested binding, so its contents are reached through it rather than
   * through the root.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding accountShowcaseErrorLayout;

  @NonNull
  public final RecyclerView accountShowcaseRecycler;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding accountShowcaseToolbar;

  private FragmentProductAccountShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorPanelPadding16dpBinding accountShowcaseErrorLayout,
      @NonNull RecyclerView accountShowcaseRecycler,
      @NonNull LayoutToolbar0ElevationWithNavBinding accountShowcaseToolbar) {
    this.rootView = rootView;
    this.accountShowcaseErrorLayout = accountShowcaseErrorLayout;
    this.accountShowcaseRecycler = accountShowcaseRecycler;
    this.accountShowcaseToolbar = accountShowcaseToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductAccountShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAccountShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked. A true flag with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_product_account_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAccountShowcaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out with id naming that view, and skips the constructor call.
    missingId: {
      id = R.id.account_showcase__error_layout;
      View accountShowcaseErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountShowcaseErrorLayout == null) {
        break missingId;
      }
      // Bound immediately after lookup, so a failure inside the panel's own bind appears before
      // the RecyclerView is searched for.
      ErrorPanelPadding16dpBinding binding_accountShowcaseErrorLayout = ErrorPanelPadding16dpBinding.bind(accountShowcaseErrorLayout);

      id = R.id.account_showcase__recycler;
      RecyclerView accountShowcaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountShowcaseRecycler == null) {
        break missingId;
      }

      // If the error panel and the recycler exist but this toolbar does not, the panel binding
      // already built is discarded, and the message names account_showcase_toolbar.
      id = R.id.account_showcase_toolbar;
      View accountShowcaseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountShowcaseToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built last, just before the whole binding is assembled.
      LayoutToolbar0ElevationWithNavBinding binding_accountShowcaseToolbar = LayoutToolbar0ElevationWithNavBinding.bind(accountShowcaseToolbar);

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProductAccountShowcaseBinding((ConstraintLayout) rootView,
          binding_accountShowcaseErrorLayout, accountShowcaseRecycler,
          binding_accountShowcaseToolbar);
    }
    // getResourceName gives the package:type/name form of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
