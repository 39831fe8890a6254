/*
 * Wraps empty_list_layout, whose root is itself a TextView. So bind does no child lookup: the
 * single listEmpty field and the root are the same view.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.featureMain.R;

public final class EmptyListLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listEmpty;

  private EmptyListLayoutBinding(@NonNull TextView rootView, @NonNull TextView listEmpty) {
    this.rootView = rootView;
    this.listEmpty = listEmpty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListLayoutBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" on a null argument before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView listEmpty = (TextView) rootView;

    // Both constructor arguments are one object, so listEmpty and getRoot return the same
    // TextView.
    return new EmptyListLayoutBinding((TextView) rootView, listEmpty);
  }
}
