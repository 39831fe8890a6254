/*
 * Gives typed access to the nickname screen's views: an editable text field, a button, a hint
 * text, a nested switch row and a Lottie animation in a scrolling column under a toolbar. inflate
 * creates the layout and delegates to bind. bind finds each required view by ID, wraps included
 * sub-layouts in their own bindings and passes everything to the private constructor. A missing
 * view stops binding with an exception that names its ID.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_personal_information.R;

public final class FragmentPersonalNicknameBinding implements ViewBinding {
  /**
   * Root narrowed to LinearLayoutCompat; bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button actionDoneButton;

  @NonNull
  public final MaterialCardView cardViewRsb;

  @NonNull
  public final AppCompatEditText editTextNickname;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final TextView limitAmountValueUnderlineHint;

  /**
   * Here progressLayout is a LottieAnimationView bound directly, not a nested
   * LayoutProgressBinding as on the information screen, so the layout must put this ID on the
   * animation view itself.
   */
  @NonNull
  public final LottieAnimationView progressLayout;

  /**
   * Nested binding for an included switch row; its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutOperationSwitchBinding showWelcomeScreenSwitch;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final AppCompatTextView titleNickname;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarPersonalNickname;

  /**
   * Stores the views bind resolved, in the same order as the fields are declared.
   */
  private FragmentPersonalNicknameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button actionDoneButton, @NonNull MaterialCardView cardViewRsb,
      @NonNull AppCompatEditText editTextNickname, @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull TextView limitAmountValueUnderlineHint, @NonNull LottieAnimationView progressLayout,
      @NonNull LayoutOperationSwitchBinding showWelcomeScreenSwitch,
      @NonNull NestedScrollView svContent, @NonNull AppCompatTextView titleNickname,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarPersonalNickname) {
    this.rootView = rootView;
    this.actionDoneButton = actionDoneButton;
    this.cardViewRsb = cardViewRsb;
    this.editTextNickname = editTextNickname;
    this.errorLayout = errorLayout;
    this.limitAmountValueUnderlineHint = limitAmountValueUnderlineHint;
    this.progressLayout = progressLayout;
    this.showWelcomeScreenSwitch = showWelcomeScreenSwitch;
    this.svContent = svContent;
    this.titleNickname = titleNickname;
    this.toolbarPersonalNickname = toolbarPersonalNickname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as this layout's root; attaching, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_personal_nickname, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still holding the ID that failed, and the code after the
    // block turns that ID into the error message.
    missingId: {
      id = R.id.action_done_button;
      Button actionDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (actionDoneButton == null) {
        break missingId;
      }

      id = R.id.card_view_rsb;
      MaterialCardView cardViewRsb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRsb == null) {
        break missingId;
      }

      id = R.id.edit_text_nickname;
      AppCompatEditText editTextNickname = ViewBindings.findChildViewById(rootView, id);
      if (editTextNickname == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.limit_amount__value_underline_hint;
      TextView limitAmountValueUnderlineHint = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountValueUnderlineHint == null) {
        break missingId;
      }

      // The generic lookup takes its type from the assignment, so a view of another class under
      // this ID fails here with ClassCastException rather than yielding null.
      id = R.id.progress_layout;
      LottieAnimationView progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.show_welcome_screen_switch;
      View showWelcomeScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showWelcomeScreenSwitch == null) {
        break missingId;
      }
      // The switch row's own bind resolves its children and throws separately if one of them is
      // missing.
      LayoutOperationSwitchBinding binding_showWelcomeScreenSwitch = LayoutOperationSwitchBinding.bind(showWelcomeScreenSwitch);

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title_nickname;
      AppCompatTextView titleNickname = ViewBindings.findChildViewById(rootView, id);
      if (titleNickname == null) {
        break missingId;
      }

      id = R.id.toolbar_personal_nickname;
      View toolbarPersonalNickname = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPersonalNickname == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarPersonalNickname = LayoutToolbar0ElevationWithNavBinding.bind(toolbarPersonalNickname);

      // All ten lookups succeeded; the cast requires a LinearLayoutCompat root.
      return new FragmentPersonalNicknameBinding((LinearLayoutCompat) rootView, actionDoneButton,
          cardViewRsb, editTextNickname, binding_errorLayout, limitAmountValueUnderlineHint,
          progressLayout, binding_showWelcomeScreenSwitch, svContent, titleNickname,
          binding_toolbarPersonalNickname);
    }
    // If edit_text_nickname is absent, id still holds R.id.edit_text_nickname, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
