/*
 * Binds the layout_add_document row and exposes its two images and its title as fields. The
 * fragment binding calls bind once per add-document include root, so each call searches only that
 * root's subtree; inflate can also build a standalone row. bind returns only when all three views
 * are found, and otherwise throws naming the first missing id.
 */
package ru.melsarel.brs2.feature_user_passport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_user_passport.R;

/**
 * @noinspection NullableProblems
 */
public final class LayoutAddDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatImageView documentIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutAddDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addIcon, @NonNull AppCompatImageView documentIcon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.documentIcon = documentIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the row is added with parent.addView
   * after inflating, while attachToRoot stays false so bind gets the row's own root.
   */
  @NonNull
  public static LayoutAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up add_icon, document_icon and tv_title in that order. If document_icon is absent, id
   * stays R.id.document_icon and the message names it, even when tv_title is absent too.
   */
  @NonNull
  public static LayoutAddDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_icon;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.document_icon;
      AppCompatImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view passed in must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAddDocumentBinding((ConstraintLayout) rootView, addIcon, documentIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
