/*
 * Gives typed access to the sport-insurance showcase layout. Inflate builds the tree, and bind
 * resolves three required children: a toolbar include, an error-panel include and a RecyclerView.
 * They go into a holder of final references whose getRoot returns the top LinearLayoutCompat. The
 * first id that cannot be found ends bind with a NullPointerException naming that id.
 */
package ru.melsarel.brs2.feature_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_insurance.R;

public final class FragmentInsuranceSportShowcaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding insuranceShowcaseToolbar;

  @NonNull
  public final ErrorPanelPadding16dpBinding insuranceSportError;

  @NonNull
  public final RecyclerView insuranceSportRv;

  private FragmentInsuranceSportShowcaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbarGray0ElevationBinding insuranceShowcaseToolbar,
      @NonNull ErrorPanelPadding16dpBinding insuranceSportError,
      @NonNull RecyclerView insuranceSportRv) {
    this.rootView = rootView;
    this.insuranceShowcaseToolbar = insuranceShowcaseToolbar;
    this.insuranceSportError = insuranceSportError;
    this.insuranceSportRv = insuranceSportRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceSportShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceSportShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root rather than the parent;
    // attaching, if requested, happens once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insurance_sport_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceSportShowcaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order toolbar, error panel, list, and any break jumps to the exception
    // below with id set to the view that failed.
    missingId: {
      id = R.id.insurance_showcase__toolbar;
      View insuranceShowcaseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insuranceShowcaseToolbar == null) {
        break missingId;
      }
      LayoutToolbarGray0ElevationBinding binding_insuranceShowcaseToolbar = LayoutToolbarGray0ElevationBinding.bind(insuranceShowcaseToolbar);

      // The error panel uses the insurance_sport__error id name that the form layout also uses;
      // the lookup is limited to this rootView, so the two trees do not interfere.
      id = R.id.insurance_sport__error;
      View insuranceSportError = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportError == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_insuranceSportError = ErrorPanelPadding16dpBinding.bind(insuranceSportError);

      id = R.id.insurance_sport__rv;
      // The list is assigned straight to RecyclerView, so a view of another class with this id
      // throws ClassCastException instead of failing the null check.
      RecyclerView insuranceSportRv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat.
      return new FragmentInsuranceSportShowcaseBinding((LinearLayoutCompat) rootView,
          binding_insuranceShowcaseToolbar, binding_insuranceSportError, insuranceSportRv);
    }
    // Resolves the failing id to its full resource name, so a missing list reports
    // insurance_sport__rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
