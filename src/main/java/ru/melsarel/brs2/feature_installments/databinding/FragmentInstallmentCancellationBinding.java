/*
 * Holds typed references to the views of the fragment_installment_cancellation layout: its
 * LinearLayoutCompat root, a RecyclerView and a nested toolbar binding. Both inflate overloads end
 * in bind, which looks up each required child by id and wraps the toolbar view in its own binding.
 * If any child is missing, bind throws instead of returning a partial object.
 */
package ru.melsarel.brs2.feature_installments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_installments.R;

public final class FragmentInstallmentCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvCancellation;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarDetailInstallment;

  private FragmentInstallmentCancellationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvCancellation,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarDetailInstallment) {
    this.rootView = rootView;
    this.rvCancellation = rvCancellation;
    this.toolbarDetailInstallment = toolbarDetailInstallment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the parent only supplies layout params. Attaching is done
    // by hand below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_installment_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentCancellationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_cancellation;
      RecyclerView rvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (rvCancellation == null) {
        break missingId;
      }

      id = R.id.toolbar_detail_installment;
      View toolbarDetailInstallment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailInstallment == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is passed to that layout's own binding
      // class to reach its children.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarDetailInstallment = LayoutToolbar0ElevationWithNavBinding.bind(toolbarDetailInstallment);

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type raises
      // ClassCastException here.
      return new FragmentInstallmentCancellationBinding((LinearLayoutCompat) rootView, rvCancellation,
          binding_toolbarDetailInstallment);
    }
    // getResourceName turns the integer id into a readable name for the message, for example one
    // ending in id/rv_cancellation when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
