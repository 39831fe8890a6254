/*
 * Binds one item_supplier_horizontal row: a CardView root holding a ConstraintLayout content area,
 * a shaped image, a title and a sum text view. Calling inflate with a parent and attachToParent
 * false gives the row layout parameters from that parent without adding it to the parent. That is
 * the form a RecyclerView item needs, since the list attaches rows itself. bind resolves four
 * children in order and throws a NullPointerException naming the first missing ID.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_qr_code_scanner.R;

public final class ItemSupplierHorizontalBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; the four children sit below it and are not the root itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout supplierHorizontalContent;

  @NonNull
  public final ShapeableImageView supplierHorizontalImage;

  @NonNull
  public final AppCompatTextView supplierHorizontalTitle;

  @NonNull
  public final AppCompatTextView tvSum;

  /**
   * Private, so only bind constructs it, after confirming all four children exist.
   */
  private ItemSupplierHorizontalBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout supplierHorizontalContent,
      @NonNull ShapeableImageView supplierHorizontalImage,
      @NonNull AppCompatTextView supplierHorizontalTitle, @NonNull AppCompatTextView tvSum) {
    this.rootView = rootView;
    this.supplierHorizontalContent = supplierHorizontalContent;
    this.supplierHorizontalImage = supplierHorizontalImage;
    this.supplierHorizontalTitle = supplierHorizontalTitle;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout parameters from the layout file are not applied
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; with attachToParent true it is added
    // to the parent on the next lines.
    View root = inflater.inflate(R.layout.item_supplier_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked first, so if every child is missing the error names supplier_horizontal__content.
      id = R.id.supplier_horizontal__content;
      ConstraintLayout supplierHorizontalContent = ViewBindings.findChildViewById(rootView, id);
      if (supplierHorizontalContent == null) {
        break missingId;
      }

      id = R.id.supplier_horizontal__image;
      ShapeableImageView supplierHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (supplierHorizontalImage == null) {
        break missingId;
      }

      id = R.id.supplier_horizontal__title;
      AppCompatTextView supplierHorizontalTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplierHorizontalTitle == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      AppCompatTextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a CardView.
      return new ItemSupplierHorizontalBinding((CardView) rootView, supplierHorizontalContent,
          supplierHorizontalImage, supplierHorizontalTitle, tvSum);
    }
    // Converts the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
