/*
 * Binds the schedule layout: a LinearLayoutCompat root holding seven included rows, one per
 * weekday, each wrapped in its own LayoutFilialScheduleItemBinding. inflate builds the tree and
 * calls bind, which for each day finds the row view by ID and immediately binds it as a schedule
 * item before moving on. The finished binding exposes the seven nested bindings rather than raw
 * views, so callers reach a day's contents through that day's field.
 */
package ru.melsarel.brs2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.R;

public final class LayoutFilialScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Fields are declared alphabetically rather than in week order, matching the constructor's
   * parameter order; callers pick a day by name.
   */
  @NonNull
  public final LayoutFilialScheduleItemBinding friday;

  @NonNull
  public final LayoutFilialScheduleItemBinding monday;

  @NonNull
  public final LayoutFilialScheduleItemBinding saturday;

  @NonNull
  public final LayoutFilialScheduleItemBinding sunday;

  @NonNull
  public final LayoutFilialScheduleItemBinding thursday;

  @NonNull
  public final LayoutFilialScheduleItemBinding tuesday;

  @NonNull
  public final LayoutFilialScheduleItemBinding wednesday;

  private LayoutFilialScheduleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutFilialScheduleItemBinding friday,
      @NonNull LayoutFilialScheduleItemBinding monday,
      @NonNull LayoutFilialScheduleItemBinding saturday,
      @NonNull LayoutFilialScheduleItemBinding sunday,
      @NonNull LayoutFilialScheduleItemBinding thursday,
      @NonNull LayoutFilialScheduleItemBinding tuesday,
      @NonNull LayoutFilialScheduleItemBinding wednesday) {
    this.rootView = rootView;
    this.friday = friday;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilialScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilialScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does so and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filial_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilialScheduleBinding bind(@NonNull View rootView) {
    // Days are resolved alphabetically: friday, monday, saturday, sunday, thursday, tuesday,
    // wednesday. The first missing row stops the block with id still set to it, so if monday and
    // sunday were both absent, only monday is reported.
    int id;
    missingId: {
      id = R.id.friday;
      View friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }
      // The nested bind runs as soon as the row is found, so any failure inside it surfaces from
      // this call before later days are checked.
      LayoutFilialScheduleItemBinding binding_friday = LayoutFilialScheduleItemBinding.bind(friday);

      id = R.id.monday;
      View monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }
      LayoutFilialScheduleItemBinding binding_monday = LayoutFilialScheduleItemBinding.bind(monday);

      id = R.id.saturday;
      View saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }
      LayoutFilialScheduleItemBinding binding_saturday = LayoutFilialScheduleItemBinding.bind(saturday);

      id = R.id.sunday;
      View sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }
      LayoutFilialScheduleItemBinding binding_sunday = LayoutFilialScheduleItemBinding.bind(sunday);

      id = R.id.thursday;
      View thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }
      LayoutFilialScheduleItemBinding binding_thursday = LayoutFilialScheduleItemBinding.bind(thursday);

      id = R.id.tuesday;
      View tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }
      LayoutFilialScheduleItemBinding binding_tuesday = LayoutFilialScheduleItemBinding.bind(tuesday);

      id = R.id.wednesday;
      View wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }
      LayoutFilialScheduleItemBinding binding_wednesday = LayoutFilialScheduleItemBinding.bind(wednesday);

      // Arguments follow the constructor's alphabetical order; swapping two here would silently
      // attach one day's row to another day's field, since all share a type.
      return new LayoutFilialScheduleBinding((LinearLayoutCompat) rootView, binding_friday,
          binding_monday, binding_saturday, binding_sunday, binding_thursday, binding_tuesday,
          binding_wednesday);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
