/*
 * Gives typed access to the views of the sport-insurance form layout. Either inflate method builds
 * the view tree and hands its root to bind. Bind looks up twenty required children by id, wraps
 * the ones that are included sub-layouts in their own binding classes, and passes everything to
 * the private constructor. The resulting object holds only final references and no other state, so
 * its fields stay valid as long as the inflated tree does. Callers either inflate a fresh tree or
 * call bind on a root they already have, then use getRoot to place the top LinearLayoutCompat on
 * screen.
 */
package ru.melsarel.brs2.feature_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.DividerBinding;
import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.ItemPlusMinusBinding;
import ru.melsarel.brs2.core_resource.databinding.ItemSelectionWithCheckboxBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_insurance.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and every field it
 * sets has already passed a null check there.
 */
public final class FragmentInsuranceSportBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts its argument to this type, so a root of any other class
   * fails with ClassCastException before any object is built.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a plus-minus binding; the child count uses the same binding class, and each wraps a
   * different included view found by its own id.
   */
  @NonNull
  public final ItemPlusMinusBinding insuranceSportAdultsCount;

  /**
   * Amount, period and types all use LayoutSelectionButtonBinding, and each is bound to a
   * different included view looked up by its own id.
   */
  @NonNull
  public final LayoutSelectionButtonBinding insuranceSportAmount;

  @NonNull
  public final SwitchMaterial insuranceSportAnnualSwitch;

  @NonNull
  public final ItemSelectionWithCheckboxBinding insuranceSportAroundTheClockCheck;

  @NonNull
  public final MaterialButton insuranceSportButtonAction;

  @NonNull
  public final RelativeLayout insuranceSportButtonContainer;

  @NonNull
  public final ItemPlusMinusBinding insuranceSportChildCount;

  @NonNull
  public final LinearLayoutCompat insuranceSportContent;

  @NonNull
  public final DividerBinding insuranceSportDivider;

  @NonNull
  public final ItemSelectionWithCheckboxBinding insuranceSportDuringCheck;

  @NonNull
  public final ErrorPanelPadding16dpBinding insuranceSportError;

  @NonNull
  public final TextView insuranceSportInfoLink;

  @NonNull
  public final LayoutSelectionButtonBinding insuranceSportPeriod;

  /**
   * Unlike the other selection fields, price is wrapped in the shimmer variant of the
   * selection-button binding.
   */
  @NonNull
  public final LayoutSelectionButtonShimmerBinding insuranceSportPrice;

  @NonNull
  public final LinearLayoutCompat insuranceSportRisksContainer;

  @NonNull
  public final TextView insuranceSportRisksSpan;

  @NonNull
  public final TextView insuranceSportRisksTitle;

  @NonNull
  public final NestedScrollView insuranceSportScrollView;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding insuranceSportToolbar;

  @NonNull
  public final LayoutSelectionButtonBinding insuranceSportTypes;

  /**
   * Only stores references and does no lookups or checks, so the non-null guarantee on every field
   * rests on bind having rejected any missing view first.
   */
  private FragmentInsuranceSportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemPlusMinusBinding insuranceSportAdultsCount,
      @NonNull LayoutSelectionButtonBinding insuranceSportAmount,
      @NonNull SwitchMaterial insuranceSportAnnualSwitch,
      @NonNull ItemSelectionWithCheckboxBinding insuranceSportAroundTheClockCheck,
      @NonNull MaterialButton insuranceSportButtonAction,
      @NonNull RelativeLayout insuranceSportButtonContainer,
      @NonNull ItemPlusMinusBinding insuranceSportChildCount,
      @NonNull LinearLayoutCompat insuranceSportContent, @NonNull DividerBinding insuranceSportDivider,
      @NonNull ItemSelectionWithCheckboxBinding insuranceSportDuringCheck,
      @NonNull ErrorPanelPadding16dpBinding insuranceSportError,
      @NonNull TextView insuranceSportInfoLink, @NonNull LayoutSelectionButtonBinding insuranceSportPeriod,
      @NonNull LayoutSelectionButtonShimmerBinding insuranceSportPrice,
      @NonNull LinearLayoutCompat insuranceSportRisksContainer, @NonNull TextView insuranceSportRisksSpan,
      @NonNull TextView insuranceSportRisksTitle,
      @NonNull NestedScrollView insuranceSportScrollView,
      @NonNull LayoutToolbarGray0ElevationBinding insuranceSportToolbar,
      @NonNull LayoutSelectionButtonBinding insuranceSportTypes) {
    this.rootView = rootView;
    this.insuranceSportAdultsCount = insuranceSportAdultsCount;
    this.insuranceSportAmount = insuranceSportAmount;
    this.insuranceSportAnnualSwitch = insuranceSportAnnualSwitch;
    this.insuranceSportAroundTheClockCheck = insuranceSportAroundTheClockCheck;
    this.insuranceSportButtonAction = insuranceSportButtonAction;
    this.insuranceSportButtonContainer = insuranceSportButtonContainer;
    this.insuranceSportChildCount = insuranceSportChildCount;
    this.insuranceSportContent = insuranceSportContent;
    this.insuranceSportDivider = insuranceSportDivider;
    this.insuranceSportDuringCheck = insuranceSportDuringCheck;
    this.insuranceSportError = insuranceSportError;
    this.insuranceSportInfoLink = insuranceSportInfoLink;
    this.insuranceSportPeriod = insuranceSportPeriod;
    this.insuranceSportPrice = insuranceSportPrice;
    this.insuranceSportRisksContainer = insuranceSportRisksContainer;
    this.insuranceSportRisksSpan = insuranceSportRisksSpan;
    this.insuranceSportRisksTitle = insuranceSportRisksTitle;
    this.insuranceSportScrollView = insuranceSportScrollView;
    this.insuranceSportToolbar = insuranceSportToolbar;
    this.insuranceSportTypes = insuranceSportTypes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that was passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false. The inflater can still use the parent to
    // build the root's layout params, and inflate returns the layout root itself rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_insurance_sport, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is added exactly once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose ids match this layout. Each lookup assigns id before
   * searching, so if a view is missing the break leaves id set to that view's id for the error
   * path after the block.
   */
  @NonNull
  public static FragmentInsuranceSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block only finishes through the return at its end; any break skips past it to the
    // exception. The checks therefore stop at the first missing view in this order, and later
    // views are never looked up.
    missingId: {
      id = R.id.insurance_sport__adults_count;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      View insuranceSportAdultsCount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportAdultsCount == null) {
        break missingId;
      }
      // Each included layout is wrapped right after its null check, so the nested binding resolves
      // its own children from this sub-view rather than from the whole tree.
      ItemPlusMinusBinding binding_insuranceSportAdultsCount = ItemPlusMinusBinding.bind(insuranceSportAdultsCount);

      id = R.id.insurance_sport__amount;
      View insuranceSportAmount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportAmount == null) {
        break missingId;
      }
      LayoutSelectionButtonBinding binding_insuranceSportAmount = LayoutSelectionButtonBinding.bind(insuranceSportAmount);

      id = R.id.insurance_sport__annual_switch;
      // The lookup result is assigned straight to the widget type. If a view with this id has
      // another class, the assignment throws ClassCastException instead of reaching the null
      // check.
      SwitchMaterial insuranceSportAnnualSwitch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportAnnualSwitch == null) {
        break missingId;
      }

      id = R.id.insurance_sport__around_the_clock_check;
      View insuranceSportAroundTheClockCheck = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportAroundTheClockCheck == null) {
        break missingId;
      }
      ItemSelectionWithCheckboxBinding binding_insuranceSportAroundTheClockCheck = ItemSelectionWithCheckboxBinding.bind(insuranceSportAroundTheClockCheck);

      id = R.id.insurance_sport__button_action;
      MaterialButton insuranceSportButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportButtonAction == null) {
        break missingId;
      }

      id = R.id.insurance_sport__button_container;
      RelativeLayout insuranceSportButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportButtonContainer == null) {
        break missingId;
      }

      // Child count uses the same binding class as adults count but a different id, so the two
      // wrappers never share a view.
      id = R.id.insurance_sport__child_count;
      View insuranceSportChildCount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportChildCount == null) {
        break missingId;
      }
      ItemPlusMinusBinding binding_insuranceSportChildCount = ItemPlusMinusBinding.bind(insuranceSportChildCount);

      id = R.id.insurance_sport__content;
      LinearLayoutCompat insuranceSportContent = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportContent == null) {
        break missingId;
      }

      id = R.id.insurance_sport__divider;
      View insuranceSportDivider = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportDivider == null) {
        break missingId;
      }
      DividerBinding binding_insuranceSportDivider = DividerBinding.bind(insuranceSportDivider);

      id = R.id.insurance_sport__during_check;
      View insuranceSportDuringCheck = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportDuringCheck == null) {
        break missingId;
      }
      ItemSelectionWithCheckboxBinding binding_insuranceSportDuringCheck = ItemSelectionWithCheckboxBinding.bind(insuranceSportDuringCheck);

      id = R.id.insurance_sport__error;
      View insuranceSportError = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportError == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_insuranceSportError = ErrorPanelPadding16dpBinding.bind(insuranceSportError);

      id = R.id.insurance_sport__info_link;
      TextView insuranceSportInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportInfoLink == null) {
        break missingId;
      }

      id = R.id.insurance_sport__period;
      View insuranceSportPeriod = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportPeriod == null) {
        break missingId;
      }
      LayoutSelectionButtonBinding binding_insuranceSportPeriod = LayoutSelectionButtonBinding.bind(insuranceSportPeriod);

      // Price is checked after period and before the risks views; if both price and a risks view
      // are missing, only price is reported.
      id = R.id.insurance_sport__price;
      View insuranceSportPrice = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportPrice == null) {
        break missingId;
      }
      LayoutSelectionButtonShimmerBinding binding_insuranceSportPrice = LayoutSelectionButtonShimmerBinding.bind(insuranceSportPrice);

      id = R.id.insurance_sport__risks_container;
      LinearLayoutCompat insuranceSportRisksContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportRisksContainer == null) {
        break missingId;
      }

      id = R.id.insurance_sport__risks_span;
      TextView insuranceSportRisksSpan = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportRisksSpan == null) {
        break missingId;
      }

      id = R.id.insurance_sport__risks_title;
      TextView insuranceSportRisksTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportRisksTitle == null) {
        break missingId;
      }

      id = R.id.insurance_sport__scroll_view;
      NestedScrollView insuranceSportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportScrollView == null) {
        break missingId;
      }

      id = R.id.insurance_sport__toolbar;
      View insuranceSportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportToolbar == null) {
        break missingId;
      }
      LayoutToolbarGray0ElevationBinding binding_insuranceSportToolbar = LayoutToolbarGray0ElevationBinding.bind(insuranceSportToolbar);

      // Types is the last lookup, so the exception can only name it when every earlier view was
      // found.
      id = R.id.insurance_sport__types;
      View insuranceSportTypes = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportTypes == null) {
        break missingId;
      }
      LayoutSelectionButtonBinding binding_insuranceSportTypes = LayoutSelectionButtonBinding.bind(insuranceSportTypes);

      // Reached only when all twenty lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayoutCompat.
      return new FragmentInsuranceSportBinding((LinearLayoutCompat) rootView,
          binding_insuranceSportAdultsCount, binding_insuranceSportAmount, insuranceSportAnnualSwitch,
          binding_insuranceSportAroundTheClockCheck, insuranceSportButtonAction,
          insuranceSportButtonContainer, binding_insuranceSportChildCount, insuranceSportContent,
          binding_insuranceSportDivider, binding_insuranceSportDuringCheck, binding_insuranceSportError,
          insuranceSportInfoLink, binding_insuranceSportPeriod, binding_insuranceSportPrice,
          insuranceSportRisksContainer, insuranceSportRisksSpan, insuranceSportRisksTitle,
          insuranceSportScrollView, binding_insuranceSportToolbar, binding_insuranceSportTypes);
    }
    // Id still holds the value from the failing lookup, so getResourceName gives its full
    // package:type/entry name. For example, if only the toolbar view is absent, every earlier
    // check passes and the message names insurance_sport__toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name appended, and
    // no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
