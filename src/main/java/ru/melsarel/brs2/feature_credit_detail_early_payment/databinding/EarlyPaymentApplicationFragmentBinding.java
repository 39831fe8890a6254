/*
 * Binds the early-payment application screen's layout to typed fields. inflate() builds the view
 * tree from the layout resource and passes its root to bind(). bind() looks up each required child
 * by id, wraps each included sub-layout in that sub-layout's own binding class, and passes
 * everything to the private constructor. Callers then reach views through the public final fields
 * and getRoot(). If any listed id is not found, bind() throws NullPointerException naming the
 * first missing id, so every field here must have a matching view in the layout.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.core_resource.databinding.LoadingLayoutBinding;
import ru.melsarel.brs2.feature_credit_detail_early_payment.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;

/**
 * Holds one reference per required view. All fields are final and set once, so a binding stays
 * tied to the single view tree it was built from.
 */
public final class EarlyPaymentApplicationFragmentBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. It is kept private and exposed through getRoot(), which
   * the ViewBinding interface requires so generic code can attach or inspect the screen.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountInfo;

  @NonNull
  public final LinearLayoutCompat amountInfoLayout;

  @NonNull
  public final AppCompatTextView amountSymbol;

  @NonNull
  public final Button arrangeButton;

  @NonNull
  public final AppCompatTextView dateInfo;

  @NonNull
  public final LinearLayoutCompat dateInfoLayout;

  /**
   * This field holds a binding for an included layout, not a View. Widgets inside the error panel
   * are reached through this object's own fields.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding error;

  /**
   * Like error, this wraps an included layout. Its views are reached through the
   * LoadingLayoutBinding fields, not directly from this class.
   */
  @NonNull
  public final LoadingLayoutBinding loadingView;

  @NonNull
  public final LinearLayoutCompat newAmountLayout;

  @NonNull
  public final AppCompatTextView newLastDateInfo;

  @NonNull
  public final ConstraintLayout newLastDateInfoLayout;

  @NonNull
  public final TextView newLastDateInfoTitle;

  @NonNull
  public final CircularProgressIndicator newLastDateLoading;

  @NonNull
  public final CircularProgressIndicator newPaymentNewMonthLoading;

  @NonNull
  public final TextView newPaymentNextMonth;

  /**
   * The product row is an included layout with its own binding class, so its contents, shimmer
   * included, are reached through that nested binding.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding product;

  @NonNull
  public final TextView rangeAmount;

  @NonNull
  public final RelativeLayout relativeContainerArrangeButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The toolbar is an included layout. Navigation and title views live on the nested binding, not
   * on this class.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbar;

  @NonNull
  public final TextView typeEarlyRepayment;

  @NonNull
  public final TextView typeEarlyRepaymentDescription;

  @NonNull
  public final MaterialCardView typeEarlyRepaymentLayout;

  private EarlyPaymentApplicationFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountInfo, @NonNull LinearLayoutCompat amountInfoLayout,
      @NonNull AppCompatTextView amountSymbol, @NonNull Button arrangeButton,
      @NonNull AppCompatTextView dateInfo, @NonNull LinearLayoutCompat dateInfoLayout,
      @NonNull ErrorPanelPadding16dpBinding error, @NonNull LoadingLayoutBinding loadingView,
      @NonNull LinearLayoutCompat newAmountLayout, @NonNull AppCompatTextView newLastDateInfo,
      @NonNull ConstraintLayout newLastDateInfoLayout, @NonNull TextView newLastDateInfoTitle,
      @NonNull CircularProgressIndicator newLastDateLoading,
      @NonNull CircularProgressIndicator newPaymentNewMonthLoading,
      @NonNull TextView newPaymentNextMonth, @NonNull ItemAccountPaymentWithShimmerBinding product,
      @NonNull TextView rangeAmount, @NonNull RelativeLayout relativeContainerArrangeButton,
      @NonNull NestedScrollView scrollView, @NonNull LayoutToolbar0ElevationWithNavBinding toolbar,
      @NonNull TextView typeEarlyRepayment, @NonNull TextView typeEarlyRepaymentDescription,
      @NonNull MaterialCardView typeEarlyRepaymentLayout) {
    this.rootView = rootView;
    this.amountInfo = amountInfo;
    this.amountInfoLayout = amountInfoLayout;
    this.amountSymbol = amountSymbol;
    this.arrangeButton = arrangeButton;
    this.dateInfo = dateInfo;
    this.dateInfoLayout = dateInfoLayout;
    this.error = error;
    this.loadingView = loadingView;
    this.newAmountLayout = newAmountLayout;
    this.newLastDateInfo = newLastDateInfo;
    this.newLastDateInfoLayout = newLastDateInfoLayout;
    this.newLastDateInfoTitle = newLastDateInfoTitle;
    this.newLastDateLoading = newLastDateLoading;
    this.newPaymentNewMonthLoading = newPaymentNewMonthLoading;
    this.newPaymentNextMonth = newPaymentNextMonth;
    this.product = product;
    this.rangeAmount = rangeAmount;
    this.relativeContainerArrangeButton = relativeContainerArrangeButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.typeEarlyRepayment = typeEarlyRepayment;
    this.typeEarlyRepaymentDescription = typeEarlyRepaymentDescription;
    this.typeEarlyRepaymentLayout = typeEarlyRepaymentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EarlyPaymentApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no LayoutParams from a container and is not attached.
    // The caller must add getRoot() to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarlyPaymentApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches manually below. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind() would then search and cast the
    // wrong view. A non-null parent is still passed so the root gets LayoutParams that match that
    // parent.
    View root = inflater.inflate(R.layout.early_payment_application_fragment, parent, false);
    // Passing true requires a non-null parent, because the parent receives the root through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarlyPaymentApplicationFragmentBinding bind(@NonNull View rootView) {
    // This holds the id currently being checked. After a break, the code below the block reads it
    // to name the view that was not found.
    int id;
    // This labeled block holds all the lookups. Any failed lookup breaks out to the throw at the
    // end. Full success returns from inside the block, so code after it runs only on failure.
    missingId: {
      id = R.id.amount_info;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. The result is typed by the assignment, so a view of a different class would fail
      // with a ClassCastException, not return null.
      AppCompatTextView amountInfo = ViewBindings.findChildViewById(rootView, id);
      if (amountInfo == null) {
        break missingId;
      }

      id = R.id.amount_info_layout;
      LinearLayoutCompat amountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoLayout == null) {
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

      id = R.id.error;
      // Included layouts are looked up as plain Views, because only their root is known here. The
      // nested binding then checks its own children.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The nested bind runs before the later top-level lookups. So a view missing inside the
      // error panel is reported by that binding's own exception before any later id here, such as
      // loading_view, is checked.
      ErrorPanelPadding16dpBinding errorBinding = ErrorPanelPadding16dpBinding.bind(error);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The same pattern applies as for error. If a child inside the loading layout is missing,
      // LoadingLayoutBinding throws first.
      LoadingLayoutBinding loadingViewBinding = LoadingLayoutBinding.bind(loadingView);

      id = R.id.new_amount_layout;
      LinearLayoutCompat newAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAmountLayout == null) {
        break missingId;
      }

      id = R.id.new_last_date_info;
      AppCompatTextView newLastDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (newLastDateInfo == null) {
        break missingId;
      }

      id = R.id.new_last_date_info_layout;
      ConstraintLayout newLastDateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLastDateInfoLayout == null) {
        break missingId;
      }

      id = R.id.new_last_date_info_title;
      TextView newLastDateInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (newLastDateInfoTitle == null) {
        break missingId;
      }

      id = R.id.new_last_date_loading;
      CircularProgressIndicator newLastDateLoading = ViewBindings.findChildViewById(rootView, id);
      if (newLastDateLoading == null) {
        break missingId;
      }

      id = R.id.new_payment_new_month_loading;
      CircularProgressIndicator newPaymentNewMonthLoading = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentNewMonthLoading == null) {
        break missingId;
      }

      id = R.id.new_payment_next_month;
      TextView newPaymentNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentNextMonth == null) {
        break missingId;
      }

      id = R.id.product;
      View product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }
      // The product include must contain every view that ItemAccountPaymentWithShimmerBinding
      // requires, or that nested bind fails before range_amount is checked.
      ItemAccountPaymentWithShimmerBinding productBinding = ItemAccountPaymentWithShimmerBinding.bind(product);

      id = R.id.range_amount;
      TextView rangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rangeAmount == null) {
        break missingId;
      }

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
      // The toolbar's nested binding is created here, after scroll_view is checked. Lookup order
      // decides which missing id is reported when several are absent.
      LayoutToolbar0ElevationWithNavBinding toolbarBinding = LayoutToolbar0ElevationWithNavBinding.bind(toolbar);

      id = R.id.type_early_repayment;
      TextView typeEarlyRepayment = ViewBindings.findChildViewById(rootView, id);
      if (typeEarlyRepayment == null) {
        break missingId;
      }

      id = R.id.type_early_repayment_description;
      TextView typeEarlyRepaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (typeEarlyRepaymentDescription == null) {
        break missingId;
      }

      id = R.id.type_early_repayment_layout;
      MaterialCardView typeEarlyRepaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeEarlyRepaymentLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. Calling bind() on a view from a different layout
      // whose root is another type fails here with ClassCastException, even if every id was found.
      return new EarlyPaymentApplicationFragmentBinding((LinearLayoutCompat) rootView, amountInfo,
          amountInfoLayout, amountSymbol, arrangeButton, dateInfo, dateInfoLayout, errorBinding,
          loadingViewBinding, newAmountLayout, newLastDateInfo, newLastDateInfoLayout,
          newLastDateInfoTitle, newLastDateLoading, newPaymentNewMonthLoading, newPaymentNextMonth,
          productBinding, rangeAmount, relativeContainerArrangeButton, scrollView, toolbarBinding,
          typeEarlyRepayment, typeEarlyRepaymentDescription, typeEarlyRepaymentLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if date_info
    // is absent, id still holds R.id.date_info from the last assignment, and the message ends with
    // that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception is not caught here, so a layout that does not match this binding
    // fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
