/*
 * Binds a date-choice layout with a LinearLayout root: two MaterialButtons, a
 * CustomButtonToggleGroup, and an image and a text view for the selected date. Whichever inflate
 * overload is used, control ends in bind. bind resolves the five views in the order know, not
 * know, image, toggle group, text, and builds the binding only when all are present. A missing
 * view aborts the call with a NullPointerException carrying its resource name.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.profile.R;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.CustomButtonToggleGroup;

public final class LayoutTwoToggleButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnKnow;

  @NonNull
  public final MaterialButton btnNotKnow;

  @NonNull
  public final AppCompatImageView ivSelectedDate;

  @NonNull
  public final CustomButtonToggleGroup toggleGroupDate;

  @NonNull
  public final TextView tvSelectedDate;

  private LayoutTwoToggleButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnKnow, @NonNull MaterialButton btnNotKnow,
      @NonNull AppCompatImageView ivSelectedDate,
      @NonNull CustomButtonToggleGroup toggleGroupDate, @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.btnNotKnow = btnNotKnow;
    this.ivSelectedDate = ivSelectedDate;
    this.toggleGroupDate = toggleGroupDate;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoToggleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent contributes only layout parameters, then adds the view
   * to parent when attachToParent is true. A null parent in that case fails at addView.
   */
  @NonNull
  public static LayoutTwoToggleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_two_toggle_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoToggleButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup. For example, if iv_selected_date is absent, the break
    // leaves id equal to R.id.iv_selected_date, and the toggle group and text view are never
    // looked up.
    missingId: {
      id = R.id.btn_know;
      MaterialButton btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_not_know;
      MaterialButton btnNotKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotKnow == null) {
        break missingId;
      }

      id = R.id.iv_selected_date;
      AppCompatImageView ivSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedDate == null) {
        break missingId;
      }

      id = R.id.toggle_group_date;
      CustomButtonToggleGroup toggleGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a LinearLayout for this cast
      // to succeed.
      return new LayoutTwoToggleButtonsBinding((LinearLayout) rootView, btnKnow, btnNotKnow,
          ivSelectedDate, toggleGroupDate, tvSelectedDate);
    }
    // Turns the numeric id into its resource name, so the message identifies the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
