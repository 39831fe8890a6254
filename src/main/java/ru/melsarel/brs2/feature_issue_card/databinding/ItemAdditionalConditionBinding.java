/*
 * Binds one additional-condition row, which is a ConstraintLayout holding a switch and two text
 * views. bind resolves all three by id, and both inflate overloads end in it.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_issue_card.R;

/**
 * The three public fields are final and set only by the private constructor, which bind calls
 * after all three lookups succeed.
 */
public final class ItemAdditionalConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial switchButton;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemAdditionalConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchButton, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row gets layout params matching it, while attaching stays
    // optional and is done by hand below.
    View root = inflater.inflate(R.layout.item_additional_condition, parent, false);
    // A null parent together with a true attachToParent makes addView run on null and throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order switch_button, tv_info, tv_name, and id always holds the one
   * being tried. For example, if tv_info is missing, the exception names tv_info and tv_name is
   * never looked up.
   */
  @NonNull
  public static ItemAdditionalConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_button;
      SwitchMaterial switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. A root that is not a
      // ConstraintLayout throws a ClassCastException at this cast.
      return new ItemAdditionalConditionBinding((ConstraintLayout) rootView, switchButton, tvInfo,
          tvName);
    }
    // This is reached only through break. It throws with the full resource name of the missing id
    // rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
