/*
 * Turns the root of one inflated layout into an object whose final fields point straight at its
 * required child views, so callers skip repeated id lookups. Both inflate overloads end in bind,
 * which looks up every child by id. It wraps the included toolbar in that layout's own binding,
 * then builds the instance through the private constructor or throws when a view is absent. The
 * fields are fixed at construction and hold no other state. The root is reached only through
 * getRoot.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_bonus_program_detail.R;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * generic code reach the root without knowing this concrete type.
 */
public final class FragmentBonusProgramConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonConnect;

  @NonNull
  public final LinearLayoutCompat containerCheckboxes;

  @NonNull
  public final LinearLayoutCompat containerFeatures;

  @NonNull
  public final LinearLayoutCompat containerRegards;

  @NonNull
  public final ShapeableImageView ivCard;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * A nested binding rather than a View: its own fields reach the children of the included toolbar
   * layout, and its root is the view found under toolbar_bonus_connect.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarBonusConnect;

  @NonNull
  public final AppCompatTextView tvSubtitleCard;

  @NonNull
  public final AppCompatTextView tvTitleCard;

  @NonNull
  public final AppCompatTextView tvTitleRegards;

  private FragmentBonusProgramConnectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonConnect, @NonNull LinearLayoutCompat containerCheckboxes,
      @NonNull LinearLayoutCompat containerFeatures, @NonNull LinearLayoutCompat containerRegards,
      @NonNull ShapeableImageView ivCard, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarBonusConnect,
      @NonNull AppCompatTextView tvSubtitleCard, @NonNull AppCompatTextView tvTitleCard,
      @NonNull AppCompatTextView tvTitleRegards) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.containerCheckboxes = containerCheckboxes;
    this.containerFeatures = containerFeatures;
    this.containerRegards = containerRegards;
    this.ivCard = ivCard;
    this.svContent = svContent;
    this.toolbarBonusConnect = toolbarBonusConnect;
    this.tvSubtitleCard = tvSubtitleCard;
    this.tvTitleCard = tvTitleCard;
    this.tvTitleRegards = tvTitleRegards;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusProgramConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusProgramConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters; attaching is
    // done by hand below, which means attachToParent true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_bonus_program_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusProgramConnectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in id-name order, so when several views are absent the first in this order is
      // the one reported; with every view missing the message names button_connect.
      id = R.id.button_connect;
      MaterialButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.container_checkboxes;
      LinearLayoutCompat containerCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckboxes == null) {
        break missingId;
      }

      id = R.id.container_features;
      LinearLayoutCompat containerFeatures = ViewBindings.findChildViewById(rootView, id);
      if (containerFeatures == null) {
        break missingId;
      }

      id = R.id.container_regards;
      LinearLayoutCompat containerRegards = ViewBindings.findChildViewById(rootView, id);
      if (containerRegards == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_bonus_connect;
      // Fetched as a plain View because it is the root of an included layout; the nested bind on
      // the next line then resolves that layout's children and can throw for ids of its own.
      View toolbarBonusConnect = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBonusConnect == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarBonusConnect = LayoutToolbar0ElevationWithNavBinding.bind(toolbarBonusConnect);

      id = R.id.tv_subtitle_card;
      AppCompatTextView tvSubtitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleCard == null) {
        break missingId;
      }

      id = R.id.tv_title_card;
      AppCompatTextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      id = R.id.tv_title_regards;
      AppCompatTextView tvTitleRegards = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegards == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; a root of another type passes
      // every lookup above and then fails here with ClassCastException.
      return new FragmentBonusProgramConnectBinding((LinearLayoutCompat) rootView, buttonConnect,
          containerCheckboxes, containerFeatures, containerRegards, ivCard, svContent,
          binding_toolbarBonusConnect, tvSubtitleCard, tvTitleCard, tvTitleRegards);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into text of the form package:id/tv_title_card for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
