/*
 * Binds the digital-card issue screen, whose root is a LinearLayoutCompat. It resolves nine
 * required children by id: the issue button, the card image and title, two lists, the scroll area,
 * and three included layouts kept as their own bindings (the agreement switch, the error panel and
 * the toolbar). Both inflate overloads end in bind, the only way to get an instance. bind checks
 * the ids in a fixed order and throws on the first missing one.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_issue_card.R;

/**
 * Every field is final and set once by the private constructor, which is reached only after bind
 * has found all nine children.
 */
public final class FragmentIssueDigitalCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a LayoutOperationSwitchBinding over the view with id agreement_switch, not the raw view;
   * the switch's inner views are reached through it.
   */
  @NonNull
  public final LayoutOperationSwitchBinding agreementSwitch;

  @NonNull
  public final MaterialButton buttonActionIssueCard;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final ShapeableImageView ivCard;

  /**
   * rv_card_special and rv_conditions are two separate lists. This class only finds them and sets
   * no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView rvCardSpecial;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarIssueDigitalCard;

  @NonNull
  public final TextView tvTitleCard;

  private FragmentIssueDigitalCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutOperationSwitchBinding agreementSwitch,
      @NonNull MaterialButton buttonActionIssueCard,
      @NonNull ErrorPanelPadding16dpBinding errorLayout, @NonNull ShapeableImageView ivCard,
      @NonNull RecyclerView rvCardSpecial, @NonNull RecyclerView rvConditions,
      @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarIssueDigitalCard,
      @NonNull TextView tvTitleCard) {
    this.rootView = rootView;
    this.agreementSwitch = agreementSwitch;
    this.buttonActionIssueCard = buttonActionIssueCard;
    this.errorLayout = errorLayout;
    this.ivCard = ivCard;
    this.rvCardSpecial = rvCardSpecial;
    this.rvConditions = rvConditions;
    this.svContent = svContent;
    this.toolbarIssueDigitalCard = toolbarIssueDigitalCard;
    this.tvTitleCard = tvTitleCard;
  }

  /**
   * Unlike the other screens in this package, this root is a LinearLayoutCompat, matching the cast
   * in bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueDigitalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueDigitalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets LayoutInflater give the root layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_issue_digital_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so a break leaves id naming the first view that was not
   * found. Later views are skipped at that point.
   */
  @NonNull
  public static FragmentIssueDigitalCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // agreement_switch is checked first, so a tree lacking it fails before anything else is
      // looked up.
      id = R.id.agreement_switch;
      View agreementSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agreementSwitch == null) {
        break missingId;
      }
      // The switch view is wrapped at once, before button_action_issue_card is checked.
      LayoutOperationSwitchBinding binding_agreementSwitch = LayoutOperationSwitchBinding.bind(agreementSwitch);

      id = R.id.button_action_issue_card;
      MaterialButton buttonActionIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionIssueCard == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.iv_card;
      ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.rv_card_special;
      RecyclerView rvCardSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rvCardSpecial == null) {
        break missingId;
      }

      id = R.id.rv_conditions;
      RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvConditions == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_issue_digital_card;
      View toolbarIssueDigitalCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIssueDigitalCard == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarIssueDigitalCard = LayoutToolbar0ElevationWithNavBinding.bind(toolbarIssueDigitalCard);

      id = R.id.tv_title_card;
      TextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. A root that is not a
      // LinearLayoutCompat throws a ClassCastException at this cast.
      return new FragmentIssueDigitalCardBinding((LinearLayoutCompat) rootView,
          binding_agreementSwitch, buttonActionIssueCard, binding_errorLayout, ivCard,
          rvCardSpecial, rvConditions, svContent, binding_toolbarIssueDigitalCard, tvTitleCard);
    }
    // The int id is turned into its resource name for the message, and the method throws instead
    // of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
