/*
 * View binding for the bottomsheet_fragment_pdf layout, exposing its ConstraintLayout root, an
 * included toolbar, an included error panel, a PDFView and a Lottie progress animation. Callers
 * either inflate, which builds the view tree and optionally attaches it, or bind an existing tree;
 * both paths end in bind, which looks up each required child by ID and fails fast if one is
 * absent. An instance only holds these references and keeps no other state.
 */
package ru.melsarel.brs2.feature_pdf_viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_pdf_viewer.R;

public final class BottomsheetFragmentPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding appToolbar;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorPanel;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private BottomsheetFragmentPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar0ElevationButtonRightBinding appToolbar,
      @NonNull ErrorPanelPadding16dpBinding errorPanel, @NonNull PDFView pdfView,
      @NonNull LottieAnimationView progress) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.errorPanel = errorPanel;
    this.pdfView = pdfView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent can supply layout params, while attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.bottomsheet_fragment_pdf, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException, so
    // true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFragmentPdfBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the view that failed; the
    // order checked is toolbar, error panel, PDF view, progress.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its found child view is wrapped in that layout's own
      // binding.
      LayoutToolbar0ElevationButtonRightBinding binding_appToolbar = LayoutToolbar0ElevationButtonRightBinding.bind(appToolbar);

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorPanel = ErrorPanelPadding16dpBinding.bind(errorPanel);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new BottomsheetFragmentPdfBinding((ConstraintLayout) rootView, binding_appToolbar,
          binding_errorPanel, pdfView, progress);
    }
    // Turns the numeric ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
