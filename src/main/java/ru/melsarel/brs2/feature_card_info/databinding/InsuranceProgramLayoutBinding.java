/*
 * Binds the insurance program layout: a checkbox, a commission text and a title text, all under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the three children in order and throws if any of them is absent.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_card_info.R;

public final class InsuranceProgramLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox changeAlertCheckbox;

  @NonNull
  public final AppCompatTextView commission;

  @NonNull
  public final AppCompatTextView title;

  private InsuranceProgramLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox changeAlertCheckbox, @NonNull AppCompatTextView commission,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.changeAlertCheckbox = changeAlertCheckbox;
    this.commission = commission;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards with addView rather than by the inflater, so bind gets the
    // layout root, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_program_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceProgramLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the missing child; with the
    // checkbox and commission present but title absent, the message names title.
    missingId: {
      id = R.id.change_alert_checkbox;
      AppCompatCheckBox changeAlertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (changeAlertCheckbox == null) {
        break missingId;
      }

      id = R.id.commission;
      AppCompatTextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout.
      return new InsuranceProgramLayoutBinding((ConstraintLayout) rootView, changeAlertCheckbox,
          commission, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
