/*
 * Wraps the views of the layout_selection_button layout in typed fields. Both inflate overloads
 * inflate that layout, add it to a parent if asked, and pass the new root to bind. bind looks up
 * six required children by id under that root. If all are found, it returns a binding that holds
 * them and the root as a LinearLayoutCompat. The first child that is missing ends the lookup with
 * an exception that names its resource.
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

import ru.melsarel.brs2.feature_insurance.R;

public final class LayoutSelectionButtonBinding implements ViewBinding {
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
  public final TextView title;

  private LayoutSelectionButtonBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView alert,
      @NonNull TextView hint, @NonNull AppCompatImageView ivSelectIcon,
      @NonNull ConstraintLayout selectionButton, @NonNull TextView selectionText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.alert = alert;
    this.hint = hint;
    this.ivSelectIcon = ivSelectIcon;
    this.selectionButton = selectionButton;
    this.selectionText = selectionText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the attach branch is skipped, so the null parent is never dereferenced, and
    // the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the call returns the layout's own root
    // rather than the parent. The parent is still passed so that layout params for the root can be
    // built from it.
    View root = inflater.inflate(R.layout.layout_selection_button, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionButtonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A null lookup breaks out to the lines after this block. Lookups therefore run in the order
    // alert, hint, iv_select_icon, selection_button, selection_text, title and stop at the first
    // gap. For example, if only selection_text is absent, the error names selection_text and title
    // is never looked up.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all six views exist. The root must be a LinearLayoutCompat, or
      // the cast throws ClassCastException.
      return new LayoutSelectionButtonBinding((LinearLayoutCompat) rootView, alert, hint,
          ivSelectIcon, selectionButton, selectionText, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
