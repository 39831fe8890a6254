/*
 * Binds the portfolio company fragment layout to typed view fields. inflate builds the view tree
 * from the layout resource and then hands its root to bind. bind looks up all seven required
 * children by id and wraps the toolbar include in its own binding. Callers therefore get either a
 * complete binding or an exception that names the first id not found.
 */
package ru.melsarel.brs2.feature_portfolio_company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_portfolio_company.R;

public final class FragmentPortfolioCompanyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRegistration;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Holds the nested binding for the included toolbar rather than a raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarPortfolioCompany;

  @NonNull
  public final TextView tvButtonCampaignsName;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so bind is the only way to obtain an instance, and each instance is built only after
   * every lookup has succeeded.
   */
  private FragmentPortfolioCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRegistration, @NonNull ShapeableImageView ivBanner,
      @NonNull ConstraintLayout llContent, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarPortfolioCompany,
      @NonNull TextView tvButtonCampaignsName, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.buttonRegistration = buttonRegistration;
    this.ivBanner = ivBanner;
    this.llContent = llContent;
    this.svContent = svContent;
    this.toolbarPortfolioCompany = toolbarPortfolioCompany;
    this.tvButtonCampaignsName = tvButtonCampaignsName;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the root is added by hand afterwards.
    // When attachToParent is true, parent must therefore be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_portfolio_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioCompanyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_registration;
      Button buttonRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistration == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_portfolio_company;
      // The toolbar is found as a plain View and then bound by its own binding, which can itself
      // throw if that include lacks its children.
      View toolbarPortfolioCompany = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPortfolioCompany == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarPortfolioCompany = LayoutToolbar0ElevationWithNavBinding.bind(toolbarPortfolioCompany);

      id = R.id.tv_button_campaigns_name;
      TextView tvButtonCampaignsName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCampaignsName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new FragmentPortfolioCompanyBinding((ConstraintLayout) rootView, buttonRegistration,
          ivBanner, llContent, svContent, binding_toolbarPortfolioCompany, tvButtonCampaignsName,
          tvDescription);
    }
    // id still holds the value of the last lookup tried, so the message names the first absent
    // view in check order. For example, a missing iv_banner is reported even if tv_description is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
