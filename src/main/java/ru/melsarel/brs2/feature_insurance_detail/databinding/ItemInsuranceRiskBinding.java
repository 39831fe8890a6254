/*
 * Binds the insurance risk item, whose LinearLayout root must contain one text view for the risk
 * name. bind returns an instance only when that view is found, and otherwise throws with the id's
 * resource name.
 */
package ru.melsarel.brs2.feature_insurance_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_insurance_detail.R;

public final class ItemInsuranceRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRiskName;

  private ItemInsuranceRiskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRiskName) {
    this.rootView = rootView;
    this.tvRiskName = tvRiskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so parent serves only for layout params
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_insurance_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceRiskBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_risk_name;
      TextView tvRiskName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInsuranceRiskBinding((LinearLayout) rootView, tvRiskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
