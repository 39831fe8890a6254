/*
 * Binds the office detail dialog layout: a FrameLayout root with ten required children, among them
 * text views for address, distance, label, metro and time, a choose button, two linear layouts, a
 * Lottie progress animation and an included schedule block. bind looks the children up in a fixed
 * order and stops at the first one that is missing. The included schedule view is wrapped in its
 * own LayoutFilialScheduleBinding, so the field exposes that nested binding rather than a raw
 * view. The inflate overloads only create the root and then rely on bind for every check.
 */
package ru.melsarel.brs2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.R;

public final class LayoutOfficeDetailDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView officeDetailAddress;

  @NonNull
  public final Button officeDetailChooseButton;

  @NonNull
  public final LinearLayout officeDetailContainer;

  @NonNull
  public final TextView officeDetailDistance;

  @NonNull
  public final TextView officeDetailLabel;

  @NonNull
  public final TextView officeDetailMetro;

  /**
   * This field holds a nested binding, so views inside the schedule block are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutFilialScheduleBinding officeDetailSchedule;

  @NonNull
  public final TextView officeDetailTime;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * All parameters come from bind after their null checks, and each is stored unchanged in the
   * field of the same name.
   */
  private LayoutOfficeDetailDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView officeDetailAddress,
      @NonNull Button officeDetailChooseButton, @NonNull LinearLayout officeDetailContainer,
      @NonNull TextView officeDetailDistance, @NonNull TextView officeDetailLabel,
      @NonNull TextView officeDetailMetro,
      @NonNull LayoutFilialScheduleBinding officeDetailSchedule,
      @NonNull TextView officeDetailTime, @NonNull LottieAnimationView progress) {
    this.rootView = rootView;
    this.content = content;
    this.officeDetailAddress = officeDetailAddress;
    this.officeDetailChooseButton = officeDetailChooseButton;
    this.officeDetailContainer = officeDetailContainer;
    this.officeDetailDistance = officeDetailDistance;
    this.officeDetailLabel = officeDetailLabel;
    this.officeDetailMetro = officeDetailMetro;
    this.officeDetailSchedule = officeDetailSchedule;
    this.officeDetailTime = officeDetailTime;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfficeDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfficeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout parameters, while false keeps the returned
    // view as the dialog's own root for bind.
    View root = inflater.inflate(R.layout.layout_office_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfficeDetailDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. For example, if
    // office_detail__metro is absent, address through label have already been found, time and
    // progress are never searched, and the exception names office_detail__metro.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.office_detail__address;
      TextView officeDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (officeDetailAddress == null) {
        break missingId;
      }

      id = R.id.office_detail__choose_button;
      Button officeDetailChooseButton = ViewBindings.findChildViewById(rootView, id);
      if (officeDetailChooseButton == null) {
        break missingId;
      }

      id = R.id.office_detail__container;
      LinearLayout officeDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (officeDetailContainer == null) {
        break missingId;
      }

      id = R.id.office_detail__distance;
      TextView officeDetailDistance = ViewBindings.findChildViewById(rootView, id);
      if (officeDetailDistance == null) {
        break missingId;
      }

      id = R.id.office_detail__label;
      TextView officeDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (officeDetailLabel == null) {
        break missingId;
      }

      id = R.id.office_detail__metro;
      TextView officeDetailMetro = ViewBindings.findChildViewById(rootView, id);
      if (officeDetailMetro == null) {
        break missingId;
      }

      id = R.id.office_detail__schedule;
      // The include is fetched as a plain View, because only the nested binding built from it is
      // stored; this null check covers the include's own id.
      View officeDetailSchedule = ViewBindings.findChildViewById(rootView, id);
      if (officeDetailSchedule == null) {
        break missingId;
      }
      // Only after LayoutFilialScheduleBinding.bind returns does the search continue with
      // office_detail__time.
      LayoutFilialScheduleBinding binding_officeDetailSchedule = LayoutFilialScheduleBinding.bind(officeDetailSchedule);

      id = R.id.office_detail__time;
      TextView officeDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (officeDetailTime == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutOfficeDetailDialogBinding((FrameLayout) rootView, content,
          officeDetailAddress, officeDetailChooseButton, officeDetailContainer,
          officeDetailDistance, officeDetailLabel, officeDetailMetro, binding_officeDetailSchedule,
          officeDetailTime, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
