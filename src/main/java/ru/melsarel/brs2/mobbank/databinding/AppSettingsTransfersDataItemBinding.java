/*
 * Holds direct references to the views of one transfers-settings list item, so callers reach them
 * without repeated lookups. inflate builds the view tree from the app_settings_transfers_data_item
 * layout and hands it to bind. bind finds each of the eight child views by id and fails on the
 * first one it cannot find. Every view is assigned once in the private constructor, and getRoot
 * returns the same ConstraintLayout that bind was given.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.mobbank.R;

public final class AppSettingsTransfersDataItemBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout cardViewContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button selectCardButton;

  @NonNull
  public final SwitchMaterial stateSwitch;

  @NonNull
  public final TextView title;

  private AppSettingsTransfersDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View bottomDivider,
      @NonNull FrameLayout cardViewContainer, @NonNull TextView description,
      @NonNull ImageView logo, @NonNull Button selectCardButton,
      @NonNull SwitchMaterial stateSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomDivider = bottomDivider;
    this.cardViewContainer = cardViewContainer;
    this.description = description;
    this.logo = logo;
    this.selectCardButton = selectCardButton;
    this.stateSwitch = stateSwitch;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always called with attachToParent false, so the parent only supplies layout
   * parameters. Attaching happens afterwards through addView, which dereferences parent, so a
   * parent must be supplied whenever attachToParent is true.
   */
  @NonNull
  public static AppSettingsTransfersDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_settings_transfers_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsTransfersDataItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view. Lookups
    // run in a fixed order: if both description and logo were absent, the error would name
    // description.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.card_view_container;
      FrameLayout cardViewContainer = rootView.findViewById(id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.select_card_button;
      Button selectCardButton = rootView.findViewById(id);
      if (selectCardButton == null) {
        break missingId;
      }

      id = R.id.state_switch;
      SwitchMaterial stateSwitch = rootView.findViewById(id);
      if (stateSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new AppSettingsTransfersDataItemBinding((ConstraintLayout) rootView, barrier,
          bottomDivider, cardViewContainer, description, logo, selectCardButton, stateSwitch,
          title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
