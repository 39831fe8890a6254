/*
 * Wraps an inflated layout whose root must be a ConstraintLayout, holding each of six required
 * child views as a typed final field. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up every id in a fixed order and calls the private constructor only after all
 * six are found, so no instance ever has a missing view.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_add_documents_for_credit.R;

public final class AddDocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AddDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addIcon, @NonNull Barrier barrier,
      @NonNull RecyclerView rvDocuments, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.barrier = barrier;
    this.rvDocuments = rvDocuments;
    this.tvComment = tvComment;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so layout_
   * attributes on the layout's root are dropped.
   */
  @NonNull
  public static AddDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so LayoutInflater uses the parent only for layout params and
   * attaching happens below. attachToParent true needs a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static AddDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own root, because the ids are searched beneath it. Any other
   * root type fails the ConstraintLayout cast at the end.
   */
  @NonNull
  public static AddDocumentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.add_icon;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rv_documents;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      // The order of checks picks the reported id: with both tv_comment and tv_title absent, the
      // exception names tv_comment.
      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AddDocumentItemBinding((ConstraintLayout) rootView, addIcon, barrier, rvDocuments,
          tvComment, tvError, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/ and the
    // entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
