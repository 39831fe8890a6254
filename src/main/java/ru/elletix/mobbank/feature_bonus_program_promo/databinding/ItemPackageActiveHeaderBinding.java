/*
 * Holds typed references to a switch and three text views (title, subtitle, info) of the
 * item_package_active_header layout, whose root is a ConstraintLayout. inflate creates the layout
 * and hands its root to bind, which resolves the children in the order switch, info, subtitle,
 * title and stops at the first one that is absent. A successful bind gives a binding with every
 * field non-null; otherwise it throws, naming the missing id.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.elletix.mobbank.feature_bonus_program_promo.R;

public final class ItemPackageActiveHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial switchOperation;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPackageActiveHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchOperation, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.switchOperation = switchOperation;
    this.tvInfo = tvInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageActiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so layout_ attributes on the
    // root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageActiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_active_header, parent, false);
    // Attached by hand after inflating unattached, so the inflated root, not the parent, reaches
    // bind; passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageActiveHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.switch_operation;
      SwitchMaterial switchOperation = ViewBindings.findChildViewById(rootView, id);
      if (switchOperation == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPackageActiveHeaderBinding((ConstraintLayout) rootView, switchOperation,
          tvInfo, tvSubtitle, tvTitle);
    }
    // This is the name of the id left by the failed lookup; for example, it is the tv_subtitle
    // entry when the switch and info views were found but the subtitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
