/*
 * Turns one inflated layout into an object whose public fields point straight at its child views,
 * so callers never look up views by id themselves. Both `inflate` overloads inflate the layout
 * resource and pass its root to `bind`. `bind` finds each required child by id, wraps two
 * text-input sections and a toolbar in their own binding classes, and builds the instance through
 * the private constructor. If any required child is absent, `bind` throws instead of returning a
 * partly filled binding.
 */
package ru.melsarel.brs2.feature_security_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_security_settings.R;

public final class LayoutChangeLetterCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardCodeContent;

  @NonNull
  public final MaterialCardView cardViewCode;

  @NonNull
  public final ConstraintLayout changeCodeContent;

  @NonNull
  public final Button changeCodeSaveButton;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * This holds a nested binding rather than a view, so the input field and its parts are reached
   * through this object's own fields; `repeatCodeEtLayout` and `toolbarCode` work the same way.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding newCodeEtLayout;

  @NonNull
  public final LayoutTextInputDefaultBinding repeatCodeEtLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarCode;

  @NonNull
  public final AppCompatTextView tvHelpErrorTextNewCode;

  @NonNull
  public final AppCompatTextView tvHelpErrorTextRepeatCode;

  @NonNull
  public final AppCompatTextView tvHintCode;

  @NonNull
  public final AppCompatTextView tvHintCodeRepeat;

  /**
   * The constructor is private, so every instance comes from `bind`, and each field has already
   * been checked as non-null before it is stored here.
   */
  private LayoutChangeLetterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardCodeContent, @NonNull MaterialCardView cardViewCode,
      @NonNull ConstraintLayout changeCodeContent, @NonNull Button changeCodeSaveButton,
      @NonNull NestedScrollView nestedScroll, @NonNull LayoutTextInputDefaultBinding newCodeEtLayout,
      @NonNull LayoutTextInputDefaultBinding repeatCodeEtLayout,
      @NonNull LayoutToolbarBinding toolbarCode,
      @NonNull AppCompatTextView tvHelpErrorTextNewCode,
      @NonNull AppCompatTextView tvHelpErrorTextRepeatCode, @NonNull AppCompatTextView tvHintCode,
      @NonNull AppCompatTextView tvHintCodeRepeat) {
    this.rootView = rootView;
    this.cardCodeContent = cardCodeContent;
    this.cardViewCode = cardViewCode;
    this.changeCodeContent = changeCodeContent;
    this.changeCodeSaveButton = changeCodeSaveButton;
    this.nestedScroll = nestedScroll;
    this.newCodeEtLayout = newCodeEtLayout;
    this.repeatCodeEtLayout = repeatCodeEtLayout;
    this.toolbarCode = toolbarCode;
    this.tvHelpErrorTextNewCode = tvHelpErrorTextNewCode;
    this.tvHelpErrorTextRepeatCode = tvHelpErrorTextRepeatCode;
    this.tvHintCode = tvHintCode;
    this.tvHintCodeRepeat = tvHintCodeRepeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to `bind`, cast to `ConstraintLayout`.
    return rootView;
  }

  @NonNull
  public static LayoutChangeLetterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout params on the layout's root element are not applied, and
    // the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeLetterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below.
    // `LayoutInflater.inflate` with attach set to true returns the parent rather than the inflated
    // view, which would give `bind` the wrong root.
    View root = inflater.inflate(R.layout.layout_change_letter_code, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null, or this call throws a
      // `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeLetterCodeBinding bind(@NonNull View rootView) {
    // `id` keeps the last id that was looked up, so the code after the labeled block can name the
    // exact view that was missing.
    int id;
    // Any failed lookup breaks out of this block and falls through to the throw below; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.card_code_content;
      // `findChildViewById` searches the descendants of `rootView` for a view with the given id
      // and returns null if none is found.
      ConstraintLayout cardCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (cardCodeContent == null) {
        break missingId;
      }

      id = R.id.card_view_code;
      MaterialCardView cardViewCode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode == null) {
        break missingId;
      }

      id = R.id.change_code_content;
      ConstraintLayout changeCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (changeCodeContent == null) {
        break missingId;
      }

      id = R.id.change_code_save_button;
      Button changeCodeSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCodeSaveButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.new_code_et_layout;
      View newCodeEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCodeEtLayout == null) {
        break missingId;
      }
      // The nested `bind` checks the included layout's own children and can throw for a view
      // missing there, even though this lookup succeeded.
      LayoutTextInputDefaultBinding binding_newCodeEtLayout = LayoutTextInputDefaultBinding.bind(newCodeEtLayout);

      id = R.id.repeat_code_et_layout;
      View repeatCodeEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatCodeEtLayout == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_repeatCodeEtLayout = LayoutTextInputDefaultBinding.bind(repeatCodeEtLayout);

      id = R.id.toolbar_code;
      View toolbarCode = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCode == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarCode = LayoutToolbarBinding.bind(toolbarCode);

      id = R.id.tv_help_error_text_new_code;
      AppCompatTextView tvHelpErrorTextNewCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpErrorTextNewCode == null) {
        break missingId;
      }

      id = R.id.tv_help_error_text_repeat_code;
      AppCompatTextView tvHelpErrorTextRepeatCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpErrorTextRepeatCode == null) {
        break missingId;
      }

      id = R.id.tv_hint_code;
      AppCompatTextView tvHintCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCode == null) {
        break missingId;
      }

      id = R.id.tv_hint_code_repeat;
      AppCompatTextView tvHintCodeRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCodeRepeat == null) {
        break missingId;
      }

      // Casting `rootView` to `ConstraintLayout` throws a `ClassCastException` if `bind` was given
      // a different kind of root view.
      return new LayoutChangeLetterCodeBinding((ConstraintLayout) rootView, cardCodeContent,
          cardViewCode, changeCodeContent, changeCodeSaveButton, nestedScroll,
          binding_newCodeEtLayout, binding_repeatCodeEtLayout, binding_toolbarCode,
          tvHelpErrorTextNewCode, tvHelpErrorTextRepeatCode, tvHintCode, tvHintCodeRepeat);
    }
    // `getResourceName` returns the full name in the form `package:id/entry`. For example, if
    // `tv_hint_code` were absent, the message would end with `id/tv_hint_code`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
