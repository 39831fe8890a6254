/*
 * Gives typed access to the name_view and value_view text views of the
 * application_on_credit_info_item layout, whose root is a LinearLayoutCompat. Either inflate
 * overload inflates the layout and hands it to bind, which checks name_view first, then
 * value_view, and throws naming the first one absent.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featureMain.R;

public final class ApplicationOnCreditInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView valueView;

  /**
   * Only bind calls this, so both text view fields are known to be non-null.
   */
  private ApplicationOnCreditInfoItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView nameView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationOnCreditInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationOnCreditInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item view itself; parent, when given, is used only
    // for layout parameters, and attaching happens through addView.
    View root = inflater.inflate(R.layout.application_on_credit_info_item, parent, false);
    if (attachToParent) {
      // Requires a parent: attachToParent true with parent null fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationOnCreditInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.value_view;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Both children exist at this point; a root of any type other than LinearLayoutCompat makes
      // this cast throw ClassCastException.
      return new ApplicationOnCreditInfoItemBinding((LinearLayoutCompat) rootView, nameView,
          valueView);
    }
    // getResourceName yields the full package:type/entry name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
