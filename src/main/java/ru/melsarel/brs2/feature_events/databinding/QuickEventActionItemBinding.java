/*
 * Holds the views of the quick event action item layout. The inflate overloads build the layout
 * and pass its root to bind. bind finds the title TextView by id and returns a holder for the root
 * and title, or throws if the title is missing.
 */
package ru.melsarel.brs2.feature_events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_events.R;

public final class QuickEventActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView title;

  private QuickEventActionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static QuickEventActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickEventActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does that, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.quick_event_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickEventActionItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing title breaks out of this labeled block to the throw below, which names the absent
    // id's resource.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; any other view type raises
      // ClassCastException.
      return new QuickEventActionItemBinding((LinearLayoutCompat) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
