/*
 * Binds one settings menu row: title, description, divider, image, sticker and a Material switch.
 * inflate builds R.layout.app_settings_menu_item, may add it to a parent, and passes the root to
 * bind. bind resolves the six children by ID in order and builds the binding only if all are
 * present. A missing view ends the search with a NullPointerException naming that ID.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.mobbank.R;

public final class AppSettingsMenuItemBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * A plain View, so any class of widget with this ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final TextView title;

  /**
   * A SwitchMaterial from Material Components, so the view with R.id.toggle must be one or a
   * subclass.
   */
  @NonNull
  public final SwitchMaterial toggle;

  private AppSettingsMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull View divider, @NonNull ImageView image,
      @NonNull ImageView sticker, @NonNull TextView title, @NonNull SwitchMaterial toggle) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.image = image;
    this.sticker = sticker;
    this.title = title;
    this.toggle = toggle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below, so bind
    // always gets the row root.
    View root = inflater.inflate(R.layout.app_settings_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsMenuItemBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the first missing view.
    int id;
    missingId: {
      // The first lookup. If description is absent, id keeps R.id.description and the remaining
      // views are not searched.
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      // findViewById is generic, so this assignment casts the view to SwitchMaterial; a view of
      // another class throws ClassCastException.
      SwitchMaterial toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      // Reached after all six views were found.
      return new AppSettingsMenuItemBinding((ConstraintLayout) rootView, description, divider,
          image, sticker, title, toggle);
    }
    // Only a break leads here; id names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
