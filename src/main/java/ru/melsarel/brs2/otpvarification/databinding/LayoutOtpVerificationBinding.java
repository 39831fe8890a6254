/*
 * Binds the views of the R.layout.layout_otp_verification layout to typed final fields, so callers
 * can reach them without repeated lookups. A caller starts from one of the two inflate methods,
 * which inflate the layout and pass the root to bind, or calls bind directly on a root it already
 * holds. bind resolves thirteen child ids in a fixed order and stops at the first one it cannot
 * find, throwing an exception; otherwise it passes every found view to the private constructor.
 * The toolbar is kept as its own nested binding rather than as a bare view, so its children are
 * reached through that object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.core_resource.views.PinEntryEditText;
import ru.melsarel.brs2.otpvarification.R;

/**
 * Holds one final reference per required view. The constructor is private and is called only after
 * bind has found every view, so no field of a constructed instance is null.
 */
public final class LayoutOtpVerificationBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same view that was passed into
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view found under
   * account_confirmation__toolbar.
   */
  @NonNull
  public final LayoutToolbarGray0ElevationBinding accountConfirmationToolbar;

  @NonNull
  public final LinearLayoutCompat additionalInfoContainer;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button confirmButtonTop;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayoutCompat descriptionContainer;

  @NonNull
  public final PinEntryEditText etPinEntry;

  @NonNull
  public final LinearLayoutCompat etPinLayout;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView resendCodeText;

  @NonNull
  public final LinearLayoutCompat topDescriptionContainer;

  @NonNull
  public final TextView tvPinHelper;

  /**
   * Private, so bind is the one way to build an instance; the arguments arrive in the order in
   * which bind looks them up.
   */
  private LayoutOtpVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutToolbarGray0ElevationBinding accountConfirmationToolbar,
      @NonNull LinearLayoutCompat additionalInfoContainer, @NonNull Button confirmButton,
      @NonNull Button confirmButtonTop, @NonNull LinearLayout content,
      @NonNull LinearLayoutCompat descriptionContainer, @NonNull PinEntryEditText etPinEntry,
      @NonNull LinearLayoutCompat etPinLayout, @NonNull LinearLayoutCompat infoContainer,
      @NonNull LottieAnimationView progress, @NonNull TextView resendCodeText,
      @NonNull LinearLayoutCompat topDescriptionContainer, @NonNull TextView tvPinHelper) {
    this.rootView = rootView;
    this.accountConfirmationToolbar = accountConfirmationToolbar;
    this.additionalInfoContainer = additionalInfoContainer;
    this.confirmButton = confirmButton;
    this.confirmButtonTop = confirmButtonTop;
    this.content = content;
    this.descriptionContainer = descriptionContainer;
    this.etPinEntry = etPinEntry;
    this.etPinLayout = etPinLayout;
    this.infoContainer = infoContainer;
    this.progress = progress;
    this.resendCodeText = resendCodeText;
    this.topDescriptionContainer = topDescriptionContainer;
    this.tvPinHelper = tvPinHelper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container; the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static LayoutOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. Here parent only supplies layout
    // params, and the attach happens below through addView, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_otp_verification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. It throws NullPointerException naming the
   * first required id that is absent, or ClassCastException if rootView is not a FrameLayout.
   */
  @NonNull
  public static LayoutOtpVerificationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup, so after a break it still
    // names the view that was not found.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and lands on the
    // error path after the block.
    missingId: {
      id = R.id.account_confirmation__toolbar;
      // findChildViewById searches beneath rootView for the id and returns null when nothing
      // matches; each following line checks for that null.
      View accountConfirmationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountConfirmationToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found, and that nested bind performs its own
      // lookups inside the toolbar view.
      LayoutToolbarGray0ElevationBinding binding_accountConfirmationToolbar = LayoutToolbarGray0ElevationBinding.bind(accountConfirmationToolbar);

      id = R.id.additional_info_container;
      LinearLayoutCompat additionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_top;
      Button confirmButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonTop == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayoutCompat descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.et_pin_entry;
      PinEntryEditText etPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (etPinEntry == null) {
        break missingId;
      }

      id = R.id.et_pin_layout;
      LinearLayoutCompat etPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPinLayout == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayoutCompat infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resend_code_text;
      TextView resendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeText == null) {
        break missingId;
      }

      id = R.id.top_description_container;
      LinearLayoutCompat topDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (topDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.tv_pin_helper;
      TextView tvPinHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvPinHelper == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new LayoutOtpVerificationBinding((FrameLayout) rootView,
          binding_accountConfirmationToolbar, additionalInfoContainer, confirmButton,
          confirmButtonTop, content, descriptionContainer, etPinEntry, etPinLayout, infoContainer,
          progress, resendCodeText, topDescriptionContainer, tvPinHelper);
    }
    // Turns the last id tried into its resource name for the message. For example, if
    // confirm_button_top is absent, id was set to R.id.confirm_button_top just before the failing
    // lookup, so the message names that entry and no later id is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
