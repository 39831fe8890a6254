/*
 * Binds the settings row with a title, a value and a more-detail icon under a LinearLayout root,
 * built from item_settings_info_with_tooltip. inflate creates the tree, and bind, which also works
 * on an existing view, looks up the three children by id. bind throws on the first missing child
 * rather than returning a partial binding.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.melsarel.brs2.feature_product_detail.R;

/** View binding for the layout file `R.layout.item_settings_info_with_tooltip`. */
public final class ItemSettingsInfoWithTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView moreDetail;

  private ItemSettingsInfoWithTooltipBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView value, @NonNull ImageView moreDetail) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
    this.moreDetail = moreDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsInfoWithTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the row gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsInfoWithTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so the binding can attach it explicitly; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_settings_info_with_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsInfoWithTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Checks run title, value, then more_detail; a break carries out the id that failed, e.g.
    // item_settings_info_with_tooltip__more_detail when only the icon is absent.
    missingId: {
      id = R.id.item_settings_info_with_tooltip__title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_settings_info_with_tooltip__value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.item_settings_info_with_tooltip__more_detail;
      ImageView moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be one.
      return new ItemSettingsInfoWithTooltipBinding((LinearLayout) rootView, title, value, moreDetail);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
