/*
 * Binds the deposit info screen: inflate builds the fragment_deposit_info layout, and bind finds
 * an error panel, a RecyclerView and a toolbar under its root. The error panel and the toolbar are
 * included layouts, so their found views are wrapped in their own binding classes, while the
 * recycler is stored as is. Any absent view makes bind throw with that view's resource name.
 */
package ru.melsarel.brs2.feature_deposit_info.databinding;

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
import ru.melsarel.brs2.feature_deposit_info.R;

public final class FragmentDepositInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names drop the double underscore of their IDs: deposit_info__error becomes
   * depositInfoError.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding depositInfoError;

  @NonNull
  public final RecyclerView depositInfoRecycler;

  @NonNull
  public final LayoutToolbar0ElevationWithNavButtonRightBinding depositInfoToolbar;

  private FragmentDepositInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ErrorPanelPadding16dpBinding depositInfoError,
      @NonNull RecyclerView depositInfoRecycler,
      @NonNull LayoutToolbar0ElevationWithNavButtonRightBinding depositInfoToolbar) {
    this.rootView = rootView;
    this.depositInfoError = depositInfoError;
    this.depositInfoRecycler = depositInfoRecycler;
    this.depositInfoToolbar = depositInfoToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root; the parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_deposit_info, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks the error panel, the recycler and the toolbar in turn; the first miss breaks out with
    // id still set to that view's ID.
    missingId: {
      id = R.id.deposit_info__error;
      View depositInfoError = ViewBindings.findChildViewById(rootView, id);
      if (depositInfoError == null) {
        break missingId;
      }
      // Wraps the included error panel at once, before the recycler lookup.
      ErrorPanelPadding16dpBinding binding_depositInfoError = ErrorPanelPadding16dpBinding.bind(depositInfoError);

      id = R.id.deposit_info__recycler;
      RecyclerView depositInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (depositInfoRecycler == null) {
        break missingId;
      }

      id = R.id.deposit_info__toolbar;
      View depositInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (depositInfoToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavButtonRightBinding binding_depositInfoToolbar = LayoutToolbar0ElevationWithNavButtonRightBinding.bind(depositInfoToolbar);

      // The cast requires a LinearLayoutCompat root; the two includes are passed as their
      // bindings.
      return new FragmentDepositInfoBinding((LinearLayoutCompat) rootView,
          binding_depositInfoError, depositInfoRecycler, binding_depositInfoToolbar);
    }
    // Example: with the recycler absent, the error panel check passes, id is
    // R.id.deposit_info__recycler, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
