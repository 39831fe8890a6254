/*
 * Inflates or wraps the suggestions layout: a ConstraintLayout root with a RecyclerView child.
 * bind looks up the RecyclerView and then reuses the root as the rootSuggestions field. As a
 * result, getRoot and rootSuggestions return one and the same object.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featureMain.R;

public final class SuggestionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemSuggestionsRecyclerView;

  /**
   * Same instance as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout rootSuggestions;

  private SuggestionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemSuggestionsRecyclerView,
      @NonNull ConstraintLayout rootSuggestions) {
    this.rootView = rootView;
    this.itemSuggestionsRecyclerView = itemSuggestionsRecyclerView;
    this.rootSuggestions = rootSuggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true adds the root below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.suggestions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Only the RecyclerView is searched. A missing item_suggestions_recycler_view is therefore the
    // only route to the exception below.
    missingId: {
      id = R.id.item_suggestions_recycler_view;
      RecyclerView itemSuggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionsRecyclerView == null) {
        break missingId;
      }

      // This cast runs only after the RecyclerView is found. A root of the wrong type with the
      // child present throws ClassCastException here rather than the missing-view error.
      ConstraintLayout rootSuggestions = (ConstraintLayout) rootView;

      return new SuggestionsLayoutBinding((ConstraintLayout) rootView, itemSuggestionsRecyclerView,
          rootSuggestions);
    }
    // getResourceName converts the RecyclerView id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
