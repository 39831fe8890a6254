/*
 * Binds the PDF screen layout, mixing plain views with nested bindings for included panels. bind
 * finds each panel container by id and hands it to that panel's own bind, so a missing child
 * inside the error, progress or toolbar panel surfaces from the nested bind rather than here. It
 * does not implement ViewBinding, so getRoot carries no override.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;

import ru.melsarel.brs2.mobbank.R;

/**
 * Screen-level holder for the PDF document screen: toolbar, progress and error panels and the PDF
 * view. Its root must be a LinearLayout.
 */
public final class LoadPdfActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressPanelSolidInFrameBinding progressPanelFrame;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ApptoolbarInFrameBinding toolbarFrame;

  private LoadPdfActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame, @NonNull PDFView pdfView,
      @NonNull ProgressPanelSolidInFrameBinding progressPanelFrame, @NonNull FrameLayout rootFrame,
      @NonNull ApptoolbarInFrameBinding toolbarFrame) {
    this.rootView = rootView;
    this.errorPanelFrame = errorPanelFrame;
    this.pdfView = pdfView;
    this.progressPanelFrame = progressPanelFrame;
    this.rootFrame = rootFrame;
    this.toolbarFrame = toolbarFrame;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadPdfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadPdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.load_pdf_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadPdfActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the exception reports the first missing one, in the
    // order errorPanelFrame, pdfView, progressPanelFrame, rootFrame, toolbarFrame.
    missingId: {
      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      // The nested bind runs at once, before pdfView is looked up, so a broken error panel throws
      // even if the later ids are present.
      ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

      id = R.id.pdfView;
      // findViewById checks rootView itself and its whole subtree, not only direct children.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressPanelFrame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      ProgressPanelSolidInFrameBinding binding_progressPanelFrame = ProgressPanelSolidInFrameBinding.bind(progressPanelFrame);

      id = R.id.rootFrame;
      FrameLayout rootFrame = rootView.findViewById(id);
      if (rootFrame == null) {
        break missingId;
      }

      id = R.id.toolbarFrame;
      View toolbarFrame = rootView.findViewById(id);
      if (toolbarFrame == null) {
        break missingId;
      }
      ApptoolbarInFrameBinding binding_toolbarFrame = ApptoolbarInFrameBinding.bind(toolbarFrame);

      // The panel fields hold the nested bindings, not the container views found above.
      return new LoadPdfActivityBinding((LinearLayout) rootView, binding_errorPanelFrame, pdfView,
          binding_progressPanelFrame, rootFrame, binding_toolbarFrame);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
