/*
 * Exposes the detail layout's root LinearLayout and the transferPanel LinearLayout inside it.
 * inflate always inflates the view unattached, adds it to the parent if asked, and then calls
 * bind. bind throws a NullPointerException naming transferPanel if the layout lacks it.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

public final class WildberriesDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transferPanel;

  private WildberriesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout transferPanel) {
    this.rootView = rootView;
    this.transferPanel = transferPanel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WildberriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wildberries_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WildberriesDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transferPanel;
      // Found anywhere beneath the root, not only as a direct child, since findViewById searches
      // the whole subtree.
      LinearLayout transferPanel = rootView.findViewById(id);
      if (transferPanel == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. A different root type throws ClassCastException
      // even though transferPanel was found.
      return new WildberriesDetailBinding((LinearLayout) rootView, transferPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
