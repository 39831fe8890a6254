/*
 * Binds the event-details layout to typed fields. inflate creates the view tree from
 * R.layout.fragment_event_details and hands its root to bind. bind looks up each of the nineteen
 * required children by ID, wraps the seven included layouts in their own binding classes, and
 * constructs the binding only if every lookup succeeds. A missing child stops bind with a
 * NullPointerException that names its resource. All fields are final and set once in the private
 * constructor, so a binding always refers to the view tree it was built from.
 */
package ru.melsarel.brs2.feature_events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_events.R;

public final class FragmentEventDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding appToolbar;

  @NonNull
  public final Button buttonCustomAction;

  @NonNull
  public final MaterialCardView cvOperationInformation;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorPanel;

  @NonNull
  public final ShapeableImageView ivEventImage;

  @NonNull
  public final LinearLayoutCompat llActionButtons;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final ItemEventActionBinding print;

  @NonNull
  public final LayoutProgressBinding progressLayout;

  @NonNull
  public final ItemEventActionBinding regular;

  @NonNull
  public final ItemEventActionBinding repeat;

  @NonNull
  public final RecyclerView rvEventsDetailInfo;

  @NonNull
  public final ItemEventActionBinding save;

  @NonNull
  public final ImageView sbpLogo;

  @NonNull
  public final NestedScrollView svConetnt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOperationInfoTitle;

  @NonNull
  public final TextView tvShortDescription;

  @NonNull
  public final TextView tvStatus;

  private FragmentEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding appToolbar,
      @NonNull Button buttonCustomAction, @NonNull MaterialCardView cvOperationInformation,
      @NonNull ErrorPanelPadding16dpBinding errorPanel,
      @NonNull ShapeableImageView ivEventImage, @NonNull LinearLayoutCompat llActionButtons,
      @NonNull LinearLayoutCompat llStatus, @NonNull ItemEventActionBinding print,
      @NonNull LayoutProgressBinding progressLayout, @NonNull ItemEventActionBinding regular,
      @NonNull ItemEventActionBinding repeat, @NonNull RecyclerView rvEventsDetailInfo,
      @NonNull ItemEventActionBinding save, @NonNull ImageView sbpLogo,
      @NonNull NestedScrollView svConetnt, @NonNull TextView tvDate,
      @NonNull TextView tvOperationInfoTitle, @NonNull TextView tvShortDescription,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonCustomAction = buttonCustomAction;
    this.cvOperationInformation = cvOperationInformation;
    this.errorPanel = errorPanel;
    this.ivEventImage = ivEventImage;
    this.llActionButtons = llActionButtons;
    this.llStatus = llStatus;
    this.print = print;
    this.progressLayout = progressLayout;
    this.regular = regular;
    this.repeat = repeat;
    this.rvEventsDetailInfo = rvEventsDetailInfo;
    this.save = save;
    this.sbpLogo = sbpLogo;
    this.svConetnt = svConetnt;
    this.tvDate = tvDate;
    this.tvOperationInfoTitle = tvOperationInfoTitle;
    this.tvShortDescription = tvShortDescription;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the inflated root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With true, inflate would
    // return the parent instead of the layout root, and bind needs the layout root. When asked,
    // the view is attached by hand below; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it, with id still holding the
    // ID that was not found. Reaching the return inside means every required view exists. Lookups
    // run in field order, so if tv_date and tv_status are both missing, tv_date is the one
    // reported.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then wrapped by their own binding class
      // before the next lookup.
      LayoutToolbar0ElevationWithNavBinding binding_appToolbar = LayoutToolbar0ElevationWithNavBinding.bind(appToolbar);

      id = R.id.button_custom_action;
      // findChildViewById's result is assigned to the declared type without an explicit cast. A
      // view of a different class under this ID would fail here with a ClassCastException, not
      // through the missingId path.
      Button buttonCustomAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomAction == null) {
        break missingId;
      }

      id = R.id.cv_operation_information;
      MaterialCardView cvOperationInformation = ViewBindings.findChildViewById(rootView, id);
      if (cvOperationInformation == null) {
        break missingId;
      }

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorPanel = ErrorPanelPadding16dpBinding.bind(errorPanel);

      id = R.id.iv_event_image;
      ShapeableImageView ivEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventImage == null) {
        break missingId;
      }

      id = R.id.ll_action_buttons;
      LinearLayoutCompat llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.print;
      View print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }
      ItemEventActionBinding binding_print = ItemEventActionBinding.bind(print);

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressLayout = LayoutProgressBinding.bind(progressLayout);

      id = R.id.regular;
      View regular = ViewBindings.findChildViewById(rootView, id);
      if (regular == null) {
        break missingId;
      }
      ItemEventActionBinding binding_regular = ItemEventActionBinding.bind(regular);

      id = R.id.repeat;
      View repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }
      ItemEventActionBinding binding_repeat = ItemEventActionBinding.bind(repeat);

      id = R.id.rv_events_detail_info;
      RecyclerView rvEventsDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvEventsDetailInfo == null) {
        break missingId;
      }

      id = R.id.save;
      View save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }
      ItemEventActionBinding binding_save = ItemEventActionBinding.bind(save);

      id = R.id.sbp_logo;
      ImageView sbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (sbpLogo == null) {
        break missingId;
      }

      id = R.id.sv_conetnt;
      NestedScrollView svConetnt = ViewBindings.findChildViewById(rootView, id);
      if (svConetnt == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_operation_info_title;
      TextView tvOperationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_short_description;
      TextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast without a check; a layout whose root is not a ConstraintLayout would
      // throw ClassCastException here, after all lookups have passed.
      return new FragmentEventDetailsBinding((ConstraintLayout) rootView, binding_appToolbar,
          buttonCustomAction, cvOperationInformation, binding_errorPanel, ivEventImage,
          llActionButtons, llStatus, binding_print, binding_progressLayout, binding_regular,
          binding_repeat, rvEventsDetailInfo, binding_save, sbpLogo, svConetnt, tvDate,
          tvOperationInfoTitle, tvShortDescription, tvStatus);
    }
    // getResourceName turns the int ID into its "package:type/name" form, so a missing tv_status
    // is reported by a name ending in id/tv_status rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
