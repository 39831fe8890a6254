/*
 * Binds a LinearLayoutCompat root to nine named descendants, two of which are included sub-layouts
 * held as their own binding objects rather than as views. inflate builds the tree and hands it to
 * bind. bind finds every child by id in a fixed order and wraps each include in its binding as
 * soon as it is found. It constructs this object only once all are present; the first absent id
 * stops the search and is named in the exception. All fields are final, so a binding keeps the
 * views it was built with.
 */
package ru.elletix.feature_refinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.elletix.feature_refinance.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;

public final class RefinanceInfoDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView amountLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final MaterialCardView detailInfoLayout;

  /**
   * A binding of the included toolbar layout, built in bind from the view with id
   * refinance_info_detail_toolbar; reach that layout's children through it.
   */
  @NonNull
  public final LayoutToolbarGray0ElevationBinding refinanceInfoDetailToolbar;

  @NonNull
  public final RecyclerView rvAmountInfo;

  @NonNull
  public final RecyclerView rvDetailInfo;

  /**
   * Also an included layout's binding, made from the view with id status_item.
   */
  @NonNull
  public final DetailElementStatusItemBinding statusItem;

  @NonNull
  public final MaterialCardView statusLayout;

  @NonNull
  public final TextView tvDetailInfo;

  private RefinanceInfoDetailLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView amountLayout, @NonNull Button cancelButton,
      @NonNull MaterialCardView detailInfoLayout,
      @NonNull LayoutToolbarGray0ElevationBinding refinanceInfoDetailToolbar,
      @NonNull RecyclerView rvAmountInfo, @NonNull RecyclerView rvDetailInfo,
      @NonNull DetailElementStatusItemBinding statusItem, @NonNull MaterialCardView statusLayout,
      @NonNull TextView tvDetailInfo) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.cancelButton = cancelButton;
    this.detailInfoLayout = detailInfoLayout;
    this.refinanceInfoDetailToolbar = refinanceInfoDetailToolbar;
    this.rvAmountInfo = rvAmountInfo;
    this.rvDetailInfo = rvDetailInfo;
    this.statusItem = statusItem;
    this.statusLayout = statusLayout;
    this.tvDetailInfo = tvDetailInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RefinanceInfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no container, so the root has no parent layout params until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefinanceInfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.refinance_info_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefinanceInfoDetailLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // Children are searched in field order, and the first one absent stops the search, so ids
      // after it are not checked and the message names only that one.
      id = R.id.amount_layout;
      MaterialCardView amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.detail_info_layout;
      MaterialCardView detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.refinance_info_detail_toolbar;
      // Kept as a plain View, since it is only passed on to the included layout's bind.
      View refinanceInfoDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (refinanceInfoDetailToolbar == null) {
        break missingId;
      }
      // Wrapped before the next lookup; if that bind throws, its exception leaves this method
      // directly rather than through the missing-id message.
      LayoutToolbarGray0ElevationBinding binding_refinanceInfoDetailToolbar = LayoutToolbarGray0ElevationBinding.bind(refinanceInfoDetailToolbar);

      id = R.id.rv_amount_info;
      RecyclerView rvAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountInfo == null) {
        break missingId;
      }

      id = R.id.rv_detail_info;
      RecyclerView rvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailInfo == null) {
        break missingId;
      }

      id = R.id.status_item;
      View statusItem = ViewBindings.findChildViewById(rootView, id);
      if (statusItem == null) {
        break missingId;
      }
      // The constructor receives this binding, not the raw view found above.
      DetailElementStatusItemBinding binding_statusItem = DetailElementStatusItemBinding.bind(statusItem);

      id = R.id.status_layout;
      MaterialCardView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat comes last, after every child is found; a root of another
      // type fails here with ClassCastException.
      return new RefinanceInfoDetailLayoutBinding((LinearLayoutCompat) rootView, amountLayout,
          cancelButton, detailInfoLayout, binding_refinanceInfoDetailToolbar, rvAmountInfo,
          rvDetailInfo, binding_statusItem, statusLayout, tvDetailInfo);
    }
    // If, say, only rv_detail_info is absent, id was last set to R.id.rv_detail_info and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
