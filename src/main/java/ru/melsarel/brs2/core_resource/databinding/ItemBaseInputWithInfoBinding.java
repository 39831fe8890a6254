/*
 * Binds item_base_input_with_info: a LinearLayout root holding an included text-input layout plus
 * an info TextView and a title TextView. bind finds the included root under layout_text_input and
 * wraps it with LayoutTextInputDefaultBinding.bind, then requires tv_info and tv_title. Callers
 * reach the input's own views through layoutTextInput.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class ItemBaseInputWithInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object for the included layout rather than a View.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding layoutTextInput;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemBaseInputWithInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTextInputDefaultBinding layoutTextInput, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutTextInput = layoutTextInput;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseInputWithInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseInputWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_base_input_with_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseInputWithInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_text_input;
      View layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }
      // The nested binding is built before tv_info and tv_title are checked, so any exception it
      // raises comes ahead of a missing-ID error for those two views.
      LayoutTextInputDefaultBinding binding_layoutTextInput = LayoutTextInputDefaultBinding.bind(layoutTextInput);

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException.
      return new ItemBaseInputWithInfoBinding((LinearLayout) rootView, binding_layoutTextInput,
          tvInfo, tvTitle);
    }
    // Names the first missing ID among layout_text_input, tv_info and tv_title, in that order of
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
