/*
 * Gives typed access to the views of the fragment_graph_key layout, including a custom LockView
 * and the included operation-switch layout. The inflate overloads create the layout and hand its
 * root to bind. bind resolves each required id in turn and builds the instance only if all six are
 * present. It wraps show_key_layout in the LayoutOperationSwitchBinding from core_resource and
 * throws a NullPointerException naming the first id it cannot find.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.feature_sign.R;
import ru.melsarel.brs2.feature_sign.ui.graph_key.lock_view.LockView;

public final class FragmentGraphKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionGraphKey;

  @NonNull
  public final AppCompatImageView ivBiometric;

  /**
   * Typed as the feature's own LockView class, so the view in the layout must be that class for
   * the lookup result to fit this field.
   */
  @NonNull
  public final LockView lockView;

  @NonNull
  public final ShapeableImageView logoSignGraphKey;

  /**
   * Binding of the included layout, not its root view, so that layout's views are reached through
   * showKeyLayout's own fields.
   */
  @NonNull
  public final LayoutOperationSwitchBinding showKeyLayout;

  @NonNull
  public final AppCompatTextView titleGraphKey;

  private FragmentGraphKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionGraphKey, @NonNull AppCompatImageView ivBiometric,
      @NonNull LockView lockView, @NonNull ShapeableImageView logoSignGraphKey,
      @NonNull LayoutOperationSwitchBinding showKeyLayout,
      @NonNull AppCompatTextView titleGraphKey) {
    this.rootView = rootView;
    this.descriptionGraphKey = descriptionGraphKey;
    this.ivBiometric = ivBiometric;
    this.lockView = lockView;
    this.logoSignGraphKey = logoSignGraphKey;
    this.showKeyLayout = showKeyLayout;
    this.titleGraphKey = titleGraphKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches manually, so both inflate paths
    // pass an unattached-or-added root of the same shape to bind.
    View root = inflater.inflate(R.layout.fragment_graph_key, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphKeyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // On the first missing id, control leaves this block and the code below names that id; when
    // all lookups pass, the return inside the block is the only exit.
    missingId: {
      id = R.id.description_graph_key;
      AppCompatTextView descriptionGraphKey = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGraphKey == null) {
        break missingId;
      }

      id = R.id.iv_biometric;
      AppCompatImageView ivBiometric = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometric == null) {
        break missingId;
      }

      id = R.id.lock_view;
      LockView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.logo_sign_graph_key;
      ShapeableImageView logoSignGraphKey = ViewBindings.findChildViewById(rootView, id);
      if (logoSignGraphKey == null) {
        break missingId;
      }

      id = R.id.show_key_layout;
      View showKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (showKeyLayout == null) {
        break missingId;
      }
      // Binding the included root here, before title_graph_key is checked, means a missing title
      // still aborts and this nested binding is discarded.
      LayoutOperationSwitchBinding binding_showKeyLayout = LayoutOperationSwitchBinding.bind(showKeyLayout);

      id = R.id.title_graph_key;
      AppCompatTextView titleGraphKey = ViewBindings.findChildViewById(rootView, id);
      if (titleGraphKey == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentGraphKeyBinding((ConstraintLayout) rootView, descriptionGraphKey,
          ivBiometric, lockView, logoSignGraphKey, binding_showKeyLayout, titleGraphKey);
    }
    // Resolves the failing id to its resource name so the message identifies the view; an id
    // unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
