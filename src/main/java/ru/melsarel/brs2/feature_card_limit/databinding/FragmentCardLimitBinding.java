/*
 * Holds typed references to the views of the card-limit screen layout, so callers need not look up
 * ids again. inflate creates the layout and passes its root to bind. bind looks up each required
 * child by id and wraps included sub-layouts in their own binding classes. It builds the binding
 * only when every view is found, and otherwise throws a NullPointerException naming the first
 * absent id. All fields are public and final and are set once by the private constructor.
 */
package ru.melsarel.brs2.feature_card_limit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_card_limit.R;

/**
 * Each field is non-null after construction, because bind will not create an instance while any
 * view is missing.
 */
public final class FragmentCardLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The daily and monthly entries for all, cash and internet operations share
   * LayoutLimitItemBinding, so each pair exposes the same inner views.
   */
  @NonNull
  public final LayoutLimitItemBinding allDailySwitch;

  @NonNull
  public final LayoutLimitItemBinding allMonthSwitch;

  @NonNull
  public final MaterialCardView cardViewAllOperation;

  @NonNull
  public final MaterialCardView cardViewCashOperation;

  @NonNull
  public final MaterialCardView cardViewForeignOperation;

  @NonNull
  public final MaterialCardView cardViewInternetOperation;

  @NonNull
  public final LayoutLimitItemBinding cashDailySwitch;

  @NonNull
  public final LayoutLimitItemBinding cashMonthSwitch;

  /**
   * The foreign-operations section uses a single switch binding from the core resource module
   * instead of a daily and monthly pair.
   */
  @NonNull
  public final LayoutOperationSwitchBinding foreignSwitch;

  @NonNull
  public final LayoutLimitItemBinding internetDailySwitch;

  @NonNull
  public final LayoutLimitItemBinding internetMonthSwitch;

  /**
   * Wraps the included title layout of the internet section, which pairs an info image with a text
   * value.
   */
  @NonNull
  public final LayoutInfoWithAlertItemBinding internetTitle;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final LayoutToolbarBinding toolbarCardLimit;

  @NonNull
  public final AppCompatTextView tvAllTitle;

  @NonNull
  public final AppCompatTextView tvCashTitle;

  @NonNull
  public final AppCompatTextView tvForeignTitle;

  private FragmentCardLimitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutLimitItemBinding allDailySwitch, @NonNull LayoutLimitItemBinding allMonthSwitch,
      @NonNull MaterialCardView cardViewAllOperation,
      @NonNull MaterialCardView cardViewCashOperation,
      @NonNull MaterialCardView cardViewForeignOperation,
      @NonNull MaterialCardView cardViewInternetOperation,
      @NonNull LayoutLimitItemBinding cashDailySwitch,
      @NonNull LayoutLimitItemBinding cashMonthSwitch,
      @NonNull LayoutOperationSwitchBinding foreignSwitch,
      @NonNull LayoutLimitItemBinding internetDailySwitch,
      @NonNull LayoutLimitItemBinding internetMonthSwitch,
      @NonNull LayoutInfoWithAlertItemBinding internetTitle, @NonNull ScrollView svContent,
      @NonNull LayoutToolbarBinding toolbarCardLimit, @NonNull AppCompatTextView tvAllTitle,
      @NonNull AppCompatTextView tvCashTitle, @NonNull AppCompatTextView tvForeignTitle) {
    this.rootView = rootView;
    this.allDailySwitch = allDailySwitch;
    this.allMonthSwitch = allMonthSwitch;
    this.cardViewAllOperation = cardViewAllOperation;
    this.cardViewCashOperation = cardViewCashOperation;
    this.cardViewForeignOperation = cardViewForeignOperation;
    this.cardViewInternetOperation = cardViewInternetOperation;
    this.cashDailySwitch = cashDailySwitch;
    this.cashMonthSwitch = cashMonthSwitch;
    this.foreignSwitch = foreignSwitch;
    this.internetDailySwitch = internetDailySwitch;
    this.internetMonthSwitch = internetMonthSwitch;
    this.internetTitle = internetTitle;
    this.svContent = svContent;
    this.toolbarCardLimit = toolbarCardLimit;
    this.tvAllTitle = tvAllTitle;
    this.tvCashTitle = tvCashTitle;
    this.tvForeignTitle = tvForeignTitle;
  }

  /**
   * Returns the root view that was given to bind, already cast to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false and adds the view by hand afterwards. This
    // way the inflater returns the layout root rather than the parent, and bind receives the right
    // view. Passing parent still lets the inflater build layout parameters that suit that
    // container.
    View root = inflater.inflate(R.layout.fragment_card_limit, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break happens id still names the view that
    // was not found. For example, a layout without cash_month_switch leaves here with id set to
    // R.id.cash_month_switch, after the seven earlier lookups succeeded.
    missingId: {
      id = R.id.all_daily_switch;
      View allDailySwitch = ViewBindings.findChildViewById(rootView, id);
      if (allDailySwitch == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and converted by their binding class, so only
      // the root of the included layout needs to carry this id.
      LayoutLimitItemBinding viewAllDailySwitch = LayoutLimitItemBinding.bind(allDailySwitch);

      id = R.id.all_month_switch;
      View allMonthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allMonthSwitch == null) {
        break missingId;
      }
      LayoutLimitItemBinding viewAllMonthSwitch = LayoutLimitItemBinding.bind(allMonthSwitch);

      id = R.id.card_view_all_operation;
      // Typed lookups rely on the generic return of findChildViewById. A view with this id but of
      // a different class would fail with a ClassCastException rather than the missing-view error.
      MaterialCardView cardViewAllOperation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAllOperation == null) {
        break missingId;
      }

      id = R.id.card_view_cash_operation;
      MaterialCardView cardViewCashOperation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCashOperation == null) {
        break missingId;
      }

      id = R.id.card_view_foreign_operation;
      MaterialCardView cardViewForeignOperation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewForeignOperation == null) {
        break missingId;
      }

      id = R.id.card_view_internet_operation;
      MaterialCardView cardViewInternetOperation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInternetOperation == null) {
        break missingId;
      }

      id = R.id.cash_daily_switch;
      View cashDailySwitch = ViewBindings.findChildViewById(rootView, id);
      if (cashDailySwitch == null) {
        break missingId;
      }
      LayoutLimitItemBinding viewCashDailySwitch = LayoutLimitItemBinding.bind(cashDailySwitch);

      id = R.id.cash_month_switch;
      View cashMonthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cashMonthSwitch == null) {
        break missingId;
      }
      LayoutLimitItemBinding viewCashMonthSwitch = LayoutLimitItemBinding.bind(cashMonthSwitch);

      id = R.id.foreign_switch;
      View foreignSwitch = ViewBindings.findChildViewById(rootView, id);
      if (foreignSwitch == null) {
        break missingId;
      }
      LayoutOperationSwitchBinding viewForeignSwitch = LayoutOperationSwitchBinding.bind(foreignSwitch);

      id = R.id.internet_daily_switch;
      View internetDailySwitch = ViewBindings.findChildViewById(rootView, id);
      if (internetDailySwitch == null) {
        break missingId;
      }
      LayoutLimitItemBinding viewInternetDailySwitch = LayoutLimitItemBinding.bind(internetDailySwitch);

      id = R.id.internet_month_switch;
      View internetMonthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (internetMonthSwitch == null) {
        break missingId;
      }
      LayoutLimitItemBinding viewInternetMonthSwitch = LayoutLimitItemBinding.bind(internetMonthSwitch);

      id = R.id.internet_title;
      View internetTitle = ViewBindings.findChildViewById(rootView, id);
      if (internetTitle == null) {
        break missingId;
      }
      // LayoutInfoWithAlertItemBinding.bind throws its own NullPointerException if info_view or
      // tv_value is missing inside this included layout, so the error can name an inner id rather
      // than one of this screen's ids.
      LayoutInfoWithAlertItemBinding viewInternetTitle = LayoutInfoWithAlertItemBinding.bind(internetTitle);

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_card_limit;
      View toolbarCardLimit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCardLimit == null) {
        break missingId;
      }
      LayoutToolbarBinding viewToolbarCardLimit = LayoutToolbarBinding.bind(toolbarCardLimit);

      id = R.id.tv_all_title;
      AppCompatTextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      AppCompatTextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_foreign_title;
      AppCompatTextView tvForeignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForeignTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded. The root cast requires the
      // layout's top element to be a LinearLayoutCompat.
      return new FragmentCardLimitBinding((LinearLayoutCompat) rootView, viewAllDailySwitch,
          viewAllMonthSwitch, cardViewAllOperation, cardViewCashOperation, cardViewForeignOperation,
          cardViewInternetOperation, viewCashDailySwitch, viewCashMonthSwitch, viewForeignSwitch,
          viewInternetDailySwitch, viewInternetMonthSwitch, viewInternetTitle, svContent,
          viewToolbarCardLimit, tvAllTitle, tvCashTitle, tvForeignTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
