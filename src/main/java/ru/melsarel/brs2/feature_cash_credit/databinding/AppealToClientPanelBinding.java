/*
 * Binds the views of the appeal_to_client_panel layout into typed fields. inflate builds the view
 * tree from the layout, optionally adds it to a parent, and passes it to bind. bind looks up each
 * required child by id and either returns the filled binding or throws, naming the first missing
 * id.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_cash_credit.R;

public final class AppealToClientPanelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvMarketingName;

  @NonNull
  public final TextView tvRecommend;

  private AppealToClientPanelBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvMarketingName, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.tvMarketingName = tvMarketingName;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealToClientPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, and attaching is done
   * separately. So attachToParent true with a null parent fails with a NullPointerException at
   * addView.
   */
  @NonNull
  public static AppealToClientPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appeal_to_client_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealToClientPanelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing the error names
      // tv_marketing_name.
      id = R.id.tv_marketing_name;
      TextView tvMarketingName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingName == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a MaterialCardView.
      return new AppealToClientPanelBinding((MaterialCardView) rootView, tvMarketingName,
          tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
