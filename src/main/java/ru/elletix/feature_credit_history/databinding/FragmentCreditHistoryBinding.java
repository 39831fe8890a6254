/*
 * Holds typed references to the views of the fragment_credit_history layout, under a
 * LinearLayoutCompat root. The views are two buttons, two cards, a traffic-light image, a custom
 * speedometer view, a scroll container, seven text views, and three included layouts: two
 * product-showcase items and a toolbar. inflate creates the tree and passes it to bind, which
 * looks up all seventeen children in a fixed order. bind either returns a binding holding every
 * one of them or throws naming the first id not found. Included layouts are exposed as their own
 * binding objects rather than raw views.
 */
package ru.elletix.feature_credit_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.elletix.feature_credit_history.R;
import ru.elletix.feature_credit_history.feature.ui.views.SpeedometerView;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_product_showcase.databinding.ItemProductShowcaseBinding;

public final class FragmentCreditHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final Button buttonLearnFree;

  /**
   * Binding of an included showcase item, so its inner views are reached through this object.
   * creditBanner uses the same binding type for a second, separate include.
   */
  @NonNull
  public final ItemProductShowcaseBinding cardBanner;

  @NonNull
  public final ItemProductShowcaseBinding creditBanner;

  @NonNull
  public final MaterialCardView cvCreditReport;

  @NonNull
  public final MaterialCardView cvTrafficLight;

  @NonNull
  public final ShapeableImageView ivTrafficLight;

  /**
   * Custom view from this module's ui package. The lookup result is cast on assignment, so the
   * layout must declare a SpeedometerView under this id or bind throws ClassCastException.
   */
  @NonNull
  public final SpeedometerView speedometerView;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Same toolbar binding type as the agreement screen uses, built from the included toolbar's root
   * view.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarCreditHistory;

  @NonNull
  public final AppCompatTextView tvBuyTitle;

  @NonNull
  public final AppCompatTextView tvCaption;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvFreeReport;

  @NonNull
  public final AppCompatTextView tvReportDate;

  @NonNull
  public final AppCompatTextView tvScoreDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind after every view was found non-null.
   */
  private FragmentCreditHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonBuy, @NonNull Button buttonLearnFree,
      @NonNull ItemProductShowcaseBinding cardBanner,
      @NonNull ItemProductShowcaseBinding creditBanner, @NonNull MaterialCardView cvCreditReport,
      @NonNull MaterialCardView cvTrafficLight, @NonNull ShapeableImageView ivTrafficLight,
      @NonNull SpeedometerView speedometerView, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarCreditHistory,
      @NonNull AppCompatTextView tvBuyTitle, @NonNull AppCompatTextView tvCaption,
      @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvFreeReport,
      @NonNull AppCompatTextView tvReportDate, @NonNull AppCompatTextView tvScoreDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonLearnFree = buttonLearnFree;
    this.cardBanner = cardBanner;
    this.creditBanner = creditBanner;
    this.cvCreditReport = cvCreditReport;
    this.cvTrafficLight = cvTrafficLight;
    this.ivTrafficLight = ivTrafficLight;
    this.speedometerView = speedometerView;
    this.svContent = svContent;
    this.toolbarCreditHistory = toolbarCreditHistory;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCaption = tvCaption;
    this.tvDownload = tvDownload;
    this.tvFreeReport = tvFreeReport;
    this.tvReportDate = tvReportDate;
    this.tvScoreDescription = tvScoreDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false on purpose, since with true LayoutInflater would return the parent
    // rather than the layout root that bind expects. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_credit_history, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call fail, so callers asking to attach
      // must pass a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order and stop at the first failure, so only one missing id is ever
    // reported even when several views are absent. For example, if tv_caption and tv_title were
    // both missing, the message would name tv_caption.
    missingId: {
      id = R.id.button_buy;
      Button buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_learn_free;
      Button buttonLearnFree = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnFree == null) {
        break missingId;
      }

      id = R.id.card_banner;
      // Looked up as a plain View because only the include's binding is kept, and that binding is
      // built right after the null check.
      View cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }
      ItemProductShowcaseBinding binding_cardBanner = ItemProductShowcaseBinding.bind(cardBanner);

      id = R.id.credit_banner;
      View creditBanner = ViewBindings.findChildViewById(rootView, id);
      if (creditBanner == null) {
        break missingId;
      }
      // Each banner gets its own binding from its own include root, so the two share a type but
      // not their inner views.
      ItemProductShowcaseBinding binding_creditBanner = ItemProductShowcaseBinding.bind(creditBanner);

      id = R.id.cv_credit_report;
      MaterialCardView cvCreditReport = ViewBindings.findChildViewById(rootView, id);
      if (cvCreditReport == null) {
        break missingId;
      }

      id = R.id.cv_traffic_light;
      MaterialCardView cvTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (cvTrafficLight == null) {
        break missingId;
      }

      id = R.id.iv_traffic_light;
      ShapeableImageView ivTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficLight == null) {
        break missingId;
      }

      id = R.id.speedometer_view;
      SpeedometerView speedometerView = ViewBindings.findChildViewById(rootView, id);
      if (speedometerView == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_credit_history;
      View toolbarCreditHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreditHistory == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding, so callers reach its inner views
      // through toolbarCreditHistory.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarCreditHistory = LayoutToolbar0ElevationWithNavBinding.bind(toolbarCreditHistory);

      id = R.id.tv_buy_title;
      AppCompatTextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      AppCompatTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_free_report;
      AppCompatTextView tvFreeReport = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeReport == null) {
        break missingId;
      }

      id = R.id.tv_report_date;
      AppCompatTextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tv_score_description;
      AppCompatTextView tvScoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat, and any other root type throws
      // ClassCastException here. Arguments must follow the private constructor's order exactly,
      // because many neighbours share a type and a swap would still compile.
      return new FragmentCreditHistoryBinding((LinearLayoutCompat) rootView, buttonBuy,
          buttonLearnFree, binding_cardBanner, binding_creditBanner, cvCreditReport, cvTrafficLight,
          ivTrafficLight, speedometerView, svContent, binding_toolbarCreditHistory, tvBuyTitle,
          tvCaption, tvDownload, tvFreeReport, tvReportDate, tvScoreDescription, tvTitle);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the resource name for the message, and the error is an unchecked NullPointerException, so
    // callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
