/*
 * Connects the inflated fragment_sms_service layout to typed fields for its buttons, text views,
 * card, phone input and toolbar. inflate builds the view tree and always passes it to bind. bind
 * looks up each required child by id in a fixed order, then either returns a binding holding them
 * all or throws naming the first id it failed to find. The toolbar is held through its own nested
 * binding class. getRoot returns the layout's top view, which bind requires to be a
 * LinearLayoutCompat.
 */
package com.example.feature_sms_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.feature_sms_service.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;

public final class FragmentSmsServiceBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is not looked up by id; it is the view passed to bind, cast
   * to its layout type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonActivateService;

  @NonNull
  public final Button buttonChangePhone;

  @NonNull
  public final ImageView buttonContacts;

  @NonNull
  public final Button buttonDeactivateService;

  @NonNull
  public final MaterialCardView cardViewCard;

  @NonNull
  public final EditText editTextSmsService;

  @NonNull
  public final ShapeableImageView imageCardSmsService;

  @NonNull
  public final LinearLayoutCompat llPhoneNumber;

  /**
   * Holds a nested binding rather than a view, so the toolbar's inner views are reached through
   * that object's own fields.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarSmsService;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvServiceInfoText;

  @NonNull
  public final TextView tvServiceInfoTitle;

  private FragmentSmsServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonActivateService, @NonNull Button buttonChangePhone,
      @NonNull ImageView buttonContacts, @NonNull Button buttonDeactivateService,
      @NonNull MaterialCardView cardViewCard, @NonNull EditText editTextSmsService,
      @NonNull ShapeableImageView imageCardSmsService, @NonNull LinearLayoutCompat llPhoneNumber,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarSmsService,
      @NonNull TextView tvBalance, @NonNull TextView tvCard, @NonNull TextView tvCardNumber,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvProductName,
      @NonNull TextView tvServiceInfoText, @NonNull TextView tvServiceInfoTitle) {
    this.rootView = rootView;
    this.buttonActivateService = buttonActivateService;
    this.buttonChangePhone = buttonChangePhone;
    this.buttonContacts = buttonContacts;
    this.buttonDeactivateService = buttonDeactivateService;
    this.cardViewCard = cardViewCard;
    this.editTextSmsService = editTextSmsService;
    this.imageCardSmsService = imageCardSmsService;
    this.llPhoneNumber = llPhoneNumber;
    this.toolbarSmsService = toolbarSmsService;
    this.tvBalance = tvBalance;
    this.tvCard = tvCard;
    this.tvCardNumber = tvCardNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProductName = tvProductName;
    this.tvServiceInfoText = tvServiceInfoText;
    this.tvServiceInfoTitle = tvServiceInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the layout's root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the new
    // layout root, when it attaches. Attaching by hand with addView keeps root pointing at the
    // layout's own top view for bind. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_sms_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_activate_service;
      // Views are checked in the same order as the fields are declared, so when several are
      // missing only the first id in this order is reported.
      Button buttonActivateService = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivateService == null) {
        break missingId;
      }

      id = R.id.button_change_phone;
      Button buttonChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePhone == null) {
        break missingId;
      }

      id = R.id.button_contacts;
      ImageView buttonContacts = ViewBindings.findChildViewById(rootView, id);
      if (buttonContacts == null) {
        break missingId;
      }

      id = R.id.button_deactivate_service;
      Button buttonDeactivateService = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeactivateService == null) {
        break missingId;
      }

      id = R.id.card_view_card;
      MaterialCardView cardViewCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCard == null) {
        break missingId;
      }

      id = R.id.edit_text_sms_service;
      EditText editTextSmsService = ViewBindings.findChildViewById(rootView, id);
      if (editTextSmsService == null) {
        break missingId;
      }

      id = R.id.image_card_sms_service;
      ShapeableImageView imageCardSmsService = ViewBindings.findChildViewById(rootView, id);
      if (imageCardSmsService == null) {
        break missingId;
      }

      id = R.id.ll_phone_number;
      LinearLayoutCompat llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar_sms_service;
      // Fetched as a plain View; the next line wraps it in the toolbar's own binding, which is
      // what the toolbarSmsService field stores.
      View toolbarSmsService = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSmsService == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarSmsService = LayoutToolbar0ElevationWithNavBinding.bind(toolbarSmsService);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_service_info_text;
      TextView tvServiceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfoText == null) {
        break missingId;
      }

      id = R.id.tv_service_info_title;
      TextView tvServiceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfoTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the
      // layout's top view is some other view type.
      return new FragmentSmsServiceBinding((LinearLayoutCompat) rootView, buttonActivateService,
          buttonChangePhone, buttonContacts, buttonDeactivateService, cardViewCard,
          editTextSmsService, imageCardSmsService, llPhoneNumber, binding_toolbarSmsService,
          tvBalance, tvCard, tvCardNumber, tvPhoneNumber, tvProductName, tvServiceInfoText,
          tvServiceInfoTitle);
    }
    // Reached only when a lookup returned null. Example: if tv_card is absent but all earlier
    // views exist, id equals R.id.tv_card, and getResourceName turns it into a package:id/tv_card
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
