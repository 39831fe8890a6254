/*
 * Holds typed references to the item_collapse_result_list layout: a button, a container and a
 * nested row that has its own binding. bind checks the three ids in order and stops at the first
 * one that is missing. It then hands the nested row to
 * ItemOperationInfoItemHotizontalBinding.bind, so that row's title and value views must be present
 * too.
 */
package ru.melsarel.brs2.feature_result_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_result_info.R;

public final class ItemCollapseResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton collapseResultButton;

  @NonNull
  public final LinearLayout collapseResultContainerInfo;

  /**
   * A nested binding rather than a view, so callers reach the row's title and value through it.
   */
  @NonNull
  public final ItemOperationInfoItemHotizontalBinding collapseResultMainInfoItem;

  private ItemCollapseResultListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton collapseResultButton, @NonNull LinearLayout collapseResultContainerInfo,
      @NonNull ItemOperationInfoItemHotizontalBinding collapseResultMainInfoItem) {
    this.rootView = rootView;
    this.collapseResultButton = collapseResultButton;
    this.collapseResultContainerInfo = collapseResultContainerInfo;
    this.collapseResultMainInfoItem = collapseResultMainInfoItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollapseResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollapseResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the root is added to parent afterwards,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_collapse_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollapseResultListBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.collapse_result__button;
      ImageButton collapseResultButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseResultButton == null) {
        break missingId;
      }

      id = R.id.collapse_result__container_info;
      LinearLayout collapseResultContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (collapseResultContainerInfo == null) {
        break missingId;
      }

      id = R.id.collapse_result__main_info_item;
      // Looked up as a plain View because its typed children are resolved by the nested binding's
      // own bind call below.
      View collapseResultMainInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (collapseResultMainInfoItem == null) {
        break missingId;
      }
      // A failure inside the nested bind is not caught by the labeled block, so the exception
      // names the nested view's missing id rather than one of this layout's ids.
      ItemOperationInfoItemHotizontalBinding binding_collapseResultMainInfoItem = ItemOperationInfoItemHotizontalBinding.bind(collapseResultMainInfoItem);

      return new ItemCollapseResultListBinding((LinearLayoutCompat) rootView, collapseResultButton,
          collapseResultContainerInfo, binding_collapseResultMainInfoItem);
    }
    // Example: with the button present but the container missing, id still holds
    // collapse_result__container_info, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
