/*
 * Holds typed references to the four views of the gosuslugi_fragment layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and delegate to bind. bind looks up
 * each child by id and either returns a fully populated binding or throws, naming the first id it
 * failed to find, so no partly filled binding is built.
 */
package ru.melsarel.brs2.feature_gosuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_gosuslugi.R;

public final class GosuslugiFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final Button goEsiaButton;

  @NonNull
  public final TextView titleTextView;

  private GosuslugiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout descriptionLayout,
      @NonNull Button goEsiaButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.descriptionLayout = descriptionLayout;
    this.goEsiaButton = goEsiaButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GosuslugiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GosuslugiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. parent must
    // therefore be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.gosuslugi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GosuslugiFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if
    // description_layout is absent, id still holds its value when the block is left, so the
    // message names description_layout even if later views are missing too.
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.go_esia_button;
      Button goEsiaButton = ViewBindings.findChildViewById(rootView, id);
      if (goEsiaButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new GosuslugiFragmentBinding((ConstraintLayout) rootView, closeImageView,
          descriptionLayout, goEsiaButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
