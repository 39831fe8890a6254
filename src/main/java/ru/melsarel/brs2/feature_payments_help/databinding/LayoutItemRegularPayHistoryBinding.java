/*
 * Wraps one inflated layout_item_regular_pay_history tree, a LinearLayoutCompat root holding a
 * card with an icon and three title/value text pairs. Callers get an instance from inflate or, for
 * a tree that already exists, from bind. Bind checks for all eight children before anything is
 * returned, so a holder never carries a null field. If one is missing, no holder is made and an
 * exception names the absent id.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments_help.R;

public final class LayoutItemRegularPayHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvDocumentContainer;

  @NonNull
  public final ShapeableImageView ivDocumentIcon;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvDateValue;

  @NonNull
  public final AppCompatTextView tvNumberTitle;

  @NonNull
  public final AppCompatTextView tvNumberValue;

  @NonNull
  public final AppCompatTextView tvStatusTitle;

  @NonNull
  public final AppCompatTextView tvStatusValue;

  /**
   * This is only reached from bind after all eight lookups succeed. Keeping the constructor
   * private stops code outside this class from building a holder from arbitrary views.
   */
  private LayoutItemRegularPayHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvDocumentContainer, @NonNull ShapeableImageView ivDocumentIcon,
      @NonNull AppCompatTextView tvDateTitle, @NonNull AppCompatTextView tvDateValue,
      @NonNull AppCompatTextView tvNumberTitle, @NonNull AppCompatTextView tvNumberValue,
      @NonNull AppCompatTextView tvStatusTitle, @NonNull AppCompatTextView tvStatusValue) {
    this.rootView = rootView;
    this.cvDocumentContainer = cvDocumentContainer;
    this.ivDocumentIcon = ivDocumentIcon;
    this.tvDateTitle = tvDateTitle;
    this.tvDateValue = tvDateValue;
    this.tvNumberTitle = tvNumberTitle;
    this.tvNumberValue = tvNumberValue;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusValue = tvStatusValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRegularPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false. The inflater then has no parent to build
    // layout params from, and the new tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRegularPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand when asked. Calling with attachToParent
    // true and a null parent fails at addView, so the two arguments must agree.
    View root = inflater.inflate(R.layout.layout_item_regular_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRegularPayHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // The lookups run in declaration order, and the first null stops the scan. If both
      // tv_date_title and tv_status_value were absent, only tv_date_title would be reported.
      id = R.id.cv_document_container;
      // The lookup is limited to descendants of rootView. The same R.id value can therefore be
      // used in other layouts without clashing.
      MaterialCardView cvDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDocumentContainer == null) {
        break missingId;
      }

      id = R.id.iv_document_icon;
      ShapeableImageView ivDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentIcon == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      AppCompatTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      AppCompatTextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      AppCompatTextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      AppCompatTextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      AppCompatTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      AppCompatTextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayoutCompat root. Binding a child
      // view, or a root of another class, throws ClassCastException.
      return new LayoutItemRegularPayHistoryBinding((LinearLayoutCompat) rootView,
          cvDocumentContainer, ivDocumentIcon, tvDateTitle, tvDateValue, tvNumberTitle,
          tvNumberValue, tvStatusTitle, tvStatusValue);
    }
    // id still holds the value set just before the failed lookup, and that id is turned into its
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
