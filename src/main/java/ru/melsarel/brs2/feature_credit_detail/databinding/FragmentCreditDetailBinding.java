/*
 * Binds the credit detail screen's layout to typed fields. inflate parses the layout, and bind
 * checks eight required children in a fixed order, wrapping the error panel, progress block and
 * toolbar includes in their own binding objects. Either every field is filled and the constructor
 * runs, or the first absent view is named in a NullPointerException. getRoot returns the
 * LinearLayoutCompat at the top of the layout, which bind obtains by casting the view it was
 * given.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavButtonRightBinding;
import ru.melsarel.brs2.feature_credit_detail.R;

public final class FragmentCreditDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat creditDetailContent;

  /**
   * The error panel is held as a binding over an included layout, so its inner views are reached
   * through this object rather than searched for again.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final MaterialCardView paymentsInfoLayout;

  @NonNull
  public final ProgressBar progressBarScheduleLoading;

  /**
   * ProgressLayoutCreditBinding comes from this same package, unlike the error panel and toolbar
   * bindings, which come from the shared resource module.
   */
  @NonNull
  public final ProgressLayoutCreditBinding progressLayout;

  @NonNull
  public final MaterialCardView repaymentInfoLayout;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavButtonRightBinding toolbarCreditDetail;

  private FragmentCreditDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat creditDetailContent,
      @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull MaterialCardView paymentsInfoLayout,
      @NonNull ProgressBar progressBarScheduleLoading,
      @NonNull ProgressLayoutCreditBinding progressLayout,
      @NonNull MaterialCardView repaymentInfoLayout, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavButtonRightBinding toolbarCreditDetail) {
    this.rootView = rootView;
    this.creditDetailContent = creditDetailContent;
    this.errorLayout = errorLayout;
    this.paymentsInfoLayout = paymentsInfoLayout;
    this.progressBarScheduleLoading = progressBarScheduleLoading;
    this.progressLayout = progressLayout;
    this.repaymentInfoLayout = repaymentInfoLayout;
    this.svContent = svContent;
    this.toolbarCreditDetail = toolbarCreditDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, for when the caller will attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attachment is done by addView afterwards, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.credit_detail_content;
      LinearLayoutCompat creditDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailContent == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.payments_info_layout;
      MaterialCardView paymentsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentsInfoLayout == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, so the layout's id attribute must be spelled
      // exactly the same way.
      id = R.id.progressBarScheduleLoading;
      ProgressBar progressBarScheduleLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarScheduleLoading == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Binding the included progress layout checks its own children too, so a fault there
      // surfaces from this call rather than from the message below.
      ProgressLayoutCreditBinding binding_progressLayout = ProgressLayoutCreditBinding.bind(progressLayout);

      id = R.id.repayment_info_layout;
      MaterialCardView repaymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (repaymentInfoLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_credit_detail;
      View toolbarCreditDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreditDetail == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavButtonRightBinding binding_toolbarCreditDetail = LayoutToolbar0ElevationWithNavButtonRightBinding.bind(toolbarCreditDetail);

      // Included layouts are passed as their binding objects and plain views as themselves, in the
      // same order as the constructor's parameters.
      return new FragmentCreditDetailBinding((LinearLayoutCompat) rootView, creditDetailContent,
          binding_errorLayout, paymentsInfoLayout, progressBarScheduleLoading, binding_progressLayout,
          repaymentInfoLayout, svContent, binding_toolbarCreditDetail);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing sv_content
    // yields a message ending in its package-qualified name with id/sv_content at the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
