/*
 * Wraps the empty_list_for_credit_layout layout, a LinearLayoutCompat root that contains an
 * open_product Button. The one-argument inflate delegates with no parent. The three-argument one
 * inflates, optionally attaches, then calls bind, which also serves views inflated by other means.
 * bind either returns a holder with the button found or throws, naming the missing id.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featureMain.R;

public final class EmptyListForCreditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by the id open_product under the root. bind fails rather than leave this null.
   */
  @NonNull
  public final Button openProduct;

  private EmptyListForCreditLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button openProduct) {
    this.rootView = rootView;
    this.openProduct = openProduct;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListForCreditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from the root's layout_ attributes and no attachment; the
    // caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListForCreditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.empty_list_for_credit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListForCreditLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before the lookup so the failure path can name it.
      id = R.id.open_product;
      Button openProduct = ViewBindings.findChildViewById(rootView, id);
      if (openProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayoutCompat.
      return new EmptyListForCreditLayoutBinding((LinearLayoutCompat) rootView, openProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
