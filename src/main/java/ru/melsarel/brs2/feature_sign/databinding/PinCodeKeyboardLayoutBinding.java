/*
 * Wraps a pin-code keyboard whose root is a ConstraintLayout and exposes each key, the dots row, a
 * barrier and a spacer as non-null fields. Callers either inflate the layout resource, which hands
 * the new view to bind, or call bind on a view they already have. bind looks up every child by id
 * in a fixed order and builds the object only after all eighteen are found, so a constructed
 * instance never holds a null view. When a child is missing, bind throws a NullPointerException
 * that names the missing resource id.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_sign.R;

public final class PinCodeKeyboardLayoutBinding implements ViewBinding {
  /**
   * The root view, reachable only through getRoot. bind fills it by casting the view it received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backspaceKey;

  @NonNull
  public final FrameLayout backspaceKeyLayout;

  @NonNull
  public final TextView cancelKey;

  @NonNull
  public final LinearLayoutCompat dotsLayout;

  @NonNull
  public final TextView eightKey;

  @NonNull
  public final AppCompatImageView fingerprintKey;

  @NonNull
  public final FrameLayout fingerprintKeyLayout;

  @NonNull
  public final TextView fiveKey;

  @NonNull
  public final TextView fourKey;

  @NonNull
  public final TextView nineKey;

  @NonNull
  public final TextView oneKey;

  @NonNull
  public final TextView sevenKey;

  @NonNull
  public final TextView sixKey;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView threeKey;

  @NonNull
  public final Barrier topKeyboardBarrier;

  @NonNull
  public final TextView twoKey;

  @NonNull
  public final TextView zeroKey;

  /**
   * Private, so instances come only from bind. bind passes the root and then every child in field
   * order.
   */
  private PinCodeKeyboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backspaceKey, @NonNull FrameLayout backspaceKeyLayout,
      @NonNull TextView cancelKey, @NonNull LinearLayoutCompat dotsLayout,
      @NonNull TextView eightKey, @NonNull AppCompatImageView fingerprintKey,
      @NonNull FrameLayout fingerprintKeyLayout, @NonNull TextView fiveKey,
      @NonNull TextView fourKey, @NonNull TextView nineKey, @NonNull TextView oneKey,
      @NonNull TextView sevenKey, @NonNull TextView sixKey, @NonNull View spacer,
      @NonNull TextView threeKey, @NonNull Barrier topKeyboardBarrier, @NonNull TextView twoKey,
      @NonNull TextView zeroKey) {
    this.rootView = rootView;
    this.backspaceKey = backspaceKey;
    this.backspaceKeyLayout = backspaceKeyLayout;
    this.cancelKey = cancelKey;
    this.dotsLayout = dotsLayout;
    this.eightKey = eightKey;
    this.fingerprintKey = fingerprintKey;
    this.fingerprintKeyLayout = fingerprintKeyLayout;
    this.fiveKey = fiveKey;
    this.fourKey = fourKey;
    this.nineKey = nineKey;
    this.oneKey = oneKey;
    this.sevenKey = sevenKey;
    this.sixKey = sixKey;
    this.spacer = spacer;
    this.threeKey = threeKey;
    this.topKeyboardBarrier = topKeyboardBarrier;
    this.twoKey = twoKey;
    this.zeroKey = zeroKey;
  }

  /**
   * Returns the ConstraintLayout that bind received. Every key view was found under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PinCodeKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodeKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type. The actual attach is left to the explicit addView below.
    View root = inflater.inflate(R.layout.pin_code_keyboard_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree. rootView must be a ConstraintLayout; otherwise the cast in the
   * final constructor call throws ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  public static PinCodeKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it always names the view that failed.
    // For example, if the layout lacks dots_layout, the first three lookups succeed and the
    // message names dots_layout.
    missingId: {
      id = R.id.backspace_key;
      // Searches the views below rootView for this id. A null result means the layout has no such
      // view.
      AppCompatImageView backspaceKey = ViewBindings.findChildViewById(rootView, id);
      if (backspaceKey == null) {
        break missingId;
      }

      id = R.id.backspace_key_layout;
      FrameLayout backspaceKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (backspaceKeyLayout == null) {
        break missingId;
      }

      id = R.id.cancel_key;
      TextView cancelKey = ViewBindings.findChildViewById(rootView, id);
      if (cancelKey == null) {
        break missingId;
      }

      id = R.id.dots_layout;
      LinearLayoutCompat dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.eight_key;
      TextView eightKey = ViewBindings.findChildViewById(rootView, id);
      if (eightKey == null) {
        break missingId;
      }

      id = R.id.fingerprint_key;
      AppCompatImageView fingerprintKey = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintKey == null) {
        break missingId;
      }

      id = R.id.fingerprint_key_layout;
      FrameLayout fingerprintKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintKeyLayout == null) {
        break missingId;
      }

      id = R.id.five_key;
      TextView fiveKey = ViewBindings.findChildViewById(rootView, id);
      if (fiveKey == null) {
        break missingId;
      }

      id = R.id.four_key;
      TextView fourKey = ViewBindings.findChildViewById(rootView, id);
      if (fourKey == null) {
        break missingId;
      }

      id = R.id.nine_key;
      TextView nineKey = ViewBindings.findChildViewById(rootView, id);
      if (nineKey == null) {
        break missingId;
      }

      id = R.id.one_key;
      TextView oneKey = ViewBindings.findChildViewById(rootView, id);
      if (oneKey == null) {
        break missingId;
      }

      id = R.id.seven_key;
      TextView sevenKey = ViewBindings.findChildViewById(rootView, id);
      if (sevenKey == null) {
        break missingId;
      }

      id = R.id.six_key;
      TextView sixKey = ViewBindings.findChildViewById(rootView, id);
      if (sixKey == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.three_key;
      TextView threeKey = ViewBindings.findChildViewById(rootView, id);
      if (threeKey == null) {
        break missingId;
      }

      id = R.id.top_keyboard_barrier;
      Barrier topKeyboardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topKeyboardBarrier == null) {
        break missingId;
      }

      id = R.id.two_key;
      TextView twoKey = ViewBindings.findChildViewById(rootView, id);
      if (twoKey == null) {
        break missingId;
      }

      id = R.id.zero_key;
      TextView zeroKey = ViewBindings.findChildViewById(rootView, id);
      if (zeroKey == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views, so every field is non-null.
      return new PinCodeKeyboardLayoutBinding((ConstraintLayout) rootView, backspaceKey,
          backspaceKeyLayout, cancelKey, dotsLayout, eightKey, fingerprintKey,
          fingerprintKeyLayout, fiveKey, fourKey, nineKey, oneKey, sevenKey, sixKey, spacer,
          threeKey, topKeyboardBarrier, twoKey, zeroKey);
    }
    // Converts the numeric id into its full package:type/name resource name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
