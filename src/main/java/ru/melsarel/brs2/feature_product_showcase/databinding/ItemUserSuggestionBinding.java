/*
 * Holds every view of the item_user_suggestion card layout. These are two image views, the text
 * views and an approved-label button, plus layout helpers (two guidelines, a group, a barrier and
 * a space) that only shape the layout but must still exist. inflate creates the tree without
 * attaching it, adds it to the parent only when asked, and hands the root to bind. bind looks up
 * the twelve children in a fixed order and jumps to the throw at the first one missing, so its
 * name appears in the exception. On success it casts the root to MaterialCardView for getRoot.
 */
package ru.melsarel.brs2.feature_product_showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_product_showcase.R;

public final class ItemUserSuggestionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView backgroundView;

  @NonNull
  public final AppCompatImageView closeSuggestion;

  @NonNull
  public final TextView description;

  /**
   * The guidelines, group, barrier and space are kept as fields because bind requires them; a
   * layout that drops any of them makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as Button, so the view with id labelApproved must be a Button or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button labelApproved;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView term;

  @NonNull
  public final Group textLinesGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final Space titleSpace;

  private ItemUserSuggestionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView backgroundView, @NonNull AppCompatImageView closeSuggestion,
      @NonNull TextView description, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Button labelApproved, @NonNull TextView subtitle,
      @NonNull TextView term, @NonNull Group textLinesGroup, @NonNull TextView title,
      @NonNull Barrier titleBarrier, @NonNull Space titleSpace) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.closeSuggestion = closeSuggestion;
    this.description = description;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelApproved = labelApproved;
    this.subtitle = subtitle;
    this.term = term;
    this.textLinesGroup = textLinesGroup;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.titleSpace = titleSpace;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout params are not applied and the caller must supply
    // params when adding the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so that the returned root, not the
    // parent, is bound.
    View root = inflater.inflate(R.layout.item_user_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSuggestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order; when several views are missing, only the first one reached,
      // such as background_view here, is named.
      id = R.id.background_view;
      AppCompatImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.close_suggestion;
      AppCompatImageView closeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (closeSuggestion == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.labelApproved;
      Button labelApproved = ViewBindings.findChildViewById(rootView, id);
      if (labelApproved == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.text_lines_group;
      Group textLinesGroup = ViewBindings.findChildViewById(rootView, id);
      if (textLinesGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.title_space;
      Space titleSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleSpace == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type only fails, with ClassCastException,
      // after all twelve children were found.
      return new ItemUserSuggestionBinding((MaterialCardView) rootView, backgroundView,
          closeSuggestion, description, guidelineEnd, guidelineStart, labelApproved, subtitle, term,
          textLinesGroup, title, titleBarrier, titleSpace);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into
    // package:type/entry form, so a missing title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
