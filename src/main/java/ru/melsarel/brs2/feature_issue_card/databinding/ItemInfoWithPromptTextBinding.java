/*
 * Binds the item_info_with_prompt_text layout: a ConstraintLayout row with a parameter name, two
 * value text views (one named horizontal, one vertical), an image named ivMoreDetail and a
 * Barrier. bind resolves all five children in a fixed order, and the first one not found aborts
 * binding with a NullPointerException that names its id. The resulting object holds only final
 * references and does no layout work of its own.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_issue_card.R;

public final class ItemInfoWithPromptTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that other children can be constrained against. It is bound like any
   * other required child, so the layout must keep its id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView ivMoreDetail;

  @NonNull
  public final AppCompatTextView tvParameterHorizontalValue;

  @NonNull
  public final AppCompatTextView tvParameterName;

  @NonNull
  public final AppCompatTextView tvParameterVerticalValue;

  private ItemInfoWithPromptTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShapeableImageView ivMoreDetail,
      @NonNull AppCompatTextView tvParameterHorizontalValue,
      @NonNull AppCompatTextView tvParameterName,
      @NonNull AppCompatTextView tvParameterVerticalValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivMoreDetail = ivMoreDetail;
    this.tvParameterHorizontalValue = tvParameterHorizontalValue;
    this.tvParameterName = tvParameterName;
    this.tvParameterVerticalValue = tvParameterVerticalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoWithPromptTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so its layout_width and
    // layout_height are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoWithPromptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_with_prompt_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoWithPromptTextBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error message: barrier is checked first, then iv_more_detail,
      // tv_parameter_horizontal_value, tv_parameter_name and finally tv_parameter_vertical_value.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_more_detail;
      ShapeableImageView ivMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_parameter_horizontal_value;
      // findChildViewById returns its result through generic inference, so a view with this id but
      // another type would throw ClassCastException at this assignment.
      AppCompatTextView tvParameterHorizontalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterHorizontalValue == null) {
        break missingId;
      }

      id = R.id.tv_parameter_name;
      AppCompatTextView tvParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterName == null) {
        break missingId;
      }

      id = R.id.tv_parameter_vertical_value;
      AppCompatTextView tvParameterVerticalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterVerticalValue == null) {
        break missingId;
      }

      return new ItemInfoWithPromptTextBinding((ConstraintLayout) rootView, barrier, ivMoreDetail,
          tvParameterHorizontalValue, tvParameterName, tvParameterVerticalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
