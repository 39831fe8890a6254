/*
 * Binds fragment_suppliers_list: a LinearLayoutCompat root with a RecyclerView of suppliers, an
 * included toolbar and a text view. The toolbar is exposed as a nested
 * LayoutToolbar0ElevationWithNavBinding. bind resolves these in order, binds the toolbar as soon
 * as it is found, and throws a NullPointerException naming the first missing ID. inflate only adds
 * parent handling on top of bind.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_qr_code_scanner.R;

public final class FragmentSuppliersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only referenced here; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvSuppliers;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding suppliersToolbar;

  @NonNull
  public final AppCompatTextView tvToJuridicalTransfer;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private FragmentSuppliersListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvSuppliers,
      @NonNull LayoutToolbar0ElevationWithNavBinding suppliersToolbar,
      @NonNull AppCompatTextView tvToJuridicalTransfer) {
    this.rootView = rootView;
    this.rvSuppliers = rvSuppliers;
    this.suppliersToolbar = suppliersToolbar;
    this.tvToJuridicalTransfer = tvToJuridicalTransfer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuppliersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuppliersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back, not the parent; attaching is left to
    // addView.
    View root = inflater.inflate(R.layout.fragment_suppliers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuppliersListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_suppliers;
      RecyclerView rvSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (rvSuppliers == null) {
        break missingId;
      }

      id = R.id.suppliers_toolbar;
      // Fetched as a plain View and passed to the toolbar's own binding, which resolves the
      // toolbar's children.
      View suppliersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (suppliersToolbar == null) {
        break missingId;
      }
      // The nested bind runs before tv_to_juridical_transfer is looked up, so any exception from
      // it surfaces even if that later view is also missing.
      LayoutToolbar0ElevationWithNavBinding binding_suppliersToolbar = LayoutToolbar0ElevationWithNavBinding.bind(suppliersToolbar);

      id = R.id.tv_to_juridical_transfer;
      AppCompatTextView tvToJuridicalTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvToJuridicalTransfer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentSuppliersListBinding((LinearLayoutCompat) rootView, rvSuppliers,
          binding_suppliersToolbar, tvToJuridicalTransfer);
    }
    // getResourceName converts the failing int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
