/*
 * Holds typed references to the views of the header_cards_item layout: two shapeable image views,
 * a progress bar and a title under a ConstraintLayout root. The inflate overloads build the layout
 * and delegate to bind. bind looks up each view by ID in a fixed order and stops with a
 * NullPointerException naming the first one that is absent, so only a complete lookup produces an
 * instance.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.featureMain.R;

public final class HeaderCardsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView actionForList;

  @NonNull
  public final ShapeableImageView hideOrShowList;

  @NonNull
  public final ProgressBar loadingProgressView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private HeaderCardsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView actionForList, @NonNull ShapeableImageView hideOrShowList,
      @NonNull ProgressBar loadingProgressView, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionForList = actionForList;
    this.hideOrShowList = hideOrShowList;
    this.loadingProgressView = loadingProgressView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but never attached by the inflater;
   * addView runs only when attachToParent is true, and that case then needs a non-null parent.
   */
  @NonNull
  public static HeaderCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_cards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCardsItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still holding that view's ID; for example, if only title
    // is absent, the first three lookups succeed and the message names R.id.title.
    missingId: {
      id = R.id.action_for_list;
      ShapeableImageView actionForList = ViewBindings.findChildViewById(rootView, id);
      if (actionForList == null) {
        break missingId;
      }

      id = R.id.hide_or_show_list;
      ShapeableImageView hideOrShowList = ViewBindings.findChildViewById(rootView, id);
      if (hideOrShowList == null) {
        break missingId;
      }

      id = R.id.loading_progress_view;
      ProgressBar loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new HeaderCardsItemBinding((ConstraintLayout) rootView, actionForList, hideOrShowList,
          loadingProgressView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
