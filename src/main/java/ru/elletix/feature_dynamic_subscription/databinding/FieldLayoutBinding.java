/*
 * Binds the field_layout resource: a title text view, a TextInputEditText value, and its
 * TextInputLayout container, all under a LinearLayoutCompat root. inflate creates the tree and
 * passes it to bind. bind checks the three IDs in a fixed order and throws, naming the first one
 * that is absent. Callers read the public fields to fill in or read the input.
 */
package ru.elletix.feature_dynamic_subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.elletix.feature_dynamic_subscription.R;

public final class FieldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextInputEditText value;

  @NonNull
  public final TextInputLayout valueLayout;

  private FieldLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView title, @NonNull TextInputEditText value,
      @NonNull TextInputLayout valueLayout) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.field_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it holds the missing ID. For example, if
    // title and value resolve but value_layout does not, the exception names R.id.value_layout.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextInputEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_layout;
      TextInputLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new FieldLayoutBinding((LinearLayoutCompat) rootView, title, value, valueLayout);
    }
    // Reached only by a break; the numeric ID becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
