/*
 * Binds the account detail screen layout, a LinearLayoutCompat holding a recycler, an error panel
 * and a toolbar. inflate builds the tree and hands its root to bind, which finds the three views
 * by ID. The error panel and the toolbar are wrapped in the bindings of their own included layouts
 * rather than kept as plain views. Any ID that is not found makes bind throw instead of returning
 * a partial binding.
 */
package ru.melsarel.brs2.featureAccountDetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavButtonRightBinding;
import ru.melsarel.brs2.featureAccountDetail.R;

public final class FragmentAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding of the included error panel rather than a View, built from the view found under
   * account_detail__error.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding accountDetailError;

  @NonNull
  public final RecyclerView accountDetailRecycler;

  @NonNull
  public final LayoutToolbar0ElevationWithNavButtonRightBinding accountDetailToolbar;

  private FragmentAccountDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ErrorPanelPadding16dpBinding accountDetailError,
      @NonNull RecyclerView accountDetailRecycler,
      @NonNull LayoutToolbar0ElevationWithNavButtonRightBinding accountDetailToolbar) {
    this.rootView = rootView;
    this.accountDetailError = accountDetailError;
    this.accountDetailRecycler = accountDetailRecycler;
    this.accountDetailToolbar = accountDetailToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new view and not parent, and bind receives
    // the layout's top view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so a break leaves the failing ID for the message after
    // the block.
    missingId: {
      id = R.id.account_detail__error;
      View accountDetailError = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailError == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the recycler and toolbar
      // lookups run.
      ErrorPanelPadding16dpBinding binding_accountDetailError = ErrorPanelPadding16dpBinding.bind(accountDetailError);

      id = R.id.account_detail__recycler;
      RecyclerView accountDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailRecycler == null) {
        break missingId;
      }

      id = R.id.account_detail__toolbar;
      View accountDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavButtonRightBinding binding_accountDetailToolbar = LayoutToolbar0ElevationWithNavButtonRightBinding.bind(accountDetailToolbar);

      // Casts the root to LinearLayoutCompat; a top view of any other type fails with a
      // ClassCastException.
      return new FragmentAccountDetailBinding((LinearLayoutCompat) rootView,
          binding_accountDetailError, accountDetailRecycler, binding_accountDetailToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
