/*
 * Inflates the item_text_link_with_switch layout, or wraps a view from it, and keeps its
 * MaterialCardView root, a switch and a link text view found under it. inflate hands the new root
 * to bind. bind looks up item_switch and then tv_link, builds the binding only if both exist, and
 * otherwise throws a NullPointerException carrying the missing id's resource name. All fields are
 * final and set once, so callers never see a partially filled binding.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.R;

public final class ItemTextLinkWithSwitchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final AppCompatTextView tvLink;

  private ItemTextLinkWithSwitchBinding(@NonNull MaterialCardView rootView,
      @NonNull SwitchMaterial itemSwitch, @NonNull AppCompatTextView tvLink) {
    this.rootView = rootView;
    this.itemSwitch = itemSwitch;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextLinkWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextLinkWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes LayoutParams only; the view is attached separately so that bind starts from
    // this layout's root.
    View root = inflater.inflate(R.layout.item_text_link_with_switch, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextLinkWithSwitchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    // The switch is looked up before the link, so when both are absent the error names item_switch
    // only.
    missingId: {
      id = R.id.item_switch;
      SwitchMaterial itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ItemTextLinkWithSwitchBinding((MaterialCardView) rootView, itemSwitch, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with a name such as package:id/tv_link, taken from
    // whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
