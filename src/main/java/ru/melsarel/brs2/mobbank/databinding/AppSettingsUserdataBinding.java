/*
 * Gives typed access to the views of the user-data settings screen, whose root is a LinearLayout.
 * The one-argument inflate supplies a null parent and no attachment. The three-argument form
 * inflates the app_settings_userdata layout and passes the tree to bind. bind looks up nineteen
 * ids in a fixed order, and for the error panel, progress panel and toolbar frames it wraps the
 * found view in that included layout's own binding class instead of storing the raw view. All
 * fields are final and set once by the private constructor.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.mobbank.R;

public final class AppSettingsUserdataBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView clearAvatarButton;

  @NonNull
  public final NestedScrollView dataPanel;

  @NonNull
  public final ImageView emailEditButton;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView emailValue;

  /**
   * A nested binding, not a view: bind wraps the view found under error_panel_frame with
   * ErrorPanelPadding16dpInFrameBinding, so that panel's children are reached through this object.
   */
  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final TextView loadAvatarButton;

  @NonNull
  public final TextView mobileHint;

  @NonNull
  public final ImageView mobileNumberButton;

  @NonNull
  public final TextView mobileNumberValue;

  @NonNull
  public final TextView mobileTitle;

  /**
   * Nested binding built from the view under progress_panel_frame.
   */
  @NonNull
  public final ProgressPanelSolidInFrameBinding progressPanelFrame;

  @NonNull
  public final FrameLayout rootPanel;

  @NonNull
  public final SwitchMaterial showGreetingAtStartSwitch;

  /**
   * Nested binding built from the view under toolbar_frame by ApptoolbarInFrameBinding.bind,
   * giving access to the toolbar and its progress bar.
   */
  @NonNull
  public final ApptoolbarInFrameBinding toolbarFrame;

  @NonNull
  public final TextInputEditText userNameEditText;

  @NonNull
  public final TextInputLayout userNameTextInputLayout;

  private AppSettingsUserdataBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView clearAvatarButton, @NonNull NestedScrollView dataPanel,
      @NonNull ImageView emailEditButton, @NonNull TextView emailHint,
      @NonNull TextView emailTitle, @NonNull TextView emailValue,
      @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame,
      @NonNull TextView loadAvatarButton, @NonNull TextView mobileHint,
      @NonNull ImageView mobileNumberButton, @NonNull TextView mobileNumberValue,
      @NonNull TextView mobileTitle, @NonNull ProgressPanelSolidInFrameBinding progressPanelFrame,
      @NonNull FrameLayout rootPanel, @NonNull SwitchMaterial showGreetingAtStartSwitch,
      @NonNull ApptoolbarInFrameBinding toolbarFrame, @NonNull TextInputEditText userNameEditText,
      @NonNull TextInputLayout userNameTextInputLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.clearAvatarButton = clearAvatarButton;
    this.dataPanel = dataPanel;
    this.emailEditButton = emailEditButton;
    this.emailHint = emailHint;
    this.emailTitle = emailTitle;
    this.emailValue = emailValue;
    this.errorPanelFrame = errorPanelFrame;
    this.loadAvatarButton = loadAvatarButton;
    this.mobileHint = mobileHint;
    this.mobileNumberButton = mobileNumberButton;
    this.mobileNumberValue = mobileNumberValue;
    this.mobileTitle = mobileTitle;
    this.progressPanelFrame = progressPanelFrame;
    this.rootPanel = rootPanel;
    this.showGreetingAtStartSwitch = showGreetingAtStartSwitch;
    this.toolbarFrame = toolbarFrame;
    this.userNameEditText = userNameEditText;
    this.userNameTextInputLayout = userNameTextInputLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent the inflater cannot build layout
   * parameters for the root, so they come from whichever container the root is later added to.
   */
  @NonNull
  public static AppSettingsUserdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attachment so the parent only informs layout parameters. The
   * explicit addView then dereferences parent, so a parent is required whenever attachToParent is
   * true.
   */
  @NonNull
  public static AppSettingsUserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_settings_userdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsUserdataBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break leaves the block it still names the
    // view that was absent. For example, if avatar_image exists but clear_avatar_button does not,
    // the message names clear_avatar_button.
    int id;
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.clear_avatar_button;
      ImageView clearAvatarButton = rootView.findViewById(id);
      if (clearAvatarButton == null) {
        break missingId;
      }

      id = R.id.data_panel;
      NestedScrollView dataPanel = rootView.findViewById(id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.email_edit_button;
      ImageView emailEditButton = rootView.findViewById(id);
      if (emailEditButton == null) {
        break missingId;
      }

      id = R.id.email_hint;
      TextView emailHint = rootView.findViewById(id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = rootView.findViewById(id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.email_value;
      TextView emailValue = rootView.findViewById(id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.error_panel_frame;
      // The include is first found as a plain View, so an absent include is reported under
      // error_panel_frame before any nested bind runs.
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      // The found view becomes the root handed to the nested class's bind; any checking of the
      // panel's own children happens there, and its result replaces the raw view in the
      // constructor call.
      ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

      id = R.id.load_avatar_button;
      TextView loadAvatarButton = rootView.findViewById(id);
      if (loadAvatarButton == null) {
        break missingId;
      }

      id = R.id.mobile_hint;
      TextView mobileHint = rootView.findViewById(id);
      if (mobileHint == null) {
        break missingId;
      }

      id = R.id.mobile_number_button;
      ImageView mobileNumberButton = rootView.findViewById(id);
      if (mobileNumberButton == null) {
        break missingId;
      }

      id = R.id.mobile_number_value;
      TextView mobileNumberValue = rootView.findViewById(id);
      if (mobileNumberValue == null) {
        break missingId;
      }

      id = R.id.mobile_title;
      TextView mobileTitle = rootView.findViewById(id);
      if (mobileTitle == null) {
        break missingId;
      }

      id = R.id.progress_panel_frame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      // Same pattern as the error panel: the raw view found under progress_panel_frame is wrapped
      // before the remaining lookups continue.
      ProgressPanelSolidInFrameBinding binding_progressPanelFrame = ProgressPanelSolidInFrameBinding.bind(progressPanelFrame);

      id = R.id.root_panel;
      FrameLayout rootPanel = rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      id = R.id.show_greeting_at_start_switch;
      SwitchMaterial showGreetingAtStartSwitch = rootView.findViewById(id);
      if (showGreetingAtStartSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar_frame;
      View toolbarFrame = rootView.findViewById(id);
      if (toolbarFrame == null) {
        break missingId;
      }
      // Wrapped through ApptoolbarInFrameBinding.bind, which itself looks up tool_bar_progress and
      // toolbar and casts this view to AppBarLayout.
      ApptoolbarInFrameBinding binding_toolbarFrame = ApptoolbarInFrameBinding.bind(toolbarFrame);

      id = R.id.user_name_edit_text;
      TextInputEditText userNameEditText = rootView.findViewById(id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.user_name_text_input_layout;
      TextInputLayout userNameTextInputLayout = rootView.findViewById(id);
      if (userNameTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the bound root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new AppSettingsUserdataBinding((LinearLayout) rootView, avatarImage, clearAvatarButton,
          dataPanel, emailEditButton, emailHint, emailTitle, emailValue, binding_errorPanelFrame,
          loadAvatarButton, mobileHint, mobileNumberButton, mobileNumberValue, mobileTitle,
          binding_progressPanelFrame, rootPanel, showGreetingAtStartSwitch, binding_toolbarFrame,
          userNameEditText, userNameTextInputLayout);
    }
    // Builds the message from the resource name of the id that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
