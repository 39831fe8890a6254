/*
 * Wraps the select-field layout and its five child views so callers reach them as typed fields
 * instead of looking them up by id. Both inflate overloads end in bind, which looks each child up
 * under the root and builds the binding only when all five are found. If any child is missing,
 * bind throws instead.
 */
package ru.melsarel.brs2.feature_dynamic_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_dynamic_payments.R;

public final class LayoutDynamicSelectFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final LinearLayoutCompat selectLayout;

  @NonNull
  public final AppCompatTextView selectLayoutValue;

  @NonNull
  public final AppCompatTextView title;

  private LayoutDynamicSelectFieldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView hint, @NonNull AppCompatImageView selectIcon,
      @NonNull LinearLayoutCompat selectLayout, @NonNull AppCompatTextView selectLayoutValue,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.hint = hint;
    this.selectIcon = selectIcon;
    this.selectLayout = selectLayout;
    this.selectLayoutValue = selectLayoutValue;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicSelectFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated without parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicSelectFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by addView below. The parent is still
    // passed so the root gets layout params from it. A caller asking for attachToParent must pass
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dynamic_select_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicSelectFieldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id still holding the lookup that failed. For example, if
    // hint is found but select_icon is not, id equals R.id.select_icon when the error code below
    // runs.
    missingId: {
      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.select_icon;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayoutCompat selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.select_layout_value;
      AppCompatTextView selectLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutValue == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayoutCompat fails here
      // with ClassCastException.
      return new LayoutDynamicSelectFieldBinding((LinearLayoutCompat) rootView, hint, selectIcon,
          selectLayout, selectLayoutValue, title);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
