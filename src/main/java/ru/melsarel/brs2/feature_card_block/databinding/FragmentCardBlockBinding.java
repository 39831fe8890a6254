/*
 * Holds typed references to the views of the card-block layout so that callers avoid repeated id
 * lookups. inflate builds the hierarchy from R.layout.fragment_card_block and hands it to bind.
 * bind finds each required child by id, wraps the two included layouts in their own binding
 * classes, and passes everything to the private constructor. bind throws a NullPointerException
 * naming the first absent id, so a returned binding never holds a null view. getRoot returns the
 * ConstraintLayout at the top of that hierarchy.
 */
package ru.melsarel.brs2.feature_card_block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_card_block.R;

public final class FragmentCardBlockBinding implements ViewBinding {
  /**
   * The top-level view that was passed to bind. bind casts it to ConstraintLayout, so a layout
   * with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCardBlock;

  /**
   * A nested binding for an included layout, not a View; its views are reached through its own
   * fields and getRoot().
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final ShapeableImageView imageCardBlock;

  @NonNull
  public final RadioGroup radioBtnBlockReason;

  @NonNull
  public final RadioButton radioLost;

  @NonNull
  public final RadioButton radioPersonal;

  @NonNull
  public final ScrollView svContent;

  /**
   * Also a nested binding for an included layout, built by that layout's own binding class.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarCardBlock;

  @NonNull
  public final TextView tvBlockDescription;

  @NonNull
  public final TextView tvBlockReasonTitle;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardHolderTitle;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCommissionTitle;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvProductName;

  private FragmentCardBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCardBlock, @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull ShapeableImageView imageCardBlock, @NonNull RadioGroup radioBtnBlockReason,
      @NonNull RadioButton radioLost, @NonNull RadioButton radioPersonal,
      @NonNull ScrollView svContent, @NonNull LayoutToolbar0ElevationWithNavBinding toolbarCardBlock,
      @NonNull TextView tvBlockDescription, @NonNull TextView tvBlockReasonTitle,
      @NonNull TextView tvCardHolderName, @NonNull TextView tvCardHolderTitle,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCommissionTitle,
      @NonNull TextView tvCommissionValue, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.buttonCardBlock = buttonCardBlock;
    this.errorLayout = errorLayout;
    this.imageCardBlock = imageCardBlock;
    this.radioBtnBlockReason = radioBtnBlockReason;
    this.radioLost = radioLost;
    this.radioPersonal = radioPersonal;
    this.svContent = svContent;
    this.toolbarCardBlock = toolbarCardBlock;
    this.tvBlockDescription = tvBlockDescription;
    this.tvBlockReasonTitle = tvBlockReasonTitle;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardHolderTitle = tvCardHolderTitle;
    this.tvCardNumber = tvCardNumber;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvCommissionValue = tvCommissionValue;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes cannot be turned into layout params, and the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false, so the inflater uses the parent only to build matching
    // layout params. Attaching is done by hand below, and parent must be non-null whenever
    // attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.fragment_card_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBlockBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step stores its id in id before searching, so a break leaves id naming
    // the view that was not found and control drops to the error below. Success returns from
    // inside the block.
    missingId: {
      id = R.id.button_card_block;
      Button buttonCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardBlock == null) {
        break missingId;
      }

      // error_layout is looked up as a plain View because it is an included layout; only its own
      // binding knows the inner view types.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside this call surfaces ahead of the
      // checks for later ids.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.image_card_block;
      ShapeableImageView imageCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (imageCardBlock == null) {
        break missingId;
      }

      id = R.id.radio_btn_block_reason;
      RadioGroup radioBtnBlockReason = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBlockReason == null) {
        break missingId;
      }

      id = R.id.radio_lost;
      RadioButton radioLost = ViewBindings.findChildViewById(rootView, id);
      if (radioLost == null) {
        break missingId;
      }

      id = R.id.radio_personal;
      RadioButton radioPersonal = ViewBindings.findChildViewById(rootView, id);
      if (radioPersonal == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_card_block;
      View toolbarCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCardBlock == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarCardBlock = LayoutToolbar0ElevationWithNavBinding.bind(toolbarCardBlock);

      id = R.id.tv_block_description;
      TextView tvBlockDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockDescription == null) {
        break missingId;
      }

      id = R.id.tv_block_reason_title;
      TextView tvBlockReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_holder_name;
      TextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tv_card_holder_title;
      TextView tvCardHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_commission_title;
      TextView tvCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_commission_value;
      TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order exactly. Several share the
      // TextView type, so a swap would still compile and wire the wrong views.
      return new FragmentCardBlockBinding((ConstraintLayout) rootView, buttonCardBlock,
          binding_errorLayout, imageCardBlock, radioBtnBlockReason, radioLost, radioPersonal,
          svContent, binding_toolbarCardBlock, tvBlockDescription, tvBlockReasonTitle,
          tvCardHolderName, tvCardHolderTitle, tvCardNumber, tvCommissionTitle, tvCommissionValue,
          tvProductName);
    }
    // Example: if tv_card_number is absent, id still holds R.id.tv_card_number, and
    // getResourceName gives its full name in package:id/tv_card_number form, which ends the
    // message. The lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
