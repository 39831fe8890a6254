/*
 * Gives typed access to the main settings screen: avatar, user name, the change-user and exit
 * controls with their click areas, a container, and the included toolbar. inflate builds
 * R.layout.app_settings_main and passes the root to bind. bind resolves nine children in a fixed
 * order and wraps the toolbar in an ApptoolbarBinding. The binding is built only if all nine are
 * present. The first absent view ends the search and is reported by name in a
 * NullPointerException.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

public final class AppSettingsMainBinding {
  /**
   * The layout root; bind casts the inflated root to LinearLayout before it stores it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView changeTheUserButton;

  /**
   * A plain View, so any widget class may carry this ID without a cast failure.
   */
  @NonNull
  public final View changeTheUserClickArea;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView exitButton;

  /**
   * The exit button's label is a separate TextView, so its text can change apart from the
   * exitButton image.
   */
  @NonNull
  public final TextView exitButtonCaption;

  /**
   * Also a plain View, so any class of widget with this ID is accepted.
   */
  @NonNull
  public final View exitButtonClickArea;

  @NonNull
  public final ApptoolbarBinding toolbarFrame;

  @NonNull
  public final TextView userName;

  /**
   * Private; instances come only from bind.
   */
  private AppSettingsMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView changeTheUserButton, @NonNull View changeTheUserClickArea,
      @NonNull LinearLayout container, @NonNull ImageView exitButton,
      @NonNull TextView exitButtonCaption, @NonNull View exitButtonClickArea,
      @NonNull ApptoolbarBinding toolbarFrame, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.changeTheUserButton = changeTheUserButton;
    this.changeTheUserClickArea = changeTheUserClickArea;
    this.container = container;
    this.exitButton = exitButton;
    this.exitButtonCaption = exitButtonCaption;
    this.exitButtonClickArea = exitButtonClickArea;
    this.toolbarFrame = toolbarFrame;
    this.userName = userName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; adding to it is done below, so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.app_settings_main, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsMainBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments. For example, if avatarImage
      // is found but changeTheUserButton is not, the exception names R.id.changeTheUserButton.
      id = R.id.avatarImage;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.changeTheUserButton;
      ImageView changeTheUserButton = rootView.findViewById(id);
      if (changeTheUserButton == null) {
        break missingId;
      }

      id = R.id.changeTheUserClickArea;
      // Stored as View, so this lookup fails only when the ID is absent, never on the view's
      // class.
      View changeTheUserClickArea = rootView.findViewById(id);
      if (changeTheUserClickArea == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.exitButton;
      ImageView exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.exitButtonCaption;
      TextView exitButtonCaption = rootView.findViewById(id);
      if (exitButtonCaption == null) {
        break missingId;
      }

      id = R.id.exitButtonClickArea;
      View exitButtonClickArea = rootView.findViewById(id);
      if (exitButtonClickArea == null) {
        break missingId;
      }

      id = R.id.toolbarFrame;
      View toolbarFrame = rootView.findViewById(id);
      if (toolbarFrame == null) {
        break missingId;
      }
      // Bound as soon as it is found, so an exception from ApptoolbarBinding.bind comes out before
      // userName is checked.
      ApptoolbarBinding binding_toolbarFrame = ApptoolbarBinding.bind(toolbarFrame);

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Runs only when all nine views were found; the root must be a LinearLayout or the cast
      // throws.
      return new AppSettingsMainBinding((LinearLayout) rootView, avatarImage, changeTheUserButton,
          changeTheUserClickArea, container, exitButton, exitButtonCaption, exitButtonClickArea,
          binding_toolbarFrame, userName);
    }
    // Only a break reaches this point, and id names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
