/*
 * Binds the layout_input_with_date row, a date picker image, an edit text, a hint and a title,
 * which the fragment binding reaches through its issueDateInput field. inflate builds the row and
 * passes its root to bind. bind searches below that root for each id in a fixed order and hands
 * the views it finds to the private constructor. Any missing view stops bind with a
 * NullPointerException carrying that view's resource name, so an instance always has all four
 * fields set.
 */
package ru.melsarel.brs2.feature_user_passport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_user_passport.R;

/**
 * @noinspection NullableProblems
 */
public final class LayoutInputWithDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView datePicker;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, after all four lookups have succeeded. hint and title share a type, so
   * swapping them in bind would still compile; the argument order there must match this one.
   */
  private LayoutInputWithDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView datePicker, @NonNull AppCompatEditText editText,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.editText = editText;
    this.hint = hint;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputWithDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the row's own root for bind; attaching
    // happens by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_with_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is date_picker, edit_text, hint, title, and the first one absent decides the
   * id in the message. For example, if both hint and title are missing, the message names the
   * hint.
   */
  @NonNull
  public static LayoutInputWithDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date_picker;
      AppCompatImageView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutInputWithDateBinding((ConstraintLayout) rootView, datePicker, editText, hint,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
