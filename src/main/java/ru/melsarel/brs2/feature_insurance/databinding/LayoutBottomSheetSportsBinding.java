/*
 * Binds the views of the sport-selection bottom sheet: a hint text, a done button, a RecyclerView
 * and an included search field, all under a LinearLayout root. inflate inflates
 * R.layout.layout_bottom_sheet_sports and passes the root to bind, which looks up the four ids in
 * order. The search field's view is wrapped in its own binding, and any missing id stops bind with
 * a NullPointerException naming it.
 */
package ru.melsarel.brs2.feature_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;
import ru.melsarel.brs2.feature_insurance.R;

public final class LayoutBottomSheetSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView insuranceSportBottomButtonDone;

  @NonNull
  public final RecyclerView insuranceSportBottomRv;

  /**
   * A nested binding whose root is the view with id insurance_sport_bottom__search; the search
   * field's inner views are reached through it.
   */
  @NonNull
  public final LayoutTextInputSearchBinding insuranceSportBottomSearch;

  private LayoutBottomSheetSportsBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull TextView insuranceSportBottomButtonDone,
      @NonNull RecyclerView insuranceSportBottomRv,
      @NonNull LayoutTextInputSearchBinding insuranceSportBottomSearch) {
    this.rootView = rootView;
    this.hint = hint;
    this.insuranceSportBottomButtonDone = insuranceSportBottomButtonDone;
    this.insuranceSportBottomRv = insuranceSportBottomRv;
    this.insuranceSportBottomSearch = insuranceSportBottomSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attaching is left to the addView below so that the
    // returned view is always the sheet's own root.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetSportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first lookup; a missing hint view stops bind before any other id is checked.
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.insurance_sport_bottom__button_done;
      TextView insuranceSportBottomButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportBottomButtonDone == null) {
        break missingId;
      }

      id = R.id.insurance_sport_bottom__rv;
      RecyclerView insuranceSportBottomRv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportBottomRv == null) {
        break missingId;
      }

      id = R.id.insurance_sport_bottom__search;
      // Found as a plain View because the id marks an included layout, which the next step wraps
      // in its own binding.
      View insuranceSportBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportBottomSearch == null) {
        break missingId;
      }
      LayoutTextInputSearchBinding binding_insuranceSportBottomSearch = LayoutTextInputSearchBinding.bind(insuranceSportBottomSearch);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutBottomSheetSportsBinding((LinearLayout) rootView, hint,
          insuranceSportBottomButtonDone, insuranceSportBottomRv, binding_insuranceSportBottomSearch);
    }
    // id still holds the last id assigned before the break. For example, a missing
    // insurance_sport_bottom__rv yields that id's package:type/name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
