/*
 * Ties the views of log_item_layout to typed fields. inflate creates the layout and optionally
 * attaches it to a parent, then hands the view to bind. bind looks up the four required children
 * by id under a ConstraintLayout root. It either returns a complete binding or throws a
 * NullPointerException naming the first id that could not be found.
 */
package ru.elletix.core_log_file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.core_log_file.R;

public final class LogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actions;

  @NonNull
  public final CheckBox isDelete;

  @NonNull
  public final TextView memoryLog;

  @NonNull
  public final TextView nameLog;

  private LogItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actions, @NonNull CheckBox isDelete,
      @NonNull TextView memoryLog, @NonNull TextView nameLog) {
    this.rootView = rootView;
    this.actions = actions;
    this.isDelete = isDelete;
    this.memoryLog = memoryLog;
    this.nameLog = nameLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; passing the parent only supplies its layout params.
    // Attaching is done manually afterwards. If attachToParent is true but parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.log_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. For example, if is_delete is absent, the message names is_delete and the later
    // lookups never run.
    missingId: {
      id = R.id.actions;
      AppCompatImageView actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.is_delete;
      CheckBox isDelete = ViewBindings.findChildViewById(rootView, id);
      if (isDelete == null) {
        break missingId;
      }

      id = R.id.memory_log;
      TextView memoryLog = ViewBindings.findChildViewById(rootView, id);
      if (memoryLog == null) {
        break missingId;
      }

      id = R.id.name_log;
      TextView nameLog = ViewBindings.findChildViewById(rootView, id);
      if (nameLog == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type throws a
      // ClassCastException.
      return new LogItemLayoutBinding((ConstraintLayout) rootView, actions, isDelete, memoryLog,
          nameLog);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
