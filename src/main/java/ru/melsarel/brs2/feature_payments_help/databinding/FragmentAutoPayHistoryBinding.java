/*
 * Binds the fragment_auto_pay_history layout: a ConstraintLayout root holding a RecyclerView plus
 * error, progress and toolbar sections, each exposed through its own nested binding. Both inflate
 * overloads inflate without attaching, optionally add the root to a parent, and then call bind.
 * bind finds every view by id and fails on the first one that is absent. The binding never changes
 * its references after construction.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_payments_help.R;

public final class FragmentAutoPayHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyContent;

  @NonNull
  public final ErrorPanelPadding16dpBinding historyErrorLayout;

  @NonNull
  public final LayoutProgressBinding historyProgressLayout;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding historyToolbar;

  private FragmentAutoPayHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyContent, @NonNull ErrorPanelPadding16dpBinding historyErrorLayout,
      @NonNull LayoutProgressBinding historyProgressLayout,
      @NonNull LayoutToolbarGray0ElevationBinding historyToolbar) {
    this.rootView = rootView;
    this.historyContent = historyContent;
    this.historyErrorLayout = historyErrorLayout;
    this.historyProgressLayout = historyProgressLayout;
    this.historyToolbar = historyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given it only supplies layout params,
    // and attaching is done separately below. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_auto_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPayHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are checked in a fixed order: content, error layout, progress layout, toolbar. If
      // several are absent, the exception names the earliest of them.
      id = R.id.history__content;
      RecyclerView historyContent = ViewBindings.findChildViewById(rootView, id);
      if (historyContent == null) {
        break missingId;
      }

      id = R.id.history__error_layout;
      View historyErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyErrorLayout == null) {
        break missingId;
      }
      // The error panel view is wrapped in its own binding as soon as it is found, before the
      // progress layout is searched.
      ErrorPanelPadding16dpBinding binding___historyErrorLayout = ErrorPanelPadding16dpBinding.bind(historyErrorLayout);

      id = R.id.history__progress_layout;
      View historyProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyProgressLayout == null) {
        break missingId;
      }
      LayoutProgressBinding binding___historyProgressLayout = LayoutProgressBinding.bind(historyProgressLayout);

      id = R.id.history__toolbar;
      View historyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (historyToolbar == null) {
        break missingId;
      }
      LayoutToolbarGray0ElevationBinding binding___historyToolbar = LayoutToolbarGray0ElevationBinding.bind(historyToolbar);

      // The cast requires the inflated root to be a ConstraintLayout. Any other root class raises
      // ClassCastException here, even when all four ids are found.
      return new FragmentAutoPayHistoryBinding((ConstraintLayout) rootView, historyContent,
          binding___historyErrorLayout, binding___historyProgressLayout, binding___historyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
