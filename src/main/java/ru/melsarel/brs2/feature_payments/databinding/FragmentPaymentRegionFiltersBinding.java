/*
 * Binds the views of the payment region filters layout to typed fields, so callers can reach them
 * without their own findViewById calls. Callers either use inflate, which builds the layout and
 * hands its root to bind, or call bind on a root that already exists. bind looks up each required
 * child by id, wraps the two included layouts in their own binding classes, and passes everything
 * to the private constructor. A missing child stops construction with a NullPointerException
 * naming that id, so a returned instance has a non-null reference in every field.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;
import ru.melsarel.brs2.core_resource.databinding.LoadingLayoutBinding;
import ru.melsarel.brs2.feature_payments.R;

/**
 * Instances only hold references: every field is final, set once by the private constructor, and
 * only bind calls that constructor.
 */
public final class FragmentPaymentRegionFiltersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding contract requires; bind fills it
   * by casting the view it was given.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvAvailableRegionsRegion;

  @NonNull
  public final MaterialCardView cvSelectedRegion;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llSelectedRegion;

  /**
   * Wraps the included loading layout rather than a plain view, so that layout's children are
   * reached through this nested binding.
   */
  @NonNull
  public final LoadingLayoutBinding progress;

  @NonNull
  public final RecyclerView rvRegions;

  @NonNull
  public final LayoutTextInputSearchBinding searchView;

  @NonNull
  public final TextView tvAvailableRegionsTitle;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvSelectedRegionTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentPaymentRegionFiltersBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvAvailableRegionsRegion,
      @NonNull MaterialCardView cvSelectedRegion, @NonNull ShapeableImageView ivClose,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llSelectedRegion,
      @NonNull LoadingLayoutBinding progress, @NonNull RecyclerView rvRegions,
      @NonNull LayoutTextInputSearchBinding searchView,
      @NonNull TextView tvAvailableRegionsTitle, @NonNull TextView tvReady,
      @NonNull TextView tvSelectedRegionTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvAvailableRegionsRegion = cvAvailableRegionsRegion;
    this.cvSelectedRegion = cvSelectedRegion;
    this.ivClose = ivClose;
    this.llSelectedRegion = llSelectedRegion;
    this.progress = progress;
    this.rvRegions = rvRegions;
    this.searchView = searchView;
    this.tvAvailableRegionsTitle = tvAvailableRegionsTitle;
    this.tvReady = tvReady;
    this.tvSelectedRegionTitle = tvSelectedRegionTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRegionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRegionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only for layout params;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_region_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRegionFiltersBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a break leaves the block, id still names the
    // view that was not found; if several are missing, the first in this order is reported.
    int id;
    missingId: {
      id = R.id.cv_available_regions_region;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      MaterialCardView cvAvailableRegionsRegion = ViewBindings.findChildViewById(rootView, id);
      if (cvAvailableRegionsRegion == null) {
        break missingId;
      }

      id = R.id.cv_selected_region;
      MaterialCardView cvSelectedRegion = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectedRegion == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_selected_region;
      androidx.appcompat.widget.LinearLayoutCompat llSelectedRegion = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedRegion == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested binding is created only after the null check passes, from the included layout's
      // root view.
      LoadingLayoutBinding binding_progress = LoadingLayoutBinding.bind(progress);

      id = R.id.rv_regions;
      RecyclerView rvRegions = ViewBindings.findChildViewById(rootView, id);
      if (rvRegions == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      LayoutTextInputSearchBinding binding_searchView = LayoutTextInputSearchBinding.bind(searchView);

      id = R.id.tv_available_regions_title;
      TextView tvAvailableRegionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableRegionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tv_selected_region_title;
      TextView tvSelectedRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRegionTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat, so bind
      // fits only the root of this layout.
      return new FragmentPaymentRegionFiltersBinding((LinearLayoutCompat) rootView,
          cvAvailableRegionsRegion, cvSelectedRegion, ivClose, llSelectedRegion,
          binding_progress, rvRegions, binding_searchView, tvAvailableRegionsTitle, tvReady,
          tvSelectedRegionTitle, tvTitle);
    }
    // Example: if only tv_ready is absent, every earlier lookup succeeds, id still holds
    // R.id.tv_ready, and getResourceName turns it into a name of the form <package>:id/tv_ready
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
