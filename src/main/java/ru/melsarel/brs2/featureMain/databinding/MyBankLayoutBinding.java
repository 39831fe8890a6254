/*
 * Binds the my_bank_layout screen: a ConstraintLayout root holding a toolbar and a fullscreen
 * progress view, plus a RecyclerView, a NestedScrollView and a SwipeRefreshLayout. The toolbar and
 * the progress view are included layouts with their own bindings. inflate builds the tree and
 * calls bind, which finds each child in order and wraps the two included views through
 * LayoutAppToolbarBinding.bind and ProgressFullsreenLayoutBinding.bind before building the
 * instance. The first missing ID ends bind with a NullPointerException naming it, so an instance
 * always has all five references set.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutAppToolbarBinding;
import ru.melsarel.brs2.featureMain.R;
import ru.melsarel.brs2.uiKit.databinding.ProgressFullsreenLayoutBinding;

public final class MyBankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included toolbar view rather than the view itself.
   */
  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  /**
   * A nested binding over the included progress view, built in bind before the remaining lookups
   * run.
   */
  @NonNull
  public final ProgressFullsreenLayoutBinding fullscreenProgress;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private MyBankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppToolbarBinding appToolbar,
      @NonNull ProgressFullsreenLayoutBinding fullscreenProgress,
      @NonNull RecyclerView mainRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.fullscreenProgress = fullscreenProgress;
    this.mainRecyclerView = mainRecyclerView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root; a given parent only supplies
    // layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBankLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // Found as a plain View and handed to the toolbar binding's bind. The toolbar ID is checked
      // first, so it is the one reported when it is missing along with others.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      LayoutAppToolbarBinding binding_appToolbar = LayoutAppToolbarBinding.bind(appToolbar);

      id = R.id.fullscreen_progress;
      View fullscreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenProgress == null) {
        break missingId;
      }
      ProgressFullsreenLayoutBinding binding_fullscreenProgress = ProgressFullsreenLayoutBinding.bind(fullscreenProgress);

      id = R.id.main_recycler_view;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; ClassCastException if the root is not a
      // ConstraintLayout.
      return new MyBankLayoutBinding((ConstraintLayout) rootView, binding_appToolbar,
          binding_fullscreenProgress, mainRecyclerView, scrollView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
