/*
 * Binds the email-notification layout, which holds a check box, a confirm button, a title, a
 * toolbar include and an amount-entry view from the payments-help feature. inflate builds the
 * layout and feeds its root to bind. bind resolves each child by ID in a fixed order and wraps
 * only the toolbar in a nested binding. It either returns a fully populated instance or throws,
 * naming the first ID it could not find.
 */
package ru.melsarel.brs2.feature_security_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.feature_security_settings.R;

public final class FragmentEmailNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox btnCheck;

  @NonNull
  public final MaterialButton buttonConfirm;

  /**
   * Held as the custom view itself rather than as a binding, so its own API is used directly.
   */
  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  /**
   * Nested binding for the included toolbar.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarEmailNotification;

  @NonNull
  public final TextView tvTitle;

  private FragmentEmailNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox btnCheck, @NonNull MaterialButton buttonConfirm,
      @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarEmailNotification,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.buttonConfirm = buttonConfirm;
    this.enterAmountPanel = enterAmountPanel;
    this.toolbarEmailNotification = toolbarEmailNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself, and the root gets default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done separately, so bind always
    // receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_email_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.btn_check;
      AppCompatCheckBox btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.enter_amount_panel;
      // If the layout declares a view of another class under this ID, the assignment throws a
      // ClassCastException instead of taking the missing-view path.
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.toolbar_email_notification;
      View toolbarEmailNotification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEmailNotification == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarEmailNotification = LayoutToolbar0ElevationWithNavBinding.bind(toolbarEmailNotification);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat.
      return new FragmentEmailNotificationBinding((LinearLayoutCompat) rootView, btnCheck,
          buttonConfirm, enterAmountPanel, binding_toolbarEmailNotification, tvTitle);
    }
    // On this path id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
