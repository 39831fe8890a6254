/*
 * Wraps one insurance-program row. inflate creates the row from
 * card_online_request_insurance_item, and bind finds its hint icon, switch and title by id and
 * keeps them with the ConstraintLayout root.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.mobbank.R;

public final class CardOnlineRequestInsuranceItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView insuranceProgramHint;

  @NonNull
  public final SwitchMaterial insuranceProgramSwitch;

  @NonNull
  public final TextView insuranceProgramTitle;

  private CardOnlineRequestInsuranceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView insuranceProgramHint, @NonNull SwitchMaterial insuranceProgramSwitch,
      @NonNull TextView insuranceProgramTitle) {
    this.rootView = rootView;
    this.insuranceProgramHint = insuranceProgramHint;
    this.insuranceProgramSwitch = insuranceProgramSwitch;
    this.insuranceProgramTitle = insuranceProgramTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOnlineRequestInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without adding the view, which is
    // then added explicitly below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_online_request_insurance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOnlineRequestInsuranceItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in order and stop at the first miss. If both the hint and the title are absent,
    // only the hint's id is reported.
    missingId: {
      id = R.id.insuranceProgramHint;
      ImageView insuranceProgramHint = rootView.findViewById(id);
      if (insuranceProgramHint == null) {
        break missingId;
      }

      id = R.id.insuranceProgramSwitch;
      SwitchMaterial insuranceProgramSwitch = rootView.findViewById(id);
      if (insuranceProgramSwitch == null) {
        break missingId;
      }

      id = R.id.insuranceProgramTitle;
      TextView insuranceProgramTitle = rootView.findViewById(id);
      if (insuranceProgramTitle == null) {
        break missingId;
      }

      // The cast assumes the row root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CardOnlineRequestInsuranceItemBinding((ConstraintLayout) rootView,
          insuranceProgramHint, insuranceProgramSwitch, insuranceProgramTitle);
    }
    // getResourceName turns the numeric id into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
