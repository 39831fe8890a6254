/*
 * Exposes the child views of the item_setting_element layout: a ConstraintLayout row with two
 * icons, four text views, a check box, a LinearLayoutCompat and a constraint Barrier. Inflating
 * through either inflate overload and binding an existing view both go through bind. bind checks
 * every id in a fixed order and stops at the first missing one. The private constructor only
 * copies the found views into final fields, and getRoot returns the row's ConstraintLayout.
 */
package ru.melsarel.brs2.feature_security_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_security_settings.R;

public final class ItemSettingElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper placed against the edge of the views it references. It
   * is looked up like any other child, so the layout must contain a view with the barrier id or
   * bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox btnCheck;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Assigned from a generic lookup, so the view with id right_info must be a LinearLayoutCompat or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rightInfo;

  @NonNull
  public final AppCompatTextView tvPretitleInfo;

  @NonNull
  public final AppCompatTextView tvSettingsClick;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleInfo;

  private ItemSettingElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatCheckBox btnCheck, @NonNull ImageView ivChevron,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat rightInfo,
      @NonNull AppCompatTextView tvPretitleInfo, @NonNull AppCompatTextView tvSettingsClick,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleInfo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCheck = btnCheck;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.rightInfo = rightInfo;
    this.tvPretitleInfo = tvPretitleInfo;
    this.tvSettingsClick = tvSettingsClick;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_setting_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order barrier, btn_check, iv_chevron, iv_icon, right_info,
    // tv_pretitle_info, tv_settings_click, tv_title, tv_title_info. If, say, iv_icon is absent, id
    // holds R.id.iv_icon at the break and the five later views are never searched. The message
    // therefore names only the first missing view.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_check;
      AppCompatCheckBox btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.right_info;
      LinearLayoutCompat rightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rightInfo == null) {
        break missingId;
      }

      id = R.id.tv_pretitle_info;
      AppCompatTextView tvPretitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPretitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_settings_click;
      AppCompatTextView tvSettingsClick = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsClick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      AppCompatTextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast needs the inflated root to be
      // a ConstraintLayout.
      return new ItemSettingElementBinding((ConstraintLayout) rootView, barrier, btnCheck, ivChevron,
          ivIcon, rightInfo, tvPretitleInfo, tvSettingsClick, tvTitle, tvTitleInfo);
    }
    // The break leaves id at the failing lookup, which getResourceName turns into a readable name
    // for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
