/*
 * Gives the statement-created screen typed handles to the views of fragment_statement_created: a
 * back button, two text views and an included toolbar. inflate inflates the layout and passes its
 * root to bind. bind checks the four required ids in order and either builds the binding or
 * throws, naming the first id that is missing.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.profile.R;

public final class FragmentStatementCreatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBackToMain;

  /**
   * Binding of the included toolbar layout rather than a view; the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarStatementCreated;

  @NonNull
  public final TextView tvClaims;

  @NonNull
  public final TextView tvRegNumber;

  private FragmentStatementCreatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBackToMain,
      @NonNull LayoutToolbarBinding toolbarStatementCreated, @NonNull TextView tvClaims,
      @NonNull TextView tvRegNumber) {
    this.rootView = rootView;
    this.buttonBackToMain = buttonBackToMain;
    this.toolbarStatementCreated = toolbarStatementCreated;
    this.tvClaims = tvClaims;
    this.tvRegNumber = tvRegNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is always the layout's own view. parent, if
    // given, only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statement_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementCreatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, it holds R.id.tv_claims when the button and toolbar were found but tv_claims
    // was not.
    missingId: {
      id = R.id.button_back_to_main;
      Button buttonBackToMain = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToMain == null) {
        break missingId;
      }

      id = R.id.toolbar_statement_created;
      View toolbarStatementCreated = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStatementCreated == null) {
        break missingId;
      }
      // May throw by itself if a view inside the toolbar layout is missing, before tv_claims and
      // tv_reg_number are checked.
      LayoutToolbarBinding binding_toolbarStatementCreated = LayoutToolbarBinding.bind(toolbarStatementCreated);

      id = R.id.tv_claims;
      TextView tvClaims = ViewBindings.findChildViewById(rootView, id);
      if (tvClaims == null) {
        break missingId;
      }

      id = R.id.tv_reg_number;
      TextView tvRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes a ConstraintLayout root
      // element.
      return new FragmentStatementCreatedBinding((ConstraintLayout) rootView, buttonBackToMain,
          binding_toolbarStatementCreated, tvClaims, tvRegNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
