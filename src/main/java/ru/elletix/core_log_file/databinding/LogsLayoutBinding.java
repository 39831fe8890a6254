/*
 * Ties the views of logs_layout to typed fields. These cover two buttons, two helper texts, a
 * select-all checkbox, a RecyclerView, and two included layouts: the loading view and the toolbar.
 * The included layouts are exposed through their own binding classes instead of as plain views.
 * inflate creates the layout and delegates to bind. bind checks the required ids one at a time in
 * a fixed order and stops at the first one that is missing.
 */
package ru.elletix.core_log_file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.core_log_file.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.core_resource.databinding.LoadingLayoutBinding;

public final class LogsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView deleteHelperText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final LayoutToolbarBinding logsToolbar;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView selectAllHelper;

  @NonNull
  public final Button shareButton;

  private LogsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button deleteButton,
      @NonNull TextView deleteHelperText, @NonNull RecyclerView listView,
      @NonNull LoadingLayoutBinding loading, @NonNull LayoutToolbarBinding logsToolbar,
      @NonNull CheckBox selectAll, @NonNull TextView selectAllHelper,
      @NonNull Button shareButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deleteHelperText = deleteHelperText;
    this.listView = listView;
    this.loading = loading;
    this.logsToolbar = logsToolbar;
    this.selectAll = selectAll;
    this.selectAllHelper = selectAllHelper;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached view with no parent layout params, for callers that attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. Attaching happens explicitly below, and
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.logs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block records the failing id in id before breaking out, so the message after the
    // block always names the first missing view in lookup order.
    missingId: {
      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_helper_text;
      TextView deleteHelperText = ViewBindings.findChildViewById(rootView, id);
      if (deleteHelperText == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading;
      // loading is fetched as a plain View because it is an included layout; its typed fields come
      // from LoadingLayoutBinding below.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs straight after this null check. If the included layout lacks one of
      // its own required views, that bind throws before the toolbar and the later ids here are
      // checked.
      LoadingLayoutBinding binding_loading = LoadingLayoutBinding.bind(loading);

      id = R.id.logs_toolbar;
      View logsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (logsToolbar == null) {
        break missingId;
      }
      // This works the same way as loading: the included toolbar view is turned into its own
      // binding before the remaining plain views are looked up.
      LayoutToolbarBinding binding_logsToolbar = LayoutToolbarBinding.bind(logsToolbar);

      id = R.id.select_all;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_helper;
      TextView selectAllHelper = ViewBindings.findChildViewById(rootView, id);
      if (selectAllHelper == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root cast assumes logs_layout has a ConstraintLayout root. The nested bindings are
      // stored in place of the raw included views.
      return new LogsLayoutBinding((ConstraintLayout) rootView, deleteButton, deleteHelperText,
          listView, binding_loading, binding_logsToolbar, selectAll, selectAllHelper, shareButton);
    }
    // The numeric id of the failed lookup is converted to its resource name so the exception says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
