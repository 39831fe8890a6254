/*
 * Gives typed access to a label and a SwitchMaterial toggle in the
 * application_on_credit_item_toggle layout, whose root is a LinearLayoutCompat. The inflate
 * overloads create the layout and pass it to bind, which checks name_view and then value_view and
 * stops at the first one missing.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.featureMain.R;

public final class ApplicationOnCreditItemToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final SwitchMaterial valueView;

  /**
   * Private; bind supplies both views after its null checks.
   */
  private ApplicationOnCreditItemToggleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView nameView, @NonNull SwitchMaterial valueView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationOnCreditItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationOnCreditItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the method returns the item view, not the parent; a given
    // parent only sets layout parameters.
    View root = inflater.inflate(R.layout.application_on_credit_item_toggle, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationOnCreditItemToggleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.value_view;
      // The typed assignment throws ClassCastException if the view with id value_view is not a
      // SwitchMaterial.
      SwitchMaterial valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Runs only once both views are found; the cast throws ClassCastException unless the root is
      // a LinearLayoutCompat.
      return new ApplicationOnCreditItemToggleBinding((LinearLayoutCompat) rootView, nameView,
          valueView);
    }
    // id still holds the id of the failed lookup, e.g. name_view if the first check failed, and
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
