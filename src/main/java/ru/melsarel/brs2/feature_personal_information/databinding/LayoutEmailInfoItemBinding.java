/*
 * Wraps an inflated email info item, a LinearLayout root holding two nested layouts, and exposes
 * them as ready-made child bindings. Both inflate overloads end in bind, which finds each child by
 * id under the root and binds it with its own binding class. If any lookup comes back null, bind
 * fails with that view's resource name.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProfileMainItemBinding;
import ru.melsarel.brs2.feature_personal_information.R;

public final class LayoutEmailInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built over the email_content child, so its inner views are reached through this object
   * without another lookup.
   */
  @NonNull
  public final LayoutProfileMainItemBinding emailContent;

  @NonNull
  public final LayoutOperationSwitchBinding sendMessagesSwitch;

  private LayoutEmailInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutProfileMainItemBinding emailContent,
      @NonNull LayoutOperationSwitchBinding sendMessagesSwitch) {
    this.rootView = rootView;
    this.emailContent = emailContent;
    this.sendMessagesSwitch = sendMessagesSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached and adding by hand keeps root on the layout's own top view, because
   * attaching in inflate would return the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static LayoutEmailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_email_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return with id still holding the failed lookup, so the code after the
    // block names exactly that view; reaching the return means both children were found.
    missingId: {
      id = R.id.email_content;
      View emailContent = ViewBindings.findChildViewById(rootView, id);
      if (emailContent == null) {
        break missingId;
      }
      LayoutProfileMainItemBinding binding_emailContent = LayoutProfileMainItemBinding.bind(emailContent);

      id = R.id.send_messages_switch;
      View sendMessagesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendMessagesSwitch == null) {
        break missingId;
      }
      LayoutOperationSwitchBinding binding_sendMessagesSwitch = LayoutOperationSwitchBinding.bind(sendMessagesSwitch);

      return new LayoutEmailInfoItemBinding((LinearLayout) rootView, binding_emailContent,
          binding_sendMessagesSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
