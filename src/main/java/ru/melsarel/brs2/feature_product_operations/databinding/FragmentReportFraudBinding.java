/*
 * Maps the report-fraud fragment layout, whose root is a ScrollView, onto typed fields. inflate
 * creates R.layout.fragment_report_fraud and hands its root to bind. bind finds 15 required
 * children by ID in a fixed order and either builds the binding or throws NullPointerException
 * naming the first ID it could not find. Three children are included layouts: the text input, the
 * product card and the operation switch. bind wraps each in its own binding class and stores those
 * bindings instead of the raw views.
 */
package ru.melsarel.brs2.feature_product_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ItemProductBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.feature_product_operations.R;
import ru.melsarel.brs2.uikit.button_with_progress.ButtonProgress;

public final class FragmentReportFraudBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the root it is given to ScrollView, so a different
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonProgress actionButton;

  @NonNull
  public final LayoutTextInputDefaultBinding appealDetailTextInputLayout;

  /**
   * Barrier and Group are ConstraintLayout helpers rather than visible content. They are still
   * required like any other child, so removing their IDs from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final AppCompatImageButton buttonAppealDetailHint;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final ItemProductBinding cardLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final AppCompatTextView rejectButton;

  @NonNull
  public final LayoutOperationSwitchBinding switchReference;

  @NonNull
  public final AppCompatTextView tvAppealDetailTitle;

  @NonNull
  public final AppCompatTextView tvCardBlockingText;

  @NonNull
  public final AppCompatTextView tvCardBlockingTitle;

  /**
   * The constructor is private, so instances exist only through bind, after every lookup has
   * succeeded.
   */
  private FragmentReportFraudBinding(@NonNull ScrollView rootView,
      @NonNull ButtonProgress actionButton,
      @NonNull LayoutTextInputDefaultBinding appealDetailTextInputLayout,
      @NonNull Barrier barrierBottom, @NonNull AppCompatImageButton buttonAppealDetailHint,
      @NonNull AppCompatImageButton buttonBack, @NonNull AppCompatImageButton buttonClose,
      @NonNull ItemProductBinding cardLayout, @NonNull ConstraintLayout container,
      @NonNull Group groupFirst, @NonNull Group groupSecond, @NonNull AppCompatTextView rejectButton,
      @NonNull LayoutOperationSwitchBinding switchReference,
      @NonNull AppCompatTextView tvAppealDetailTitle,
      @NonNull AppCompatTextView tvCardBlockingText,
      @NonNull AppCompatTextView tvCardBlockingTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appealDetailTextInputLayout = appealDetailTextInputLayout;
    this.barrierBottom = barrierBottom;
    this.buttonAppealDetailHint = buttonAppealDetailHint;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.cardLayout = cardLayout;
    this.container = container;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.rejectButton = rejectButton;
    this.switchReference = switchReference;
    this.tvAppealDetailTitle = tvAppealDetailTitle;
    this.tvCardBlockingText = tvCardBlockingText;
    this.tvCardBlockingTitle = tvCardBlockingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFraudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false while still passing parent for layout params.
    // Adding the view to the parent is done by hand below, so the method returns the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_report_fraud, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFraudBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out it still names the missing view
    // for the error message.
    int id;
    // Any failed lookup breaks out of this labelled block. Falling through to the return means all
    // 15 children, including the three include roots, were found.
    missingId: {
      id = R.id.action_button;
      // The generic lookup casts to ButtonProgress on assignment, so a view of another class with
      // this ID throws ClassCastException instead of being treated as missing.
      ButtonProgress actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appeal_detail_text_input_layout;
      // The include root is fetched as a plain View and wrapped right away by
      // LayoutTextInputDefaultBinding.bind. This method checks only that the root exists and
      // leaves the views inside to that binding.
      View appealDetailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (appealDetailTextInputLayout == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_appealDetailTextInputLayout = LayoutTextInputDefaultBinding.bind(appealDetailTextInputLayout);

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.button_appeal_detail_hint;
      AppCompatImageButton buttonAppealDetailHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppealDetailHint == null) {
        break missingId;
      }

      id = R.id.button_back;
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.card_layout;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }
      // The product card include is wrapped as soon as it is found, so ItemProductBinding.bind
      // runs before the later lookups such as container.
      ItemProductBinding binding_cardLayout = ItemProductBinding.bind(cardLayout);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_first;
      Group groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_second;
      Group groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.reject_button;
      AppCompatTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.switch_reference;
      View switchReference = ViewBindings.findChildViewById(rootView, id);
      if (switchReference == null) {
        break missingId;
      }
      // The switch include follows the same pattern: its existence is checked here, and its inner
      // views are handled by LayoutOperationSwitchBinding.bind.
      LayoutOperationSwitchBinding binding_switchReference = LayoutOperationSwitchBinding.bind(switchReference);

      id = R.id.tv_appeal_detail_title;
      AppCompatTextView tvAppealDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_blocking_text;
      AppCompatTextView tvCardBlockingText = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBlockingText == null) {
        break missingId;
      }

      id = R.id.tv_card_blocking_title;
      AppCompatTextView tvCardBlockingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBlockingTitle == null) {
        break missingId;
      }

      // The three nested bindings are passed in place of their raw views, in the positions the
      // constructor expects: second, seventh and eleventh after the root.
      return new FragmentReportFraudBinding((ScrollView) rootView, actionButton,
          binding_appealDetailTextInputLayout, barrierBottom, buttonAppealDetailHint, buttonBack,
          buttonClose, binding_cardLayout, container, groupFirst, groupSecond, rejectButton,
          binding_switchReference, tvAppealDetailTitle, tvCardBlockingText, tvCardBlockingTitle);
    }
    // Example: if button_close is absent, id still equals R.id.button_close when the block exits.
    // getResourceName turns it into its full name, so the message ends with that name, and no
    // later IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
