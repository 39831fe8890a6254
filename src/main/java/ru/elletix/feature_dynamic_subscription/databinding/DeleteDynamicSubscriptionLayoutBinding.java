/*
 * Holds typed views for the delete_dynamic_subscription_layout resource: a next button, a
 * RecyclerView, and an included toolbar bound through
 * LayoutToolbar0ElevationButtonRightWithFooterBinding. inflate creates the tree and calls bind.
 * bind resolves the children in order and stops at the first missing one with a
 * NullPointerException naming its ID. The root must be a LinearLayoutCompat.
 */
package ru.elletix.feature_dynamic_subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.feature_dynamic_subscription.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightWithFooterBinding;

public final class DeleteDynamicSubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final RecyclerView fieldsAndAttributes;

  @NonNull
  public final LayoutToolbar0ElevationButtonRightWithFooterBinding toolbarDynamic;

  private DeleteDynamicSubscriptionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonNext, @NonNull RecyclerView fieldsAndAttributes,
      @NonNull LayoutToolbar0ElevationButtonRightWithFooterBinding toolbarDynamic) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.fieldsAndAttributes = fieldsAndAttributes;
    this.toolbarDynamic = toolbarDynamic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDynamicSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against a container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDynamicSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because inflating with attach true returns the parent instead of
    // the new root; the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.delete_dynamic_subscription_layout, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDynamicSubscriptionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the view that failed. For
    // example, if the button is found but toolbar_dynamic is not, the message reports
    // R.id.toolbar_dynamic.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.fields_and_attributes;
      RecyclerView fieldsAndAttributes = ViewBindings.findChildViewById(rootView, id);
      if (fieldsAndAttributes == null) {
        break missingId;
      }

      id = R.id.toolbar_dynamic;
      // Taken as a plain View because it is an included layout's root; the nested bind that
      // follows can throw for the toolbar's own children.
      View toolbarDynamic = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDynamic == null) {
        break missingId;
      }
      LayoutToolbar0ElevationButtonRightWithFooterBinding binding_toolbarDynamic = LayoutToolbar0ElevationButtonRightWithFooterBinding.bind(toolbarDynamic);

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DeleteDynamicSubscriptionLayoutBinding((LinearLayoutCompat) rootView, buttonNext,
          fieldsAndAttributes, binding_toolbarDynamic
          );
    }
    // Reached only after a break; getResourceName converts the numeric ID into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
