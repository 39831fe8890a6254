/*
 * Holds typed references to the views of the fragment_change_apin layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and passes its root to bind, which looks up six
 * children by id in order. The included toolbar is found as a plain view and wrapped in
 * LayoutToolbar0ElevationWithNavBinding. The first null lookup ends bind with an exception that
 * names the missing id.
 */
package ru.melsarel.brs2.feature_security_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.core_resource.views.PinEntryEditText;
import ru.melsarel.brs2.feature_security_settings.R;

public final class FragmentChangeApinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * Typed as PinEntryEditText, so the view under et_apin_entry must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PinEntryEditText etApinEntry;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarChangeApin;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  private FragmentChangeApinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonSave, @NonNull PinEntryEditText etApinEntry,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarChangeApin, @NonNull TextView tvError,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleInfo) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etApinEntry = etApinEntry;
    this.toolbarChangeApin = toolbarChangeApin;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeApinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeApinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root, not parent, comes back for bind; parent must
    // be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_apin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeApinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it holds the id of the first view that was
    // absent; later views are not checked.
    missingId: {
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_apin_entry;
      PinEntryEditText etApinEntry = ViewBindings.findChildViewById(rootView, id);
      if (etApinEntry == null) {
        break missingId;
      }

      id = R.id.toolbar_change_apin;
      View toolbarChangeApin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangeApin == null) {
        break missingId;
      }
      // The toolbar field holds this wrapper, not the found view; the wrapper's bind runs before
      // tv_error is looked up.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarChangeApin = LayoutToolbar0ElevationWithNavBinding.bind(toolbarChangeApin);

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new FragmentChangeApinBinding((LinearLayoutCompat) rootView, buttonSave, etApinEntry,
          binding_toolbarChangeApin, tvError, tvTitle, tvTitleInfo);
    }
    // Reached only through a break; the numeric id is turned into its resource name, ending in
    // id/tv_error when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
