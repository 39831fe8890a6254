/*
 * Binds the credit settings screen's layout to typed fields. inflate parses the layout and passes
 * its root to bind, which looks up eight required children in order, wraps the five included
 * sub-layouts in their own bindings and builds the object through the private constructor. If any
 * lookup returns null, bind stops and throws a NullPointerException naming that view, so no partly
 * filled binding is returned. The reference row's binding type comes from the product detail
 * feature's package rather than this one.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavButtonRightBinding;
import ru.melsarel.brs2.feature_credit_detail.R;
import ru.melsarel.brs2.feature_product_detail.databinding.ItemSettingsClickableWithArrowBinding;

public final class FragmentCreditDetailSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardViewOperation;

  /**
   * creditBlock and informationBlock share one layout, so each wraps its own copy, and their
   * children are searched only within that copy.
   */
  @NonNull
  public final LayoutCreditSettingsBlockBinding creditBlock;

  @NonNull
  public final LayoutCreditSettingsBlockBinding informationBlock;

  @NonNull
  public final LayoutProgressBinding progressCreditSettings;

  /**
   * This binding type is imported from the product detail feature, so that module's layout decides
   * what this row contains.
   */
  @NonNull
  public final ItemSettingsClickableWithArrowBinding reference;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavButtonRightBinding toolbarCreditSettings;

  @NonNull
  public final AppCompatTextView tvOperationTitle;

  private FragmentCreditDetailSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardViewOperation,
      @NonNull LayoutCreditSettingsBlockBinding creditBlock,
      @NonNull LayoutCreditSettingsBlockBinding informationBlock,
      @NonNull LayoutProgressBinding progressCreditSettings,
      @NonNull ItemSettingsClickableWithArrowBinding reference,
      @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavButtonRightBinding toolbarCreditSettings,
      @NonNull AppCompatTextView tvOperationTitle) {
    this.rootView = rootView;
    this.cardViewOperation = cardViewOperation;
    this.creditBlock = creditBlock;
    this.informationBlock = informationBlock;
    this.progressCreditSettings = progressCreditSettings;
    this.reference = reference;
    this.svContent = svContent;
    this.toolbarCreditSettings = toolbarCreditSettings;
    this.tvOperationTitle = tvOperationTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditDetailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root is not in any view hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditDetailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind starts from the layout's own
    // root, whatever the attachToParent flag.
    View root = inflater.inflate(R.layout.fragment_credit_detail_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditDetailSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path
    // with id set to the last id tried.
    missingId: {
      id = R.id.card_view_operation;
      MaterialCardView cardViewOperation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOperation == null) {
        break missingId;
      }

      id = R.id.credit_block;
      View creditBlock = ViewBindings.findChildViewById(rootView, id);
      if (creditBlock == null) {
        break missingId;
      }
      LayoutCreditSettingsBlockBinding binding_creditBlock = LayoutCreditSettingsBlockBinding.bind(creditBlock);

      id = R.id.information_block;
      View informationBlock = ViewBindings.findChildViewById(rootView, id);
      if (informationBlock == null) {
        break missingId;
      }
      // The same bind runs for both blocks. A child missing from the shared layout makes it throw
      // while binding creditBlock, before informationBlock is looked up.
      LayoutCreditSettingsBlockBinding binding_informationBlock = LayoutCreditSettingsBlockBinding.bind(informationBlock);

      id = R.id.progress_credit_settings;
      View progressCreditSettings = ViewBindings.findChildViewById(rootView, id);
      if (progressCreditSettings == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressCreditSettings = LayoutProgressBinding.bind(progressCreditSettings);

      id = R.id.reference;
      View reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }
      ItemSettingsClickableWithArrowBinding binding_reference = ItemSettingsClickableWithArrowBinding.bind(reference);

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_credit_settings;
      View toolbarCreditSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreditSettings == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavButtonRightBinding binding_toolbarCreditSettings = LayoutToolbar0ElevationWithNavButtonRightBinding.bind(toolbarCreditSettings);

      id = R.id.tv_operation_title;
      AppCompatTextView tvOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayoutCompat; a root of any other type throws ClassCastException
      // here, after all children were found.
      return new FragmentCreditDetailSettingsBinding((LinearLayoutCompat) rootView,
          cardViewOperation, binding_creditBlock, binding_informationBlock,
          binding_progressCreditSettings, binding_reference, svContent, binding_toolbarCreditSettings,
          tvOperationTitle);
    }
    // For instance, if tv_operation_title is absent, every earlier lookup succeeds, id is left at
    // R.id.tv_operation_title, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
