package ru.elletix.feature_sip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.elletix.feature_sip.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;

/**
 * Holds the views of the incoming-call layout, looked up once by id so callers need no
 * findViewById.
 */
public final class FragmentIncomingSipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout answer;

  @NonNull
  public final CardView answerButton;

  @NonNull
  public final ImageView answerButtonIcon;

  @NonNull
  public final ShapeableImageView brsLogo;

  @NonNull
  public final LinearLayout decline;

  @NonNull
  public final CardView declineButton;

  @NonNull
  public final ImageView declineButtonIcon;

  @NonNull
  public final TextView descriptionState;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding toolbar;

  private FragmentIncomingSipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answer, @NonNull CardView answerButton,
      @NonNull ImageView answerButtonIcon, @NonNull ShapeableImageView brsLogo,
      @NonNull LinearLayout decline, @NonNull CardView declineButton,
      @NonNull ImageView declineButtonIcon, @NonNull TextView descriptionState,
      @NonNull LayoutToolbarGray0ElevationBinding toolbar) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerButton = answerButton;
    this.answerButtonIcon = answerButtonIcon;
    this.brsLogo = brsLogo;
    this.decline = decline;
    this.declineButton = declineButton;
    this.declineButtonIcon = declineButtonIcon;
    this.descriptionState = descriptionState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomingSipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomingSipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the inflated root rather than the parent,
    // so bind() receives the layout's own top view; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_incoming_sip, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomingSipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The id field always holds the id of the last view looked up, so after a break it names
    // exactly the first missing view; views after it are not checked, and the checks run in the
    // order written here.
    missingId: {
      id = R.id.answer;
      LinearLayout answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answerButton;
      CardView answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.answerButtonIcon;
      ImageView answerButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerButtonIcon == null) {
        break missingId;
      }

      id = R.id.brs_logo;
      ShapeableImageView brsLogo = ViewBindings.findChildViewById(rootView, id);
      if (brsLogo == null) {
        break missingId;
      }

      id = R.id.decline;
      LinearLayout decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.declineButton;
      CardView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.declineButtonIcon;
      ImageView declineButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (declineButtonIcon == null) {
        break missingId;
      }

      id = R.id.description_state;
      TextView descriptionState = ViewBindings.findChildViewById(rootView, id);
      if (descriptionState == null) {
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
      return new FragmentIncomingSipBinding((ConstraintLayout) rootView, answer, answerButton,
          answerButtonIcon, brsLogo, decline, declineButton, declineButtonIcon, descriptionState,
          binding_toolbar);
    }
    // getResourceName throws if the id is not in the resources, so an unknown id surfaces as that
    // exception instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is reported per call, so fixing it may reveal the next missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
