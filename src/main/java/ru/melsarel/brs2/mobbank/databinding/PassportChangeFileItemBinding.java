/*
 * Holds typed references to the views of one passport-change file row: a divider, two icons, a
 * progress bar and a title. inflate creates the row and then delegates to bind. bind looks up each
 * view by id in a fixed order and fails on the first one absent, naming its resource.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Instances come only from bind, which guarantees that every field is non-null.
 */
public final class PassportChangeFileItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView documentTypeIcon;

  @NonNull
  public final ImageView iconStateIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private PassportChangeFileItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView documentTypeIcon, @NonNull ImageView iconStateIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.documentTypeIcon = documentTypeIcon;
    this.iconStateIcon = iconStateIcon;
    this.progressBar = progressBar;
    this.title = title;
  }

  /**
   * Returns the row's root view, which bind has already cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportChangeFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // passport change file item layout
    View root = inflater.inflate(2131558967, parent, false);
    // The layout is always inflated unattached and then added here by hand. A caller that passes
    // true must therefore also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and pre-existing views both go through the same lookup.
    return bind(root);
  }

  @NonNull
  public static PassportChangeFileItemBinding bind(@NonNull View rootView) {
    // id always holds the most recently attempted resource id, so after a break it names the view
    // that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null. For example, if the divider is found
    // but the document type icon is not, id is 2131362572 when the block exits.
    missingId: {
      id = 2131362567;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362572;
      ImageView documentTypeIcon = (ImageView) rootView.findViewById(id);
      if (documentTypeIcon == null) {
        break missingId;
      }

      id = 2131362837;
      ImageView iconStateIcon = (ImageView) rootView.findViewById(id);
      if (iconStateIcon == null) {
        break missingId;
      }

      id = 2131363538;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364118;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root view to be a
      // ConstraintLayout and throws otherwise.
      return new PassportChangeFileItemBinding((ConstraintLayout) rootView, divider,
          documentTypeIcon, iconStateIcon, progressBar, title);
    }
    // Turns the failing id into its resource name for the message; the NullPointerException is
    // thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
