/*
 * Binds the insured-person block under a LinearLayout root: a header, first, last and patronymic
 * name fields (each a TextInputLayout plus its edit text), a birth-day selector and a "to
 * yourself" switch. inflate inflates R.layout.layout_insured_info and passes the root to bind.
 * bind resolves nine ids in a fixed order and wraps two of them, the birth-day and header views,
 * in their own binding objects. The object exists only when every id resolves; otherwise bind
 * throws a NullPointerException naming the first id that is missing.
 */
package ru.melsarel.brs2.feature_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.ItemHeader18WithTextButtonBinding;
import ru.melsarel.brs2.feature_insurance.R;

public final class LayoutInsuredInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: its root is the view with id insured_info__birth_day, and the
   * selector's own children are reached through its fields.
   */
  @NonNull
  public final LayoutSelectionButtonBinding insuredInfoBirthDay;

  /**
   * The text-input wrapper and the edit text are kept as separate fields for each name, so bind
   * requires both ids; a layout that keeps the wrapper but drops the edit text still fails.
   */
  @NonNull
  public final TextInputEditText insuredInfoFirstNameEt;

  @NonNull
  public final TextInputLayout insuredInfoFirstNameTextInput;

  /**
   * A nested binding over the view with id insured_info__header_layout.
   */
  @NonNull
  public final ItemHeader18WithTextButtonBinding insuredInfoHeaderLayout;

  @NonNull
  public final TextInputEditText insuredInfoLastNameEt;

  @NonNull
  public final TextInputLayout insuredInfoLastNameTextInput;

  @NonNull
  public final TextInputEditText insuredInfoPatronymicEt;

  @NonNull
  public final TextInputLayout insuredInfoPatronymicTextInput;

  @NonNull
  public final SwitchMaterial insuredInfoToYourselfSwitch;

  /**
   * Private, so instances come only from bind, after all nine lookups and both nested binds have
   * completed.
   */
  private LayoutInsuredInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSelectionButtonBinding insuredInfoBirthDay,
      @NonNull TextInputEditText insuredInfoFirstNameEt,
      @NonNull TextInputLayout insuredInfoFirstNameTextInput,
      @NonNull ItemHeader18WithTextButtonBinding insuredInfoHeaderLayout,
      @NonNull TextInputEditText insuredInfoLastNameEt,
      @NonNull TextInputLayout insuredInfoLastNameTextInput,
      @NonNull TextInputEditText insuredInfoPatronymicEt,
      @NonNull TextInputLayout insuredInfoPatronymicTextInput,
      @NonNull SwitchMaterial insuredInfoToYourselfSwitch) {
    this.rootView = rootView;
    this.insuredInfoBirthDay = insuredInfoBirthDay;
    this.insuredInfoFirstNameEt = insuredInfoFirstNameEt;
    this.insuredInfoFirstNameTextInput = insuredInfoFirstNameTextInput;
    this.insuredInfoHeaderLayout = insuredInfoHeaderLayout;
    this.insuredInfoLastNameEt = insuredInfoLastNameEt;
    this.insuredInfoLastNameTextInput = insuredInfoLastNameTextInput;
    this.insuredInfoPatronymicEt = insuredInfoPatronymicEt;
    this.insuredInfoPatronymicTextInput = insuredInfoPatronymicTextInput;
    this.insuredInfoToYourselfSwitch = insuredInfoToYourselfSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuredInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams at this point; the view joins the parent only
    // through the addView below.
    View root = inflater.inflate(R.layout.layout_insured_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuredInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first lookup, and one that is checked before any name field, so a layout without the
      // birth-day view reports that id even if other ids are missing too.
      id = R.id.insured_info__birth_day;
      View insuredInfoBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (insuredInfoBirthDay == null) {
        break missingId;
      }
      // Built right after its view is found, so this nested bind runs before the name fields are
      // looked up.
      LayoutSelectionButtonBinding binding_insuredInfoBirthDay = LayoutSelectionButtonBinding.bind(insuredInfoBirthDay);

      id = R.id.insured_info__first_name_et;
      TextInputEditText insuredInfoFirstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (insuredInfoFirstNameEt == null) {
        break missingId;
      }

      id = R.id.insured_info__first_name_text_input;
      TextInputLayout insuredInfoFirstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (insuredInfoFirstNameTextInput == null) {
        break missingId;
      }

      id = R.id.insured_info__header_layout;
      View insuredInfoHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuredInfoHeaderLayout == null) {
        break missingId;
      }
      ItemHeader18WithTextButtonBinding binding_insuredInfoHeaderLayout = ItemHeader18WithTextButtonBinding.bind(insuredInfoHeaderLayout);

      id = R.id.insured_info__last_name_et;
      TextInputEditText insuredInfoLastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (insuredInfoLastNameEt == null) {
        break missingId;
      }

      id = R.id.insured_info__last_name_text_input;
      TextInputLayout insuredInfoLastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (insuredInfoLastNameTextInput == null) {
        break missingId;
      }

      id = R.id.insured_info__patronymic_et;
      TextInputEditText insuredInfoPatronymicEt = ViewBindings.findChildViewById(rootView, id);
      if (insuredInfoPatronymicEt == null) {
        break missingId;
      }

      id = R.id.insured_info__patronymic_text_input;
      TextInputLayout insuredInfoPatronymicTextInput = ViewBindings.findChildViewById(rootView, id);
      if (insuredInfoPatronymicTextInput == null) {
        break missingId;
      }

      id = R.id.insured_info__to_yourself_switch;
      SwitchMaterial insuredInfoToYourselfSwitch = ViewBindings.findChildViewById(rootView, id);
      if (insuredInfoToYourselfSwitch == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException before
      // the object is built.
      return new LayoutInsuredInfoBinding((LinearLayout) rootView, binding_insuredInfoBirthDay,
          insuredInfoFirstNameEt, insuredInfoFirstNameTextInput, binding_insuredInfoHeaderLayout,
          insuredInfoLastNameEt, insuredInfoLastNameTextInput, insuredInfoPatronymicEt,
          insuredInfoPatronymicTextInput, insuredInfoToYourselfSwitch);
    }
    // Reached only through a break. For example, if the patronymic edit text is missing, id holds
    // R.id.insured_info__patronymic_et, and the switch after it is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
