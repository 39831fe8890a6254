/*
 * Holds typed references to the button_action layout, a LinearLayoutCompat root with one required
 * Button child. inflate builds the view tree and hands it to bind. bind locates the Button and
 * throws a NullPointerException naming the id if it is absent.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_card_info.R;

public final class ButtonActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button title;

  private ButtonActionBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout's root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply the root's layout
    // params, and attaching is then done separately. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.button_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.title;
      // Searches the views below rootView for the id, typed as Button by the assignment.
      Button title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat, and any other root type throws
      // ClassCastException.
      return new ButtonActionBinding((LinearLayoutCompat) rootView, title);
    }
    // getResourceName gives the package:type/name form. For example, a missing R.id.title produces
    // a message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
