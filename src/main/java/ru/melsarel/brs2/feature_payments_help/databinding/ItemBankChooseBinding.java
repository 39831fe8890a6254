/*
 * Binds the item_bank_choose layout: a ConstraintLayout root with iconBank, iconSbp and a title
 * text view. bind resolves the three children in declaration order and builds the binding only if
 * all of them exist. Otherwise it throws with the resource name of the first one absent.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments_help.R;

public final class ItemBankChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconBank;

  /**
   * Unlike iconBank, this field is a ShapeableImageView. The field type must match the view class
   * in the layout, or bind fails when it assigns the lookup.
   */
  @NonNull
  public final ShapeableImageView iconSbp;

  @NonNull
  public final AppCompatTextView tvBankTitle;

  private ItemBankChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconBank, @NonNull ShapeableImageView iconSbp,
      @NonNull AppCompatTextView tvBankTitle) {
    this.rootView = rootView;
    this.iconBank = iconBank;
    this.iconSbp = iconSbp;
    this.tvBankTitle = tvBankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root for bind. A null parent is
    // allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_bank_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankChooseBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.icon_bank;
      AppCompatImageView iconBank = ViewBindings.findChildViewById(rootView, id);
      if (iconBank == null) {
        break missingId;
      }

      id = R.id.icon_sbp;
      // Example: a layout with icon_bank and tv_bank_title but no icon_sbp throws here, and the
      // message ends with id/icon_sbp.
      ShapeableImageView iconSbp = ViewBindings.findChildViewById(rootView, id);
      if (iconSbp == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      AppCompatTextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      // The root is not looked up by id but cast, so the layout's top element must be a
      // ConstraintLayout.
      return new ItemBankChooseBinding((ConstraintLayout) rootView, iconBank, iconSbp, tvBankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
