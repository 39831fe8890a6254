/*
 * Binds a ConstraintLayout-rooted layout holding an AppCompatImageView and a TextView to typed
 * fields. inflate creates the view tree and hands it to bind. bind looks up each child by id in a
 * fixed order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. The root itself is stored twice, as rootView and as tbrBankNameLayout.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutClickableTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconSelect;

  /**
   * Same object as rootView, obtained by casting rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout tbrBankNameLayout;

  @NonNull
  public final TextView text;

  private LayoutClickableTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconSelect, @NonNull ConstraintLayout tbrBankNameLayout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.tbrBankNameLayout = tbrBankNameLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClickableTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClickableTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching happens through addView,
    // so the same bind path runs whether or not the view is attached.
    View root = inflater.inflate(R.layout.layout_clickable_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClickableTextFieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.icon_select;
      AppCompatImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      ConstraintLayout tbrBankNameLayout = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutClickableTextFieldBinding((ConstraintLayout) rootView, iconSelect,
          tbrBankNameLayout, text);
    }
    // id still holds the last value assigned before the break, so the message names the view that
    // was missing. For example, it reports text when icon_select was found but text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
