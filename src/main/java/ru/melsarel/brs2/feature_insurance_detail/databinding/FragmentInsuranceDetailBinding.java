/*
 * Holds typed references to the views of the insurance detail screen so callers reach them without
 * repeated lookups. A caller gets an instance from inflate, which builds
 * R.layout.fragment_insurance_detail and hands its root to bind, or calls bind on a view already
 * inflated elsewhere. bind looks up each required child by id in a fixed order and wraps the
 * toolbar child in its own nested binding. It either returns an instance with every field set or
 * throws, naming the first id it could not find. All fields are final and are assigned once in the
 * private constructor.
 */
package ru.melsarel.brs2.feature_insurance_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightWithFooterBinding;
import ru.melsarel.brs2.feature_insurance_detail.R;

public final class FragmentInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDownloadPolicy;

  /**
   * Typed only as View, so using widget-specific methods on this child needs a cast.
   */
  @NonNull
  public final View date;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvRisks;

  @NonNull
  public final ShimmerFrameLayout shimmerDate;

  @NonNull
  public final ShimmerFrameLayout shimmerInsuranceRisks;

  /**
   * Nested binding over the included toolbar layout, built in bind from the child found under
   * R.id.toolbar_insurance_detail; that layout's own bind checks its required views.
   */
  @NonNull
  public final LayoutToolbar0ElevationButtonRightWithFooterBinding toolbarInsuranceDetail;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final ViewPager2 viewPagerHead;

  /**
   * Private, so every instance comes through bind, which has already checked that no argument is
   * null.
   */
  private FragmentInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDownloadPolicy, @NonNull View date,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvRisks,
      @NonNull ShimmerFrameLayout shimmerDate,
      @NonNull ShimmerFrameLayout shimmerInsuranceRisks,
      @NonNull LayoutToolbar0ElevationButtonRightWithFooterBinding toolbarInsuranceDetail,
      @NonNull TextView tvEndDate, @NonNull ViewPager2 viewPagerHead) {
    this.rootView = rootView;
    this.buttonDownloadPolicy = buttonDownloadPolicy;
    this.date = date;
    this.nsvContent = nsvContent;
    this.rvRisks = rvRisks;
    this.shimmerDate = shimmerDate;
    this.shimmerInsuranceRisks = shimmerInsuranceRisks;
    this.toolbarInsuranceDetail = toolbarInsuranceDetail;
    this.tvEndDate = tvEndDate;
    this.viewPagerHead = viewPagerHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a parent, and the returned
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent, when given, only supplies layout params,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_insurance_detail, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceDetailBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throwing code below, and success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.button_download_policy;
      Button buttonDownloadPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadPolicy == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_risks;
      RecyclerView rvRisks = ViewBindings.findChildViewById(rootView, id);
      if (rvRisks == null) {
        break missingId;
      }

      id = R.id.shimmer_date;
      ShimmerFrameLayout shimmerDate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDate == null) {
        break missingId;
      }

      id = R.id.shimmer_insurance_risks;
      ShimmerFrameLayout shimmerInsuranceRisks = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInsuranceRisks == null) {
        break missingId;
      }

      id = R.id.toolbar_insurance_detail;
      View toolbarInsuranceDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInsuranceDetail == null) {
        break missingId;
      }
      // Built before the remaining lookups; if the toolbar's own bind throws, that exception
      // propagates and tv_end_date and view_pager_head are never checked.
      LayoutToolbar0ElevationButtonRightWithFooterBinding binding_toolbarInsuranceDetail = LayoutToolbar0ElevationButtonRightWithFooterBinding.bind(toolbarInsuranceDetail);

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.view_pager_head;
      ViewPager2 viewPagerHead = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHead == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentInsuranceDetailBinding((ConstraintLayout) rootView, buttonDownloadPolicy,
          date, nsvContent, rvRisks, shimmerDate, shimmerInsuranceRisks, binding_toolbarInsuranceDetail,
          tvEndDate, viewPagerHead);
    }
    // getResourceName turns the int id kept in id back into its package:type/name form, so the
    // message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
