/*
 * Binds the views of the bonus_program_detail_fragment layout into typed fields: an error panel, a
 * RecyclerView and a toolbar, with the first and last wrapped in their own nested bindings.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id and
 * throws instead of returning a binding if any is absent. getRoot returns the LinearLayoutCompat
 * at the root of the layout.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavButtonRightBinding;
import ru.melsarel.brs2.feature_bonus_program_detail.R;

public final class BonusProgramDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ErrorPanelPadding16dpBinding bonusDetailError;

  @NonNull
  public final RecyclerView bonusDetailRecycler;

  @NonNull
  public final LayoutToolbar0ElevationWithNavButtonRightBinding bonusDetailToolbar;

  private BonusProgramDetailFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ErrorPanelPadding16dpBinding bonusDetailError,
      @NonNull RecyclerView bonusDetailRecycler,
      @NonNull LayoutToolbar0ElevationWithNavButtonRightBinding bonusDetailToolbar) {
    this.rootView = rootView;
    this.bonusDetailError = bonusDetailError;
    this.bonusDetailRecycler = bonusDetailRecycler;
    this.bonusDetailToolbar = bonusDetailToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusProgramDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the explicit addView below does the attaching. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bonus_program_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusProgramDetailFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    // For example, if the recycler is missing, id still holds R.id.bonus_detail__recycler on exit
    // and the error panel already bound is dropped. The message then ends with the full resource
    // name, of the form package:id/bonus_detail__recycler.
    missingId: {
      id = R.id.bonus_detail__error;
      View bonusDetailError = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailError == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_bonusDetailError = ErrorPanelPadding16dpBinding.bind(bonusDetailError);

      id = R.id.bonus_detail__recycler;
      RecyclerView bonusDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailRecycler == null) {
        break missingId;
      }

      id = R.id.bonus_detail__toolbar;
      View bonusDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavButtonRightBinding binding_bonusDetailToolbar = LayoutToolbar0ElevationWithNavButtonRightBinding.bind(bonusDetailToolbar);

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new BonusProgramDetailFragmentBinding((LinearLayoutCompat) rootView, binding_bonusDetailError,
          bonusDetailRecycler, binding_bonusDetailToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
