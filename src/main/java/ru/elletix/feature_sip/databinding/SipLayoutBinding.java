package ru.elletix.feature_sip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.elletix.feature_sip.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;

/**
 * Holds the views of the active-call layout, including the microphone and sound-source toggles and
 * the end-call button.
 */
public final class SipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView brsLogo;

  @NonNull
  public final TextView descriptionInfo;

  @NonNull
  public final TextView descriptionState;

  @NonNull
  public final MaterialButton endCall;

  @NonNull
  public final View guideline1;

  @NonNull
  public final FrameLayout microphone;

  @NonNull
  public final ShapeableImageView microphoneIcon;

  @NonNull
  public final FrameLayout soundSource;

  @NonNull
  public final ShapeableImageView soundSourceIcon;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding toolbar;

  private SipLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView brsLogo,
      @NonNull TextView descriptionInfo, @NonNull TextView descriptionState,
      @NonNull MaterialButton endCall, @NonNull View guideline1, @NonNull FrameLayout microphone,
      @NonNull ShapeableImageView microphoneIcon, @NonNull FrameLayout soundSource,
      @NonNull ShapeableImageView soundSourceIcon,
      @NonNull LayoutToolbarGray0ElevationBinding toolbar) {
    this.rootView = rootView;
    this.brsLogo = brsLogo;
    this.descriptionInfo = descriptionInfo;
    this.descriptionState = descriptionState;
    this.endCall = endCall;
    this.guideline1 = guideline1;
    this.microphone = microphone;
    this.microphoneIcon = microphoneIcon;
    this.soundSource = soundSource;
    this.soundSourceIcon = soundSourceIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the inflated root rather than the parent,
    // so bind() receives the layout's own top view; attaching is then done by hand.
    View root = inflater.inflate(R.layout.sip_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The id field always holds the id of the last view looked up, so after a break it names
    // exactly the first missing view; views after it are not checked, and the checks run in the
    // order written here.
    missingId: {
      id = R.id.brs_logo;
      ShapeableImageView brsLogo = ViewBindings.findChildViewById(rootView, id);
      if (brsLogo == null) {
        break missingId;
      }

      id = R.id.description_info;
      TextView descriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInfo == null) {
        break missingId;
      }

      id = R.id.description_state;
      TextView descriptionState = ViewBindings.findChildViewById(rootView, id);
      if (descriptionState == null) {
        break missingId;
      }

      id = R.id.end_call;
      MaterialButton endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // guideline1 is typed as a plain View, so any view type with this id satisfies the lookup.
      View guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.microphone;
      FrameLayout microphone = ViewBindings.findChildViewById(rootView, id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.microphone_icon;
      ShapeableImageView microphoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (microphoneIcon == null) {
        break missingId;
      }

      id = R.id.sound_source;
      FrameLayout soundSource = ViewBindings.findChildViewById(rootView, id);
      if (soundSource == null) {
        break missingId;
      }

      id = R.id.sound_source_icon;
      ShapeableImageView soundSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundSourceIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is found as a plain View and wrapped in its own
      // binding, which checks its own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarGray0ElevationBinding binding_toolbar = LayoutToolbarGray0ElevationBinding.bind(toolbar);

      // The root is cast to ConstraintLayout, so a layout whose top view is of another type fails
      // here with a ClassCastException even when every child is present.
      return new SipLayoutBinding((ConstraintLayout) rootView, brsLogo, descriptionInfo,
          descriptionState, endCall, guideline1, microphone, microphoneIcon, soundSource,
          soundSourceIcon, binding_toolbar);
    }
    // getResourceName throws if the id is not in the resources, so an unknown id surfaces as that
    // exception instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is reported per call, so fixing it may reveal the next missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
