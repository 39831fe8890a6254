/*
 * Binds the fragment_arrest_info layout to typed view references. inflate builds the view tree,
 * and bind looks up seven required children by ID, wrapping the included toolbar in its own
 * binding. bind stops at the first missing ID and throws a NullPointerException that names that
 * resource, so callers never receive a partly filled binding. The layout root must be a
 * LinearLayoutCompat, because bind casts it to that type.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_product_detail.R;

public final class FragmentArrestInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The toolbar is an included layout, so it is exposed as a nested binding instead of a plain
   * view. Its own children are reached through this object.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding appToolbar;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final LinearLayoutCompat stepVariantsContainer;

  @NonNull
  public final LinearLayoutCompat stepVariantsUfsspContainer;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final AppCompatTextView tvStepVariantsUfsspTitle;

  private FragmentArrestInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding appToolbar,
      @NonNull MaterialButton buttonAction, @NonNull LinearLayoutCompat infoContainer,
      @NonNull LinearLayoutCompat stepVariantsContainer,
      @NonNull LinearLayoutCompat stepVariantsUfsspContainer, @NonNull NestedScrollView svContent,
      @NonNull AppCompatTextView tvStepVariantsUfsspTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonAction = buttonAction;
    this.infoContainer = infoContainer;
    this.stepVariantsContainer = stepVariantsContainer;
    this.stepVariantsUfsspContainer = stepVariantsUfsspContainer;
    this.svContent = svContent;
    this.tvStepVariantsUfsspTitle = tvStepVariantsUfsspTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArrestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into layout params.
    // Callers that need them should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArrestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout
    // root itself and the parent only supplies layout params. When attachToParent is true, the
    // root is added here instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_arrest_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArrestInfoBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so the code after the labelled block knows which
    // view was missing. For example, if button_action is absent, id still holds R.id.button_action
    // when the block is left.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling into the error
    // path. The return is reached only when all seven views are found.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The include's root view becomes its nested binding as soon as it is found, before any of
      // the remaining lookups run.
      LayoutToolbar0ElevationWithNavBinding binding_appToolbar = LayoutToolbar0ElevationWithNavBinding.bind(appToolbar);

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayoutCompat infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.step_variants_container;
      LinearLayoutCompat stepVariantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepVariantsContainer == null) {
        break missingId;
      }

      id = R.id.step_variants_ufssp_container;
      LinearLayoutCompat stepVariantsUfsspContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepVariantsUfsspContainer == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_step_variants_ufssp_title;
      AppCompatTextView tvStepVariantsUfsspTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepVariantsUfsspTitle == null) {
        break missingId;
      }

      // The cast requires the inflated layout root to be a LinearLayoutCompat; any other root type
      // throws ClassCastException.
      return new FragmentArrestInfoBinding((LinearLayoutCompat) rootView, binding_appToolbar,
          buttonAction, infoContainer, stepVariantsContainer, stepVariantsUfsspContainer, svContent,
          tvStepVariantsUfsspTitle);
    }
    // getResourceName turns the numeric ID back into its readable package:type/name form, so the
    // exception names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
