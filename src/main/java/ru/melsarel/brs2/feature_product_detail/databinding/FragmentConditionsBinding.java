/*
 * Binds fragment_conditions: a ConstraintLayout root holding an included toolbar, a Lottie
 * progress animation and a RecyclerView. bind looks the views up in the order toolbar, progress,
 * recycler and reports the first missing one by resource name in a NullPointerException. The
 * included toolbar is wrapped in LayoutToolbar0ElevationButtonRightBinding, so its children are
 * reached through appToolbar.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_product_detail.R;

public final class FragmentConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the binding of the included toolbar, not the toolbar's root view.
   */
  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding appToolbar;

  @NonNull
  public final LottieAnimationView conditionsProgress;

  @NonNull
  public final RecyclerView conditionsRecycler;

  private FragmentConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar0ElevationButtonRightBinding appToolbar,
      @NonNull LottieAnimationView conditionsProgress,
      @NonNull RecyclerView conditionsRecycler) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.conditionsProgress = conditionsProgress;
    this.conditionsRecycler = conditionsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and it is added to the parent below only when
    // asked. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionsBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up so the error message names the right view. For example, if
    // only the progress view is absent, id holds R.id.conditions__progress when the block breaks.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built right after the include is found, before the progress
      // and recycler lookups run.
      LayoutToolbar0ElevationButtonRightBinding binding_appToolbar = LayoutToolbar0ElevationButtonRightBinding.bind(appToolbar);

      id = R.id.conditions__progress;
      LottieAnimationView conditionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (conditionsProgress == null) {
        break missingId;
      }

      id = R.id.conditions__recycler;
      RecyclerView conditionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (conditionsRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentConditionsBinding((ConstraintLayout) rootView, binding_appToolbar,
          conditionsProgress, conditionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
