/*
 * Inflates the item_text_13 layout, whose root is itself a TextView, and exposes that one view
 * both as the root and as title. No child lookup takes place, so bind only checks for null and
 * casts.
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

public final class ItemText13Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemText13Binding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemText13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemText13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemText13Binding bind(@NonNull View rootView) {
    // With no findChildViewById call to fail, this explicit check is the only place a null root is
    // reported, using the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView are the same object; a non-TextView root fails this cast with
    // ClassCastException.
    TextView title = (TextView) rootView;

    return new ItemText13Binding((TextView) rootView, title);
  }
}
