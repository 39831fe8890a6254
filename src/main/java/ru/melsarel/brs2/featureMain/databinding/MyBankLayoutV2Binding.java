/*
 * Binds the my_bank_layout_v2 screen to typed fields: a toolbar sub-binding, a recycler view, a
 * swipe-refresh layout and a balance refresh time text. Callers either inflate the layout or pass
 * an already-inflated root. Both paths end in bind, which looks each child up by id and fails fast
 * on the first one that is absent. The resulting binding holds only final references, so views are
 * resolved once and then read directly.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutAppToolbarBinding;
import ru.melsarel.brs2.featureMain.R;
import ru.melsarel.brs2.uikit.custom_views.InterceptTouchEventRecyclerView;
import ru.melsarel.brs2.uikit.custom_views.InterceptTouchEventSwipeRefreshLayout;

public final class MyBankLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  @NonNull
  public final InterceptTouchEventRecyclerView mainRecyclerView;

  @NonNull
  public final InterceptTouchEventSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBalanceRefreshTime;

  private MyBankLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppToolbarBinding appToolbar,
      @NonNull InterceptTouchEventRecyclerView mainRecyclerView,
      @NonNull InterceptTouchEventSwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvBalanceRefreshTime) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.mainRecyclerView = mainRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvBalanceRefreshTime = tvBalanceRefreshTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBankLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBankLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view, so bind always receives the layout's own root and attachment
    // happens only in the next step.
    View root = inflater.inflate(R.layout.my_bank_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBankLayoutV2Binding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so the error path after the block
    // knows which view was missing.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // app_toolbar is an included layout, so the found view is wrapped in its own binding instead
      // of being stored as a plain view.
      LayoutAppToolbarBinding binding_appToolbar = LayoutAppToolbarBinding.bind(appToolbar);

      id = R.id.main_recycler_view;
      InterceptTouchEventRecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      InterceptTouchEventSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_balance_refresh_time;
      TextView tvBalanceRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceRefreshTime == null) {
        break missingId;
      }

      return new MyBankLayoutV2Binding((ConstraintLayout) rootView, binding_appToolbar,
          mainRecyclerView, swipeRefresh, tvBalanceRefreshTime);
    }
    // getResourceName yields the full "package:type/entry" name. For example, if swipe_refresh is
    // absent, the toolbar and recycler lookups pass, id still equals R.id.swipe_refresh, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
