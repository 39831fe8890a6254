/*
 * Binds the views of the enter_amount_with_info layout as public final fields: amount and currency
 * entry, fee display, helper and error text, two shimmer placeholders and a title. inflate
 * inflates the layout straight into a required parent and then calls bind on that parent. bind
 * looks up each view by id and stops at the first one that is absent. The fields are set once in
 * the private constructor, which only bind calls, so a binding either holds all sixteen references
 * or is never created.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.feature_payments_help.R;

public final class EnterAmountWithInfoBinding implements ViewBinding {
  /**
   * The view the binding was bound against. After inflate, this is the parent group passed in, not
   * a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final ConstraintLayout amountClickable;

  @NonNull
  public final FrameLayout amountLayout;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final FrameLayout currencyFrame;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView feeAmount;

  @NonNull
  public final LinearLayoutCompat feeLayout;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView feeTextAmount;

  @NonNull
  public final AppCompatTextView helperText;

  @NonNull
  public final ShimmerFrameLayout shimmerAmount;

  @NonNull
  public final ShimmerFrameLayout shimmerFee;

  @NonNull
  public final AppCompatTextView title;

  private EnterAmountWithInfoBinding(@NonNull View rootView, @NonNull AppCompatTextView amount,
      @NonNull ConstraintLayout amountClickable, @NonNull FrameLayout amountLayout,
      @NonNull AppCompatTextView currency, @NonNull FrameLayout currencyFrame,
      @NonNull Spinner currencySpinner, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatTextView feeAmount, @NonNull LinearLayoutCompat feeLayout,
      @NonNull AppCompatTextView feeText, @NonNull AppCompatTextView feeTextAmount,
      @NonNull AppCompatTextView helperText, @NonNull ShimmerFrameLayout shimmerAmount,
      @NonNull ShimmerFrameLayout shimmerFee, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountClickable = amountClickable;
    this.amountLayout = amountLayout;
    this.currency = currency;
    this.currencyFrame = currencyFrame;
    this.currencySpinner = currencySpinner;
    this.errorText = errorText;
    this.feeAmount = feeAmount;
    this.feeLayout = feeLayout;
    this.feeText = feeText;
    this.feeTextAmount = feeTextAmount;
    this.helperText = helperText;
    this.shimmerAmount = shimmerAmount;
    this.shimmerFee = shimmerFee;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that bind received; for a binding made by inflate, that is the caller's
    // parent.
    return rootView;
  }

  @NonNull
  public static EnterAmountWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it becomes the root that
    // the views are looked up in. A null parent fails here with the message "parent" instead of
    // failing deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, so
    // they are already its children when bind searches it.
    inflater.inflate(R.layout.enter_amount_with_info, parent);
    return bind(parent);
  }

  @NonNull
  public static EnterAmountWithInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a view is absent the break leaves
    // id holding that view's id. For example, if amount and amount_clickable are found but
    // amount_layout is not, the block exits at the third check and the error names amount_layout.
    // Later views are never searched.
    missingId: {
      id = R.id.amount;
      // The found view is cast to the declared type on assignment. A view with this id but a
      // different class therefore raises ClassCastException rather than the missing-view error.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_clickable;
      ConstraintLayout amountClickable = ViewBindings.findChildViewById(rootView, id);
      if (amountClickable == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      FrameLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_frame;
      FrameLayout currencyFrame = ViewBindings.findChildViewById(rootView, id);
      if (currencyFrame == null) {
        break missingId;
      }

      id = R.id.currency_spinner;
      Spinner currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.fee_amount;
      AppCompatTextView feeAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeAmount == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      LinearLayoutCompat feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.fee_text;
      AppCompatTextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.fee_text_amount;
      AppCompatTextView feeTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeTextAmount == null) {
        break missingId;
      }

      id = R.id.helper_text;
      AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.shimmer_amount;
      ShimmerFrameLayout shimmerAmount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAmount == null) {
        break missingId;
      }

      id = R.id.shimmer_fee;
      ShimmerFrameLayout shimmerFee = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFee == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The argument order must match the
      // constructor's parameter order.
      return new EnterAmountWithInfoBinding(rootView, amount, amountClickable, amountLayout,
          currency, currencyFrame, currencySpinner, errorText, feeAmount, feeLayout, feeText,
          feeTextAmount, helperText, shimmerAmount, shimmerFee, title);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
