/*
 * Gives typed access to the views of the create_full_repayment_layout resource. inflate creates
 * the view tree and hands its root to bind. bind looks up every required child by ID, wraps the
 * loading_view, product and toolbar children in their own binding classes, and passes everything
 * to the private constructor. A binding is produced only when all twelve lookups succeed; the
 * first missing ID ends the search and throws a NullPointerException naming that ID's resource.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.core_resource.databinding.LoadingLayoutBinding;
import ru.melsarel.brs2.feature_credit_full_repayment.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;

public final class CreateFullRepaymentLayoutBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, narrowed to LinearLayoutCompat; getRoot returns it, so
   * it is the view to attach or set as content.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountInfo;

  @NonNull
  public final LinearLayoutCompat amountInfoLayout;

  @NonNull
  public final CircularProgressIndicator amountLoading;

  @NonNull
  public final AppCompatTextView amountSymbol;

  @NonNull
  public final Button arrangeButton;

  @NonNull
  public final AppCompatTextView dateInfo;

  @NonNull
  public final LinearLayoutCompat dateInfoLayout;

  /**
   * This field and the product and toolbar fields hold nested bindings rather than views; each
   * wraps the child found under its ID, and the inner views are reached through the nested
   * binding's own fields.
   */
  @NonNull
  public final LoadingLayoutBinding loadingView;

  @NonNull
  public final ItemAccountPaymentWithShimmerBinding product;

  @NonNull
  public final RelativeLayout relativeContainerArrangeButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding toolbar;

  private CreateFullRepaymentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountInfo, @NonNull LinearLayoutCompat amountInfoLayout,
      @NonNull CircularProgressIndicator amountLoading, @NonNull AppCompatTextView amountSymbol,
      @NonNull Button arrangeButton, @NonNull AppCompatTextView dateInfo,
      @NonNull LinearLayoutCompat dateInfoLayout, @NonNull LoadingLayoutBinding loadingView,
      @NonNull ItemAccountPaymentWithShimmerBinding product,
      @NonNull RelativeLayout relativeContainerArrangeButton,
      @NonNull NestedScrollView scrollView, @NonNull LayoutToolbarGray0ElevationBinding toolbar) {
    this.rootView = rootView;
    this.amountInfo = amountInfo;
    this.amountInfoLayout = amountInfoLayout;
    this.amountLoading = amountLoading;
    this.amountSymbol = amountSymbol;
    this.arrangeButton = arrangeButton;
    this.dateInfo = dateInfo;
    this.dateInfoLayout = dateInfoLayout;
    this.loadingView = loadingView;
    this.product = product;
    this.relativeContainerArrangeButton = relativeContainerArrangeButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateFullRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateFullRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent instead of
    // the inflated root, and bind would search the wrong view. The parent is still passed so the
    // root gets layout params built for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.create_full_repayment_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException, so
      // callers passing true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateFullRepaymentLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the remaining lookups, so only
    // the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.amount_info;
      AppCompatTextView amountInfo = ViewBindings.findChildViewById(rootView, id);
      if (amountInfo == null) {
        break missingId;
      }

      id = R.id.amount_info_layout;
      LinearLayoutCompat amountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoLayout == null) {
        break missingId;
      }

      id = R.id.amount_loading;
      CircularProgressIndicator amountLoading = ViewBindings.findChildViewById(rootView, id);
      if (amountLoading == null) {
        break missingId;
      }

      id = R.id.amount_symbol;
      AppCompatTextView amountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (amountSymbol == null) {
        break missingId;
      }

      id = R.id.arrange_button;
      Button arrangeButton = ViewBindings.findChildViewById(rootView, id);
      if (arrangeButton == null) {
        break missingId;
      }

      id = R.id.date_info;
      AppCompatTextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.date_info_layout;
      LinearLayoutCompat dateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Looked up as a plain View and then wrapped by LoadingLayoutBinding.bind; product and
      // toolbar below follow the same two-step pattern.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingView = LoadingLayoutBinding.bind(loadingView);

      id = R.id.product;
      View product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerBinding binding_product = ItemAccountPaymentWithShimmerBinding.bind(product);

      id = R.id.relative_container_arrange_button;
      RelativeLayout relativeContainerArrangeButton = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainerArrangeButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGray0ElevationBinding binding_toolbar = LayoutToolbarGray0ElevationBinding.bind(toolbar);

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new CreateFullRepaymentLayoutBinding((LinearLayoutCompat) rootView, amountInfo,
          amountInfoLayout, amountLoading, amountSymbol, arrangeButton, dateInfo, dateInfoLayout,
          binding_loadingView, binding_product, relativeContainerArrangeButton, scrollView,
          binding_toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; if scroll_view were
    // absent, the message would end with the package name followed by :id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
