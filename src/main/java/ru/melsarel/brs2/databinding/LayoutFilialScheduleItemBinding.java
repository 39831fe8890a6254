/*
 * Holds typed references to the day-of-week and schedule text views of one schedule row, whose
 * root is a LinearLayoutCompat. Callers either use an inflate overload, which creates the view and
 * then calls bind, or call bind on a view that is already inflated. bind resolves each required
 * child by id once, so later code can read the fields instead of searching the view tree again.
 */
package ru.melsarel.brs2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.R;

public final class LayoutFilialScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final TextView schedule;

  private LayoutFilialScheduleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dayOfWeek, @NonNull TextView schedule) {
    this.rootView = rootView;
    this.dayOfWeek = dayOfWeek;
    this.schedule = schedule;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilialScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, with parent supplying only layout parameters, and is
   * added by hand when attachToParent is true, so a true flag needs a non-null parent.
   */
  @NonNull
  public static LayoutFilialScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filial_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilialScheduleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; if
    // day_of_week is missing, schedule is never searched and the message names day_of_week.
    missingId: {
      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.schedule;
      TextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutFilialScheduleItemBinding((LinearLayoutCompat) rootView, dayOfWeek,
          schedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
