/*
 * View binding for the fragment_pdf layout: beside the toolbar, error panel, PDFView and Lottie
 * progress it exposes a constraint Barrier, accept and cancel MaterialButtons and a
 * LinearLayoutCompat agreement container. Both inflate overloads build the tree from the layout
 * resource and hand it to bind, which resolves every child by ID in a fixed order and throws on
 * the first one it cannot find. A constructed binding therefore holds non-null references to all
 * its views, the root included.
 */
package ru.melsarel.brs2.feature_pdf_viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_pdf_viewer.R;

public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding appToolbar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final LinearLayoutCompat cardViewAgreement;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorPanel;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * Only bind calls this, after each lookup has succeeded, so no field is stored as null.
   */
  private FragmentPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar0ElevationButtonRightBinding appToolbar, @NonNull Barrier barrier,
      @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonCancel,
      @NonNull LinearLayoutCompat cardViewAgreement, @NonNull ErrorPanelPadding16dpBinding errorPanel,
      @NonNull PDFView pdfView, @NonNull LottieAnimationView progress) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.barrier = barrier;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.cardViewAgreement = cardViewAgreement;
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
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can supply layout params; adding the view happens
    // separately when requested.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the view
    // that failed; the order is toolbar, barrier, accept, cancel, agreement container, error
    // panel, PDF view, progress.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Toolbar and error panel are included layouts, so their found child views are wrapped in
      // the bindings of those layouts.
      LayoutToolbar0ElevationButtonRightBinding binding_appToolbar = LayoutToolbar0ElevationButtonRightBinding.bind(appToolbar);

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_accept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.card_view_agreement;
      LinearLayoutCompat cardViewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAgreement == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups returned views; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentPdfBinding((ConstraintLayout) rootView, binding_appToolbar, barrier,
          buttonAccept, buttonCancel, cardViewAgreement, binding_errorPanel, pdfView, progress);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; the
    // exception type is NullPointerException, matching a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
