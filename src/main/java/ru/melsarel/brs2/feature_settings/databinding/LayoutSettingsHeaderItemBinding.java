/*
 * Binds a header layout rooted in a LinearLayoutCompat with one text view, tvHeader, for callers
 * to fill. inflate builds the view, and bind checks for tv_header, throwing a NullPointerException
 * that names it when it is absent.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_settings.R;

/**
 * The constructor is private, so instances exist only through bind.
 */
public final class LayoutSettingsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvHeader;

  private LayoutSettingsHeaderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params come from parent while attaching stays
    // under attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_settings_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup: either the binding is built or the exception below is thrown, with no
      // partial result.
      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a plain LinearLayout root would fail this cast.
      return new LayoutSettingsHeaderItemBinding((LinearLayoutCompat) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
