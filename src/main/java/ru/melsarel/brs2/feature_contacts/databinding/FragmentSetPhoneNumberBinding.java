/*
 * View binding for the set-phone-number screen layout. Both inflate overloads build the tree from
 * R.layout.fragment_set_phone_number and end in bind, which looks up each required child by id and
 * passes them to the private constructor. The root must itself be a LinearLayoutCompat, and it is
 * exposed through both getRoot and the layout_2 field. A missing child stops binding with a
 * NullPointerException that names that child's resource id.
 */
package ru.melsarel.brs2.feature_contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_contacts.R;

public final class FragmentSetPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button actionDoneButton;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPhoneBook;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayoutCompat layout_2;

  @NonNull
  public final LinearLayoutCompat llPhoneNumber;

  @NonNull
  public final AppCompatImageView navBack;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final LinearLayoutCompat toolbar;

  private FragmentSetPhoneNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button actionDoneButton, @NonNull EditText etPhone, @NonNull ImageView ivPhoneBook,
      @NonNull LinearLayoutCompat layout2, @NonNull LinearLayoutCompat llPhoneNumber,
      @NonNull AppCompatImageView navBack, @NonNull AppCompatTextView titleTextView,
      @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.actionDoneButton = actionDoneButton;
    this.etPhone = etPhone;
    this.ivPhoneBook = ivPhoneBook;
    this.layout_2 = layout2;
    this.llPhoneNumber = llPhoneNumber;
    this.navBack = navBack;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so parent only supplies layout parameters, and the view
    // is added by hand below. Passing attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_set_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_done_button;
      // Lookups run in a fixed order and the first null wins: if both et_phone and nav_back are
      // absent, only et_phone is reported.
      Button actionDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (actionDoneButton == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone_book;
      ImageView ivPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneBook == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of any other type throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayoutCompat layout2 = (LinearLayoutCompat) rootView;

      id = R.id.ll_phone_number;
      LinearLayoutCompat llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.nav_back;
      AppCompatImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned non-null views.
      return new FragmentSetPhoneNumberBinding((LinearLayoutCompat) rootView, actionDoneButton,
          etPhone, ivPhoneBook, layout2, llPhoneNumber, navBack, titleTextView, toolbar);
    }
    // id still holds the last value assigned, which is the id whose lookup failed. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
