/*
 * Wraps the views of the layout_selection_button_shimmer layout in typed fields: the same six
 * children as the plain selection button, plus a ShimmerFrameLayout named shimmerSum. inflate
 * inflates the layout unattached, optionally adds it to the parent, and hands the root to bind.
 * bind resolves all seven children by id before it builds the binding. A missing child stops the
 * lookup and raises a NullPointerException carrying that child's resource name.
 */
package ru.melsarel.brs2.feature_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.feature_insurance.R;

public final class LayoutSelectionButtonShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final TextView hint;

  @NonNull
  public final AppCompatImageView ivSelectIcon;

  @NonNull
  public final ConstraintLayout selectionButton;

  @NonNull
  public final TextView selectionText;

  @NonNull
  public final ShimmerFrameLayout shimmerSum;

  @NonNull
  public final TextView title;

  private LayoutSelectionButtonShimmerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView alert, @NonNull TextView hint, @NonNull AppCompatImageView ivSelectIcon,
      @NonNull ConstraintLayout selectionButton, @NonNull TextView selectionText,
      @NonNull ShimmerFrameLayout shimmerSum, @NonNull TextView title) {
    this.rootView = rootView;
    this.alert = alert;
    this.hint = hint;
    this.ivSelectIcon = ivSelectIcon;
    this.selectionButton = selectionButton;
    this.selectionText = selectionText;
    this.shimmerSum = shimmerSum;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionButtonShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is safe here only because attach is false, so parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionButtonShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself, which bind needs
    // to cast. The parent argument only supplies layout params.
    View root = inflater.inflate(R.layout.layout_selection_button_shimmer, parent, false);
    // Callers that pass true must also pass a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionButtonShimmerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Every failed lookup breaks to the lines after the block, with id still set to the view that
    // failed. The order is alert, hint, iv_select_icon, selection_button, selection_text,
    // shimmer_sum, title. For example, if shimmer_sum is absent, the message names shimmer_sum and
    // title is never checked.
    missingId: {
      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      AppCompatImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.selection_button;
      ConstraintLayout selectionButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      id = R.id.selection_text;
      TextView selectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      // This child is the only one not present in the plain selection-button binding. Layouts
      // bound here must contain it, or bind fails.
      id = R.id.shimmer_sum;
      ShimmerFrameLayout shimmerSum = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. A root that is not a
      // LinearLayoutCompat throws ClassCastException at this cast.
      return new LayoutSelectionButtonShimmerBinding((LinearLayoutCompat) rootView, alert, hint,
          ivSelectIcon, selectionButton, selectionText, shimmerSum, title);
    }
    // The id left by the last failed step is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
