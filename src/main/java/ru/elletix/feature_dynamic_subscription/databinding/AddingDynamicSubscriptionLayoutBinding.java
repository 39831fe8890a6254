/*
 * Holds typed references to the views of the adding_dynamic_subscription_layout resource: a next
 * button, a RecyclerView, and an included toolbar wrapped in its own binding. inflate builds the
 * view tree and passes it to bind. bind looks up each child by ID in a fixed order and throws,
 * naming the first missing ID. The layout root must be a LinearLayoutCompat.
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
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavWithFooterBinding;

public final class AddingDynamicSubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final RecyclerView fieldsAndAttributes;

  @NonNull
  public final LayoutToolbar0ElevationWithNavWithFooterBinding toolbarDynamic;

  private AddingDynamicSubscriptionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonNext, @NonNull RecyclerView fieldsAndAttributes,
      @NonNull LayoutToolbar0ElevationWithNavWithFooterBinding toolbarDynamic) {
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
  public static AddingDynamicSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddingDynamicSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true would return the parent
    // instead of the layout root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.adding_dynamic_subscription_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddingDynamicSubscriptionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. For example, if
    // fields_and_attributes is missing, id holds R.id.fields_and_attributes, even though
    // button_next was found.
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
      // This is fetched as a plain View because it is the root of an included layout; its own bind
      // can still throw for that layout's inner views.
      View toolbarDynamic = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDynamic == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavWithFooterBinding binding_toolbarDynamic = LayoutToolbar0ElevationWithNavWithFooterBinding.bind(toolbarDynamic);

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new AddingDynamicSubscriptionLayoutBinding((LinearLayoutCompat) rootView, buttonNext,
          fieldsAndAttributes, binding_toolbarDynamic
          );
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
