/*
 * Wraps a layout whose root is a single TextView and exposes that view both through getRoot and as
 * txtCount, so there are no child lookups and no missing-view error path.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtCount;

  /**
   * Both arguments are the same TextView when built through bind.
   */
  private LayoutBadgeBinding(@NonNull TextView rootView, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand below makes root the inflated
    // TextView, not the parent.
    View root = inflater.inflate(R.layout.layout_badge, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    // A null root must be rejected here, since casting null succeeds in Java and would otherwise
    // build a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtCount is the root itself. A root that is not a TextView throws ClassCastException on this
    // cast.
    TextView txtCount = (TextView) rootView;

    return new LayoutBadgeBinding((TextView) rootView, txtCount);
  }
}
