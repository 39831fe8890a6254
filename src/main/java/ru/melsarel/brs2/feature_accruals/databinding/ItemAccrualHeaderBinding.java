/*
 * Binds a header row of the accrual list, made of an image view and a title text on a constraint
 * root. inflate builds the row from item_accrual_header and passes it to bind. bind finds the
 * image first and the title second, so when both are missing, the error names the image id.
 */
package ru.melsarel.brs2.feature_accruals.databinding;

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

import ru.melsarel.brs2.feature_accruals.R;

public final class ItemAccrualHeaderBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, which the layout's top element must match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeaderButton;

  @NonNull
  public final AppCompatTextView tvAccrualHeaderTitle;

  private ItemAccrualHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeaderButton,
      @NonNull AppCompatTextView tvAccrualHeaderTitle) {
    this.rootView = rootView;
    this.ivHeaderButton = ivHeaderButton;
    this.tvAccrualHeaderTitle = tvAccrualHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccrualHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccrualHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the root is added to it below when attachToParent is
    // true, so a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.item_accrual_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccrualHeaderBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block, so the failing lookup's id can be reported.
    int id;
    missingId: {
      id = R.id.iv_header_button;
      AppCompatImageView ivHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderButton == null) {
        break missingId;
      }

      id = R.id.tv_accrual_header_title;
      AppCompatTextView tvAccrualHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccrualHeaderTitle == null) {
        break missingId;
      }

      return new ItemAccrualHeaderBinding((ConstraintLayout) rootView, ivHeaderButton,
          tvAccrualHeaderTitle);
    }
    // getResourceName converts the stored id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
