/*
 * Binds one date-picking field: a LinearLayoutCompat root with title, hint and error texts, a
 * clear icon, a clickable date layout and a text for the chosen range. inflate builds the field
 * from R.layout.layout_dynamic_date_field and passes it to bind, which verifies all six views in a
 * fixed order before constructing the object. Each field instance needs its own binding, since
 * lookups search only under the given root, so several date fields on one screen do not clash over
 * shared IDs.
 */
package ru.melsarel.brs2.feature_dynamic_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_dynamic_payments.R;

public final class LayoutDynamicDateFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * Declared as a plain LinearLayout, so the view with ID pick_date_layout must be that type or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout pickDateLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only this text is a plain TextView; the other texts are AppCompatTextView.
   */
  @NonNull
  public final TextView tvDateRange;

  private LayoutDynamicDateFieldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView errorTv, @NonNull AppCompatTextView hint,
      @NonNull AppCompatImageView ivClear, @NonNull LinearLayout pickDateLayout,
      @NonNull AppCompatTextView title, @NonNull TextView tvDateRange) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.hint = hint;
    this.ivClear = ivClear;
    this.pickDateLayout = pickDateLayout;
    this.title = title;
    this.tvDateRange = tvDateRange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicDateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached field with no parent to resolve layout_ attributes on its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is left to the addView call, which
    // fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_dynamic_date_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicDateFieldBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of the labeled block skips construction and keeps id at the lookup that
    // returned null.
    missingId: {
      id = R.id.error_tv;
      AppCompatTextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.pick_date_layout;
      LinearLayout pickDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickDateLayout == null) {
        break missingId;
      }

      // The IDs error_tv, hint and title are also used by the input field layout; each binding
      // searches only its own root, so the same ID in different fields does not clash.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutDynamicDateFieldBinding((LinearLayoutCompat) rootView, errorTv, hint, ivClear,
          pickDateLayout, title, tvDateRange);
    }
    // For example, if only iv_clear is missing, error_tv and hint succeed, id is R.id.iv_clear,
    // and the message contains its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
