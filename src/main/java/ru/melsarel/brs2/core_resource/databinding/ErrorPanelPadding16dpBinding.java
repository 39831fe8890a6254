/*
 * Binds the error_panel_padding_16dp layout: a FrameLayout root that contains an included
 * error_panel_content layout under the ID error_content. bind finds that included view and hands
 * it to ErrorPanelContentBinding.bind, so errorContent gives access to the inner buttons, texts
 * and panels. errorPanel and the root are the same view.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class ErrorPanelPadding16dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorPanelContentBinding errorContent;

  @NonNull
  public final FrameLayout errorPanel;

  private ErrorPanelPadding16dpBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorPanelContentBinding errorContent, @NonNull FrameLayout errorPanel) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.errorPanel = errorPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorPanelPadding16dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPanelPadding16dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_panel_padding_16dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorPanelPadding16dpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_content;
      // Typed as a plain View because only the included layout's root is needed here; the nested
      // binding resolves its children.
      View errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }
      // A child missing inside the included layout makes the nested bind throw, naming that inner
      // ID rather than error_content.
      ErrorPanelContentBinding binding_errorContent = ErrorPanelContentBinding.bind(errorContent);

      // errorPanel is the root itself rather than a child, so it needs no lookup or null check.
      FrameLayout errorPanel = (FrameLayout) rootView;

      return new ErrorPanelPadding16dpBinding((FrameLayout) rootView, binding_errorContent,
          errorPanel);
    }
    // Only error_content can reach this point, since it is the sole lookup in this bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
