/*
 * Binds the item_agreement layout, a LinearLayoutCompat row holding a SwitchMaterial and a
 * TextView, to typed fields. bind looks up switch_agreement and then tv_agreement inside the given
 * root. It throws a NullPointerException with the resource name of the first one it cannot find.
 * FragmentOpenInstallmentBinding calls bind on its two included agreement rows, so this class also
 * serves views it did not inflate itself.
 */
package ru.melsarel.brs2.feature_installments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_installments.R;

public final class ItemAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchMaterial switchAgreement;

  @NonNull
  public final TextView tvAgreement;

  private ItemAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchMaterial switchAgreement, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.switchAgreement = switchAgreement;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root, so bind below searches within it rather than
    // within parent.
    View root = inflater.inflate(R.layout.item_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.switch_agreement;
      // Searches below rootView for this id. A row whose switch lacks the id fails here, before
      // the text view is checked.
      SwitchMaterial switchAgreement = ViewBindings.findChildViewById(rootView, id);
      if (switchAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ItemAgreementBinding((LinearLayoutCompat) rootView, switchAgreement, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
