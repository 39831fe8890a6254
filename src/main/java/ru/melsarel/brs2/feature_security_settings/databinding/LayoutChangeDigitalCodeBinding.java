/*
 * Binds the change-digital-code layout, a ConstraintLayout root holding a toolbar, a
 * NestedScrollView, a card, content containers, two code input fields with hint and error texts,
 * and a save button. Three members are included layouts. bind finds their root views by id and
 * wraps each in its own binding class from the core resource module instead of keeping the raw
 * view. The new-code and repeat-code fields share the binding type LayoutTextInputDefaultBinding
 * but come from different ids. Both inflate overloads end in bind, which fills the private
 * constructor, and getRoot returns the root layout.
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

public final class LayoutChangeDigitalCodeBinding implements ViewBinding {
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
   * Not a view but a binding over the included input layout. Callers reach its inner views through
   * this object, and its root view is available through getRoot from the ViewBinding interface.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding newCodeEtLayout;

  /**
   * Same binding type as newCodeEtLayout but built from the view with the repeat_code_et_layout
   * id, so it holds its own set of inner views.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding repeatCodeEtLayout;

  /**
   * Wraps the included toolbar layout in its own binding instead of exposing the raw view.
   */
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

  private LayoutChangeDigitalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardCodeContent, @NonNull MaterialCardView cardViewCode,
      @NonNull ConstraintLayout changeCodeContent, @NonNull Button changeCodeSaveButton,
      @NonNull NestedScrollView nestedScroll, @NonNull LayoutTextInputDefaultBinding newCodeEtLayout,
      @NonNull LayoutTextInputDefaultBinding repeatCodeEtLayout, @NonNull LayoutToolbarBinding toolbarCode,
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
    return rootView;
  }

  @NonNull
  public static LayoutChangeDigitalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeDigitalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_change_digital_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeDigitalCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. id is set before each one so the code
    // after the block can name the failing view. For example, a layout without tv_hint_code breaks
    // with id equal to R.id.tv_hint_code, and tv_hint_code_repeat is never searched.
    missingId: {
      id = R.id.card_code_content;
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
      // The include is fetched as a plain View because only the nested binding knows its inner
      // structure. The null check catches a missing include before that binding is built.
      View newCodeEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCodeEtLayout == null) {
        break missingId;
      }
      // Binding happens right after the lookup, before later ids are checked. Any failure raised
      // inside the nested bind therefore surfaces ahead of a missing id further down.
      LayoutTextInputDefaultBinding binding_newCodeEtLayout = LayoutTextInputDefaultBinding.bind(newCodeEtLayout);

      id = R.id.repeat_code_et_layout;
      View repeatCodeEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatCodeEtLayout == null) {
        break missingId;
      }
      // Built from the repeat-code view, giving the repeat field a nested binding separate from
      // the new-code one.
      LayoutTextInputDefaultBinding binding_repeatCodeEtLayout = LayoutTextInputDefaultBinding.bind(repeatCodeEtLayout);

      id = R.id.toolbar_code;
      View toolbarCode = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCode == null) {
        break missingId;
      }
      // The toolbar include gets the same treatment: it is found as a View, then wrapped in
      // LayoutToolbarBinding.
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

      // Reached only when all twelve lookups succeed. The constructor stores the nested bindings
      // rather than the raw include views, and the root must be a ConstraintLayout for the cast.
      return new LayoutChangeDigitalCodeBinding((ConstraintLayout) rootView, cardCodeContent,
          cardViewCode, changeCodeContent, changeCodeSaveButton, nestedScroll,
          binding_newCodeEtLayout, binding_repeatCodeEtLayout, binding_toolbarCode,
          tvHelpErrorTextNewCode, tvHelpErrorTextRepeatCode, tvHintCode, tvHintCodeRepeat);
    }
    // Only a break gets here; id still names the lookup that returned null, and its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
