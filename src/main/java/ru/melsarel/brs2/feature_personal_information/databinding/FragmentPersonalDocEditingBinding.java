/*
 * Gives typed access to an editing screen made of a card, a text field, a done button, title and
 * hint texts, a scroll container, a Lottie progress view, an error panel and a toolbar. Both
 * inflate overloads end in bind. bind looks up all nine children by id, wraps the error panel and
 * the toolbar in their own bindings, and hands everything to the private constructor. A missing
 * child stops bind with a NullPointerException that names it, so a returned binding has no null
 * field.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_personal_information.R;

public final class FragmentPersonalDocEditingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's root element must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button actionDoneButton;

  @NonNull
  public final MaterialCardView cardViewRsb;

  @NonNull
  public final AppCompatEditText editTextValue;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final LottieAnimationView progressLayout;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarPersonalNickname;

  /**
   * tvHint and tvTitle share the AppCompatTextView type, so the compiler would not catch them
   * swapped in the constructor call; only the argument order in bind keeps them apart.
   */
  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentPersonalDocEditingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button actionDoneButton, @NonNull MaterialCardView cardViewRsb,
      @NonNull AppCompatEditText editTextValue, @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull LottieAnimationView progressLayout, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarPersonalNickname,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.actionDoneButton = actionDoneButton;
    this.cardViewRsb = cardViewRsb;
    this.editTextValue = editTextValue;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.svContent = svContent;
    this.toolbarPersonalNickname = toolbarPersonalNickname;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDocEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDocEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so that layout params fit it, but attaches by hand, so bind
    // always gets the layout root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_personal_doc_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDocEditingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.action_done_button;
      // findChildViewById returns whatever type the variable declares. If the view with this id is
      // not a Button, the assignment throws ClassCastException rather than taking the missing-id
      // path.
      Button actionDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (actionDoneButton == null) {
        break missingId;
      }

      id = R.id.card_view_rsb;
      MaterialCardView cardViewRsb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRsb == null) {
        break missingId;
      }

      id = R.id.edit_text_value;
      AppCompatEditText editTextValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error panel is wrapped only after its null check, so ErrorPanelPadding16dpBinding.bind
      // is never handed null.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.progress_layout;
      LottieAnimationView progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_personal_nickname;
      View toolbarPersonalNickname = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPersonalNickname == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarPersonalNickname =
          LayoutToolbar0ElevationWithNavBinding.bind(toolbarPersonalNickname);

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Being last, tv_title is reported only when all eight earlier lookups succeeded; any
      // earlier missing child breaks out first and is the one named.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter order.
      return new FragmentPersonalDocEditingBinding((LinearLayoutCompat) rootView, actionDoneButton,
          cardViewRsb, editTextValue, binding_errorLayout, progressLayout, svContent,
          binding_toolbarPersonalNickname, tvHint, tvTitle);
    }
    // id still holds the id that failed, and getResourceName turns it into a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
