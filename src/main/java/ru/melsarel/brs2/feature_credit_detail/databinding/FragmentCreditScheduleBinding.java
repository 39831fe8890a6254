/*
 * Gives typed access to the fragment_credit_schedule layout: a LinearLayoutCompat root holding a
 * calendar image button, a toolbar and its title, a RecyclerView, and an error panel bound through
 * ErrorPanelPadding16dpBinding from the core_resource module. A binding comes from inflate, which
 * delegates to bind, or from bind applied to an existing root. bind checks five ids in a fixed
 * order and builds the object only when all of them resolve, so no field is ever null.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.feature_credit_detail.R;

public final class FragmentCreditScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView buttonCalendar;

  /**
   * Nested binding rather than a view, so the panel's own children are reached through errorLayout
   * instead of being looked up again here.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerCreditSchedule;

  @NonNull
  public final MaterialToolbar toolbarCreditSchedule;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private FragmentCreditScheduleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView buttonCalendar,
      @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull RecyclerView recyclerCreditSchedule,
      @NonNull MaterialToolbar toolbarCreditSchedule, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonCalendar = buttonCalendar;
    this.errorLayout = errorLayout;
    this.recyclerCreditSchedule = recyclerCreditSchedule;
    this.toolbarCreditSchedule = toolbarCreditSchedule;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true the root is added to parent
    // afterwards, and parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_credit_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditScheduleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_calendar;
      // findChildViewById is generic, so the result is cast to the declared type when it is
      // assigned; a view with this id but a different class throws ClassCastException instead of
      // taking the missing-view path.
      AppCompatImageView buttonCalendar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalendar == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Any child missing inside the error panel makes this nested bind throw its own exception
      // before recycler_credit_schedule is checked.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.recycler_credit_schedule;
      RecyclerView recyclerCreditSchedule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCreditSchedule == null) {
        break missingId;
      }

      id = R.id.toolbar_credit_schedule;
      MaterialToolbar toolbarCreditSchedule = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreditSchedule == null) {
        break missingId;
      }

      // The check order sets which id is reported: if both toolbar_credit_schedule and
      // toolbar_title are absent, the break happens at the toolbar and the message names
      // toolbar_credit_schedule.
      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another root type throws ClassCastException here,
      // after all five lookups have passed.
      return new FragmentCreditScheduleBinding((LinearLayoutCompat) rootView, buttonCalendar,
          binding_errorLayout, recyclerCreditSchedule, toolbarCreditSchedule, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
