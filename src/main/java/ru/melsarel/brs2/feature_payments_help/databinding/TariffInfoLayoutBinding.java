/*
 * Wraps the tariff_info_layout resource: a LinearLayout root holding three required
 * AppCompatTextView children, tariff_info, tariff_link and tariff_text. The inflate overloads
 * build the tree and hand it to bind. bind looks the three children up in that order. The first
 * one not found ends binding with a NullPointerException naming its ID. Otherwise all three, plus
 * the root, are stored in the final fields through the private constructor.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments_help.R;

public final class TariffInfoLayoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tariffInfo;

  @NonNull
  public final AppCompatTextView tariffLink;

  @NonNull
  public final AppCompatTextView tariffText;

  private TariffInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tariffInfo, @NonNull AppCompatTextView tariffLink,
      @NonNull AppCompatTextView tariffText) {
    this.rootView = rootView;
    this.tariffInfo = tariffInfo;
    this.tariffLink = tariffLink;
    this.tariffText = tariffText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. With attachToRoot false, the inflater returns
    // the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.tariff_info_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks tariff_info, tariff_link and tariff_text in turn. If, say, tariff_link is absent, id
    // still equals R.id.tariff_link when the break lands at the throw, so tariff_text is never
    // looked up.
    missingId: {
      id = R.id.tariff_info;
      AppCompatTextView tariffInfo = ViewBindings.findChildViewById(rootView, id);
      if (tariffInfo == null) {
        break missingId;
      }

      id = R.id.tariff_link;
      AppCompatTextView tariffLink = ViewBindings.findChildViewById(rootView, id);
      if (tariffLink == null) {
        break missingId;
      }

      id = R.id.tariff_text;
      AppCompatTextView tariffText = ViewBindings.findChildViewById(rootView, id);
      if (tariffText == null) {
        break missingId;
      }

      return new TariffInfoLayoutBinding((LinearLayout) rootView, tariffInfo, tariffLink,
          tariffText);
    }
    // Turns the stored ID into its package:type/entry resource name for the message, for example
    // one ending in id/tariff_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
