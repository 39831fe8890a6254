/*
 * Binds a layout rooted in a ConstraintLayout that has a header ConstraintLayout, title and count
 * texts, an empty-message text and a LinearLayout for items. Only the three-argument inflate
 * exists, so callers must always state whether to attach to a parent. bind checks each child in
 * order and throws with the first missing view's resource name.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class Discounts2020DataGroupBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final TextView title;

  private Discounts2020DataGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull TextView emptyMessage, @NonNull ConstraintLayout header,
      @NonNull LinearLayout itemsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.emptyMessage = emptyMessage;
    this.header = header;
    this.itemsContainer = itemsContainer;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Discounts2020DataGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflating, so bind gets the new root rather than the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(2131558646, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Discounts2020DataGroupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = (TextView) rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.header;
      // header is cast to ConstraintLayout. If the layout gives that id another view type, the
      // cast throws ClassCastException, which bind does not turn into the missing-view message.
      ConstraintLayout header = (ConstraintLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemsContainer;
      LinearLayout itemsContainer = (LinearLayout) rootView.findViewById(id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is not looked up; it is cast and stored as rootView, which getRoot returns.
      return new Discounts2020DataGroupBinding((ConstraintLayout) rootView, count, emptyMessage,
          header, itemsContainer, title);
    }
    // For example, if count and emptyMessage are found but header is not, the break leaves id set
    // to R.id.header and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
