/*
 * Binds the item_suggestions_list layout to its one looked-up child, the suggestions pager; the
 * root ConstraintLayout also serves as the banners field. inflate creates the tree unattached,
 * adds it to the parent only when asked, and passes the root to bind. bind throws a
 * NullPointerException naming the id when the pager is absent. A root that is not a
 * ConstraintLayout fails the cast with a ClassCastException.
 */
package ru.melsarel.brs2.feature_product_showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.melsarel.brs2.feature_product_showcase.R;

public final class ItemSuggestionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind fills it by casting the root rather than by looking up an id.
   */
  @NonNull
  public final ConstraintLayout banners;

  @NonNull
  public final ViewPager2 viewPagerSuggestions;

  private ItemSuggestionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banners, @NonNull ViewPager2 viewPagerSuggestions) {
    this.rootView = rootView;
    this.banners = banners;
    this.viewPagerSuggestions = viewPagerSuggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to that
    // parent. The root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_suggestions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      ConstraintLayout banners = (ConstraintLayout) rootView;

      // This is the only id lookup, so a failure in bind always reports view_pager_suggestions.
      id = R.id.view_pager_suggestions;
      ViewPager2 viewPagerSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSuggestions == null) {
        break missingId;
      }

      return new ItemSuggestionsListBinding((ConstraintLayout) rootView, banners,
          viewPagerSuggestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
