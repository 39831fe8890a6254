/*
 * Binds the selector_bottom_sheet layout, a LinearLayoutCompat root with a LinearLayoutCompat for
 * the items and a title TextView. Both inflate overloads and direct wrapping end in bind, which
 * looks up the two children and builds the object through the private constructor.
 */
package ru.melsarel.brs2.uiKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.uiKit.R;

public final class SelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerItems;

  @NonNull
  public final TextView title;

  private SelectorBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerItems, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerItems = containerItems;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and attaching is left to the check below. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // The items container is checked before the title, so if both are missing the exception names
    // the container.
    missingId: {
      id = R.id.container_items;
      LinearLayoutCompat containerItems = ViewBindings.findChildViewById(rootView, id);
      if (containerItems == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise the cast throws ClassCastException.
      return new SelectorBottomSheetBinding((LinearLayoutCompat) rootView, containerItems, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
