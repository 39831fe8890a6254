/*
 * Binds the insurances layout, whose only required child is a RecyclerView under a
 * ConstraintLayout root. Every inflate path goes through bind, which returns the binding when the
 * list is found and otherwise throws a NullPointerException naming its resource id.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_card_info.R;

public final class InsurancesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInsurances;

  private InsurancesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInsurances) {
    this.rootView = rootView;
    this.rvInsurances = rvInsurances;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsurancesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards, so bind always gets the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.insurances_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsurancesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_insurances;
      RecyclerView rvInsurances = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurances == null) {
        break missingId;
      }

      return new InsurancesLayoutBinding((ConstraintLayout) rootView, rvInsurances);
    }
    // Only reached when rv_insurances is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
