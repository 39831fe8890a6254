/*
 * Gives typed access to the views of the fragment_appeal_detail layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up every required child by ID, wraps the included toolbar in its own binding,
 * and hands all the references to the private constructor. Callers then reach the tree through
 * getRoot and the public final fields. If any required child is absent, bind throws instead of
 * returning a partial binding.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.profile.R;

/**
 * Every public field is final and set once by the constructor, so an instance stays tied to the
 * one view tree it was built from; a new tree needs a new call to bind or inflate.
 */
public final class FragmentAppealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding appealAppbar;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final MaterialDivider dividerAppeals;

  @NonNull
  public final AppCompatImageView ivAppeals;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llAppeals;

  @NonNull
  public final AppCompatTextView tvAppeals;

  @NonNull
  public final AppCompatTextView tvBankSolution;

  /**
   * Each view with a Title suffix pairs with the view of the same stem, for example tvDateTitle
   * with tvDate; both views of a pair are required, so bind fails if either one is absent.
   */
  @NonNull
  public final AppCompatTextView tvBankSolutionTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvFullRequestText;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvNumberTitle;

  @NonNull
  public final AppCompatTextView tvRequest;

  @NonNull
  public final AppCompatTextView tvRequestTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusTitle;

  @NonNull
  public final AppCompatTextView tvTheme;

  @NonNull
  public final AppCompatTextView tvThemeTitle;

  private FragmentAppealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding appealAppbar,
      @NonNull NestedScrollView contentLayout, @NonNull MaterialDivider dividerAppeals,
      @NonNull AppCompatImageView ivAppeals, @NonNull AppCompatImageView ivMore,
      @NonNull LinearLayout llAppeals, @NonNull AppCompatTextView tvAppeals,
      @NonNull AppCompatTextView tvBankSolution, @NonNull AppCompatTextView tvBankSolutionTitle,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateTitle,
      @NonNull AppCompatTextView tvFullRequestText, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvNumberTitle, @NonNull AppCompatTextView tvRequest,
      @NonNull AppCompatTextView tvRequestTitle, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatusTitle, @NonNull AppCompatTextView tvTheme,
      @NonNull AppCompatTextView tvThemeTitle) {
    // Stores the references without checking them; the @NonNull contract holds only because bind
    // verified every lookup before calling here, and the constructor is private so bind is the
    // only way in.
    this.rootView = rootView;
    this.appealAppbar = appealAppbar;
    this.contentLayout = contentLayout;
    this.dividerAppeals = dividerAppeals;
    this.ivAppeals = ivAppeals;
    this.ivMore = ivMore;
    this.llAppeals = llAppeals;
    this.tvAppeals = tvAppeals;
    this.tvBankSolution = tvBankSolution;
    this.tvBankSolutionTitle = tvBankSolutionTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvFullRequestText = tvFullRequestText;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvRequest = tvRequest;
    this.tvRequestTitle = tvRequestTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTheme = tvTheme;
    this.tvThemeTitle = tvThemeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent to resolve its layout
    // parameters against and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach; parent is
    // still passed so the inflater can build layout parameters for the root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_appeal_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAppealDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    // The labelled block is left either by the return at its end on success or by a break; only
    // the break path reaches the code after the block.
    missingId: {
      // IDs are checked in alphabetical order of their names, and the first missing one in that
      // order is the one reported; for example, with both tv_date and tv_status absent, the
      // message names tv_date.
      id = R.id.appeal_appbar;
      View appealAppbar = ViewBindings.findChildViewById(rootView, id);
      if (appealAppbar == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding; anything that nested bind throws is not
      // caught by the labelled block and leaves this method directly.
      LayoutToolbar0ElevationWithNavBinding binding_appealAppbar = LayoutToolbar0ElevationWithNavBinding.bind(appealAppbar);

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider_appeals;
      MaterialDivider dividerAppeals = ViewBindings.findChildViewById(rootView, id);
      if (dividerAppeals == null) {
        break missingId;
      }

      id = R.id.iv_appeals;
      AppCompatImageView ivAppeals = ViewBindings.findChildViewById(rootView, id);
      if (ivAppeals == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_appeals;
      LinearLayout llAppeals = ViewBindings.findChildViewById(rootView, id);
      if (llAppeals == null) {
        break missingId;
      }

      id = R.id.tv_appeals;
      AppCompatTextView tvAppeals = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeals == null) {
        break missingId;
      }

      id = R.id.tv_bank_solution;
      AppCompatTextView tvBankSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvBankSolution == null) {
        break missingId;
      }

      id = R.id.tv_bank_solution_title;
      AppCompatTextView tvBankSolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankSolutionTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      AppCompatTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_request_text;
      AppCompatTextView tvFullRequestText = ViewBindings.findChildViewById(rootView, id);
      if (tvFullRequestText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      AppCompatTextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_request;
      AppCompatTextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_request_title;
      AppCompatTextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      AppCompatTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_theme_title;
      AppCompatTextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a view of another type passed to bind gets
      // through every lookup and then fails here with ClassCastException.
      return new FragmentAppealDetailBinding((LinearLayout) rootView, binding_appealAppbar,
          contentLayout, dividerAppeals, ivAppeals, ivMore, llAppeals, tvAppeals, tvBankSolution,
          tvBankSolutionTitle, tvDate, tvDateTitle, tvFullRequestText, tvNumber, tvNumberTitle,
          tvRequest, tvRequestTitle, tvStatus, tvStatusTitle, tvTheme, tvThemeTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing tv_date
    // yields a message ending in :id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the @NonNull return promise for
    // every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
