/*
 * Binds the item_mcc_code_type layout, whose LinearLayout root holds a single TextView for an
 * operation type name. inflate creates the view and can attach it, then bind looks up the text
 * view and fails at once with its resource name if it is missing.
 */
package ru.melsarel.brs2.feature_product_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_product_operations.R;

public final class ItemMccCodeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOperationTypeName;

  private ItemMccCodeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOperationTypeName) {
    this.rootView = rootView;
    this.tvOperationTypeName = tvOperationTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMccCodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMccCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned root the item's own view; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mcc_code_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMccCodeTypeBinding bind(@NonNull View rootView) {
    int id = R.id.tv_operation_type_name;
    TextView tvOperationTypeName = ViewBindings.findChildViewById(rootView, id);
    // With only one required view there is no labeled block; a missing view throws here at once,
    // and the message names its id.
    if (tvOperationTypeName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new ItemMccCodeTypeBinding((LinearLayout) rootView, tvOperationTypeName);
  }
}
