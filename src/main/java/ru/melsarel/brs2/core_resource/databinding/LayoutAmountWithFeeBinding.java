/*
 * Wraps the amount-with-fee layout in one object whose typed fields give direct access to its text
 * views, its two shimmer containers and its root. Both inflate overloads inflate the layout and
 * hand the root to bind, which looks up ten children by id in a fixed order. If any child is
 * missing, bind stops and throws, naming that id. The root itself is exposed twice, as getRoot and
 * as the amount layout field. All fields are set once in the private constructor.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutAmountWithFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountLayoutWithFeeAmountBtn;

  @NonNull
  public final AppCompatTextView amountLayoutWithFeeAmountHelp;

  @NonNull
  public final AppCompatTextView amountLayoutWithFeeAmountHelpError;

  /**
   * This is a ShimmerFrameLayout rather than a text view, so callers control its shimmer effect
   * through this field.
   */
  @NonNull
  public final ShimmerFrameLayout amountLayoutWithFeeAmountHelpShimmer;

  /**
   * This is not a child view: it is the root cast to LinearLayoutCompat, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat amountLayoutWithFeeAmountLayout;

  @NonNull
  public final ShimmerFrameLayout amountLayoutWithFeeAmountShimmer;

  @NonNull
  public final AppCompatTextView amountLayoutWithFeeAmountTitle;

  @NonNull
  public final AppCompatTextView amountLayoutWithFeeError;

  @NonNull
  public final AppCompatTextView amountLayoutWithFeeFeeAmount;

  @NonNull
  public final AppCompatTextView amountLayoutWithFeeFeeTitle;

  @NonNull
  public final AppCompatTextView currencyLayoutWithFee;

  /**
   * The constructor is private, so bind is the only way to build a binding, and it passes only
   * views whose lookups succeeded.
   */
  private LayoutAmountWithFeeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountLayoutWithFeeAmountBtn,
      @NonNull AppCompatTextView amountLayoutWithFeeAmountHelp,
      @NonNull AppCompatTextView amountLayoutWithFeeAmountHelpError,
      @NonNull ShimmerFrameLayout amountLayoutWithFeeAmountHelpShimmer,
      @NonNull LinearLayoutCompat amountLayoutWithFeeAmountLayout,
      @NonNull ShimmerFrameLayout amountLayoutWithFeeAmountShimmer,
      @NonNull AppCompatTextView amountLayoutWithFeeAmountTitle,
      @NonNull AppCompatTextView amountLayoutWithFeeError,
      @NonNull AppCompatTextView amountLayoutWithFeeFeeAmount,
      @NonNull AppCompatTextView amountLayoutWithFeeFeeTitle,
      @NonNull AppCompatTextView currencyLayoutWithFee) {
    this.rootView = rootView;
    this.amountLayoutWithFeeAmountBtn = amountLayoutWithFeeAmountBtn;
    this.amountLayoutWithFeeAmountHelp = amountLayoutWithFeeAmountHelp;
    this.amountLayoutWithFeeAmountHelpError = amountLayoutWithFeeAmountHelpError;
    this.amountLayoutWithFeeAmountHelpShimmer = amountLayoutWithFeeAmountHelpShimmer;
    this.amountLayoutWithFeeAmountLayout = amountLayoutWithFeeAmountLayout;
    this.amountLayoutWithFeeAmountShimmer = amountLayoutWithFeeAmountShimmer;
    this.amountLayoutWithFeeAmountTitle = amountLayoutWithFeeAmountTitle;
    this.amountLayoutWithFeeError = amountLayoutWithFeeError;
    this.amountLayoutWithFeeFeeAmount = amountLayoutWithFeeFeeAmount;
    this.amountLayoutWithFeeFeeTitle = amountLayoutWithFeeFeeTitle;
    this.currencyLayoutWithFee = currencyLayoutWithFee;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountWithFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountWithFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that parent only shapes the layout params. The manual
    // addView below keeps the returned binding pointing at the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_amount_with_fee, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmountWithFeeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path
    // below, with id still holding the failing id.
    missingId: {
      // The lookups run in this order. If, for example, both amount_help and fee_title are
      // missing, only amount_help is reported, because the block exits at the first null.
      id = R.id.amount_layout_with_fee__amount_btn;
      AppCompatTextView amountLayoutWithFeeAmountBtn = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutWithFeeAmountBtn == null) {
        break missingId;
      }

      id = R.id.amount_layout_with_fee__amount_help;
      AppCompatTextView amountLayoutWithFeeAmountHelp = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutWithFeeAmountHelp == null) {
        break missingId;
      }

      id = R.id.amount_layout_with_fee__amount_help_error;
      AppCompatTextView amountLayoutWithFeeAmountHelpError = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutWithFeeAmountHelpError == null) {
        break missingId;
      }

      id = R.id.amount_layout_with_fee__amount_help_shimmer;
      ShimmerFrameLayout amountLayoutWithFeeAmountHelpShimmer = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutWithFeeAmountHelpShimmer == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A root that is not a LinearLayoutCompat
      // throws ClassCastException here, before the remaining children are checked.
      LinearLayoutCompat amountLayoutWithFeeAmountLayout = (LinearLayoutCompat) rootView;

      id = R.id.amount_layout_with_fee_amount_shimmer;
      ShimmerFrameLayout amountLayoutWithFeeAmountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutWithFeeAmountShimmer == null) {
        break missingId;
      }

      id = R.id.amount_layout_with_fee__amount_title;
      AppCompatTextView amountLayoutWithFeeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutWithFeeAmountTitle == null) {
        break missingId;
      }

      id = R.id.amount_layout_with_fee__error;
      AppCompatTextView amountLayoutWithFeeError = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutWithFeeError == null) {
        break missingId;
      }

      id = R.id.amount_layout_with_fee__fee_amount;
      AppCompatTextView amountLayoutWithFeeFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutWithFeeFeeAmount == null) {
        break missingId;
      }

      id = R.id.amount_layout_with_fee__fee_title;
      AppCompatTextView amountLayoutWithFeeFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutWithFeeFeeTitle == null) {
        break missingId;
      }

      id = R.id.currency_layout_with_fee;
      AppCompatTextView currencyLayoutWithFee = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayoutWithFee == null) {
        break missingId;
      }

      // rootView is passed a second time, through amountLayoutWithFeeAmountLayout, so two fields
      // refer to one view.
      return new LayoutAmountWithFeeBinding((LinearLayoutCompat) rootView,
          amountLayoutWithFeeAmountBtn, amountLayoutWithFeeAmountHelp,
          amountLayoutWithFeeAmountHelpError, amountLayoutWithFeeAmountHelpShimmer,
          amountLayoutWithFeeAmountLayout, amountLayoutWithFeeAmountShimmer,
          amountLayoutWithFeeAmountTitle, amountLayoutWithFeeError, amountLayoutWithFeeFeeAmount,
          amountLayoutWithFeeFeeTitle, currencyLayoutWithFee);
    }
    // getResourceName turns the failing id into its package:type/entry name. The message therefore
    // names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
