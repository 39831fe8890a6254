/*
 * Wraps R.layout.appeal_filing_info_item_view_holder, whose root is itself the only view, so there
 * are no child lookups: the inflate methods inflate the layout and pass the root to bind, which
 * casts it to TextView.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.profile.R;

public final class AppealFilingInfoItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AppealFilingInfoItemViewHolderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealFilingInfoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealFilingInfoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appeal_filing_info_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealFilingInfoItemViewHolderBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for child lookups, so a null root fails here with the
    // message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppealFilingInfoItemViewHolderBinding((TextView) rootView);
  }
}
