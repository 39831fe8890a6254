/*
 * Binds layout_text_input_search: a TextInputLayout root wrapping the search TextInputEditText.
 * The inflate overloads end in bind, which finds searchEt among the root's children. bind reuses
 * the root itself as searchInput, so a single lookup decides whether binding succeeds.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutTextInputSearchBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText searchEt;

  @NonNull
  public final TextInputLayout searchInput;

  private LayoutTextInputSearchBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText searchEt, @NonNull TextInputLayout searchInput) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextInputSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextInputSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params, while addView below controls
    // attaching. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_text_input_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextInputSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_et;
      TextInputEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // No search is made for searchInput: it is the root cast to TextInputLayout, the same object
      // getRoot returns.
      TextInputLayout searchInput = (TextInputLayout) rootView;

      return new LayoutTextInputSearchBinding((TextInputLayout) rootView, searchEt, searchInput);
    }
    // Reached only when search_et is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
