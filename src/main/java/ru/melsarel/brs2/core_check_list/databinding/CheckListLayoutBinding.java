/*
 * Binds the check_list_layout views to typed fields. inflate() builds the view tree, optionally
 * attaches it, and hands it to bind(), which looks up the required TextView and throws if it is
 * missing. The inflated root serves as both rootView and scrollView.
 */
package ru.melsarel.brs2.core_check_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_check_list.R;

public final class CheckListLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  private CheckListLayoutBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root comes back rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.check_list_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListLayoutBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException unless the layout's root is a ScrollView.
    ScrollView scrollView = (ScrollView) rootView;

    int id;
    // Breaking out of this labeled block leaves id set to the view that was not found, so the
    // message below can name it.
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CheckListLayoutBinding((ScrollView) rootView, scrollView, textView);
    }
    // Converts the numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
