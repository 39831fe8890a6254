/*
 * Binds the fragment_document_otp_verification layout to typed fields, so the code using it
 * reaches its fourteen child views and included layouts without doing its own lookups. A caller
 * either inflates the layout through an inflate overload or passes an already inflated root to
 * bind, and both routes end in bind. That method finds every required child by id, wraps the three
 * included layouts in their own binding classes, and fails with the name of the first missing id.
 * The resulting object holds only these references.
 */
package ru.melsarel.brs2.otpvarification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.core_resource.views.PinEntryEditText;
import ru.melsarel.brs2.otpvarification.R;

public final class FragmentDocumentOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionWithPinTitle;

  @NonNull
  public final CardView cardViewCode;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout content;

  /**
   * errorLayout, progressLayout and toolbarDocumentSigning hold bindings of included layouts
   * rather than views, so their children are reached through those binding objects.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final PinEntryEditText etPinEntry;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View guideline;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final LayoutProgressBinding progressLayout;

  @NonNull
  public final TextView rejectButton;

  @NonNull
  public final TextView resendCodeText;

  @NonNull
  public final LayoutToolbarBinding toolbarDocumentSigning;

  /**
   * Private, so instances come only from bind, where every argument has already been found and
   * checked for null.
   */
  private FragmentDocumentOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionWithPinTitle, @NonNull CardView cardViewCode,
      @NonNull Button confirmButton, @NonNull LinearLayout content,
      @NonNull ErrorPanelPadding16dpBinding errorLayout, @NonNull PinEntryEditText etPinEntry,
      @NonNull FrameLayout frameLayout, @NonNull View guideline, @NonNull PDFView pdfView,
      @NonNull LottieAnimationView progress, @NonNull LayoutProgressBinding progressLayout,
      @NonNull TextView rejectButton, @NonNull TextView resendCodeText,
      @NonNull LayoutToolbarBinding toolbarDocumentSigning) {
    this.rootView = rootView;
    this.actionWithPinTitle = actionWithPinTitle;
    this.cardViewCode = cardViewCode;
    this.confirmButton = confirmButton;
    this.content = content;
    this.errorLayout = errorLayout;
    this.etPinEntry = etPinEntry;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.pdfView = pdfView;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.rejectButton = rejectButton;
    this.resendCodeText = resendCodeText;
    this.toolbarDocumentSigning = toolbarDocumentSigning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentDocumentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters can be built, but attachToRoot is false, so
    // the view is added only by the explicit addView below. When attachToParent is true the parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_document_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentOtpVerificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and only the first missing id is reported. For example, if both
    // confirm_button and reject_button are absent, the message names confirm_button because it is
    // checked earlier.
    missingId: {
      id = R.id.action_with_pin_title;
      TextView actionWithPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionWithPinTitle == null) {
        break missingId;
      }

      id = R.id.card_view_code;
      CardView cardViewCode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The include is found as a plain View. Typed access to its children comes from
      // ErrorPanelPadding16dpBinding.bind on that view.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.et_pin_entry;
      PinEntryEditText etPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (etPinEntry == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The progress include is bound the same way as the error panel, through its own binding
      // class.
      LayoutProgressBinding binding_progressLayout = LayoutProgressBinding.bind(progressLayout);

      id = R.id.reject_button;
      TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.resend_code_text;
      TextView resendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeText == null) {
        break missingId;
      }

      id = R.id.toolbar_document_signing;
      View toolbarDocumentSigning = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDocumentSigning == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarDocumentSigning = LayoutToolbarBinding.bind(toolbarDocumentSigning);

      // The cast assumes the layout root is a ConstraintLayout. A root of another type passed to
      // bind throws ClassCastException here, after every child was found.
      return new FragmentDocumentOtpVerificationBinding((ConstraintLayout) rootView,
          actionWithPinTitle, cardViewCode, confirmButton, content, binding_errorLayout,
          etPinEntry, frameLayout, guideline, pdfView, progress, binding_progressLayout,
          rejectButton, resendCodeText, binding_toolbarDocumentSigning);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a readable resource name for the message, and the failure is thrown rather
    // than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
