/*
 * Binds a row rooted in a LinearLayout, made of a SwitchMaterial and a description text view, and
 * exposes both as final fields. Either inflate method builds the row and passes it to bind. bind
 * looks up the switch before the description and throws naming whichever is absent first.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_settings.R;

public final class LayoutItemWithSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no listener or checked state on the switch; callers attach their own after
   * binding.
   */
  @NonNull
  public final SwitchMaterial switchItem;

  @NonNull
  public final AppCompatTextView tvDescription;

  private LayoutItemWithSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial switchItem, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.switchItem = switchItem;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is attached at most once, through addView below, and only when
    // requested.
    View root = inflater.inflate(R.layout.layout_item_with_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWithSwitchBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the break happens at the first check, so the message names
    // switch_item, not tv_description.
    missingId: {
      id = R.id.switch_item;
      SwitchMaterial switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException instead of the missing-id error.
      return new LayoutItemWithSwitchBinding((LinearLayout) rootView, switchItem, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
