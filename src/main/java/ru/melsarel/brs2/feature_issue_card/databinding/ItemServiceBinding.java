/*
 * Binds the item_service layout: a ConstraintLayout row with a name, a phone text, an info icon
 * and info text, a title LinearLayout and a SwitchMaterial toggle. bind looks up all six children
 * in turn. On success it builds one holder of final fields; any absent child ends in a
 * NullPointerException that names the first missing id. Callers either use one of the two inflate
 * overloads or bind an existing view, then work through the public fields.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_issue_card.R;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Bound like the text views; this class sets no checked state or listener on it.
   */
  @NonNull
  public final SwitchMaterial switchButton;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llTitle, @NonNull SwitchMaterial switchButton,
      @NonNull TextView tvInfo, @NonNull AppCompatTextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.llTitle = llTitle;
    this.switchButton = switchButton;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, addView on the next line adds
    // it as the parent's last child.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The six lookups run in the order iv_info, ll_title, switch_button, tv_info, tv_name,
      // tv_phone. If, for example, only tv_phone is absent, the first five succeed and the
      // exception names tv_phone.
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchMaterial switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemServiceBinding((ConstraintLayout) rootView, ivInfo, llTitle, switchButton,
          tvInfo, tvName, tvPhone);
    }
    // Reached only through a break, so id always holds the id that failed; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
