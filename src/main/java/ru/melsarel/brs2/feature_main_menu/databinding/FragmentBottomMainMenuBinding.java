/*
 * Binds the views of the fragment_bottom_main_menu layout to typed fields so callers use them
 * without looking up ids. inflate builds the view tree and passes its root to bind, which looks up
 * each required child by id in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. When every view is found, the private constructor stores them
 * all, with the exchange-rates entry held as a nested ExchangeRatesLayoutBinding over the included
 * view rather than as a plain view. getRoot returns the layout's top ConstraintLayout.
 */
package ru.melsarel.brs2.feature_main_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ExchangeRatesLayoutBinding;
import ru.melsarel.brs2.feature_main_menu.R;

public final class FragmentBottomMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView menuDrawerBankContactsImage;

  @NonNull
  public final LinearLayoutCompat menuDrawerBankContactsLayout;

  @NonNull
  public final TextView menuDrawerBankContactsTitle;

  /**
   * Typed as AppCompatImageView, unlike the bank-contacts, news, offices and settings images,
   * which are plain ImageView; the view with this id must be of that class for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView menuDrawerChangeListImage;

  @NonNull
  public final LinearLayoutCompat menuDrawerChangeListLayout;

  @NonNull
  public final TextView menuDrawerChangeListTitle;

  /**
   * A plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View menuDrawerDivider;

  @NonNull
  public final ProgressBar menuDrawerExchangeRatesProgress;

  @NonNull
  public final AppCompatImageView menuDrawerLogsImage;

  @NonNull
  public final LinearLayoutCompat menuDrawerLogsLayout;

  @NonNull
  public final TextView menuDrawerLogsTitle;

  @NonNull
  public final ImageView menuDrawerNewsImage;

  @NonNull
  public final LinearLayoutCompat menuDrawerNewsLayout;

  @NonNull
  public final TextView menuDrawerNewsTitle;

  @NonNull
  public final ImageView menuDrawerOfficesAndATMsImage;

  @NonNull
  public final LinearLayoutCompat menuDrawerOfficesAndATMsLayout;

  @NonNull
  public final TextView menuDrawerOfficesAndATMsTitle;

  @NonNull
  public final ImageView menuDrawerSettingsImage;

  @NonNull
  public final LinearLayoutCompat menuDrawerSettingsLayout;

  @NonNull
  public final TextView menuDrawerSettingsTitle;

  /**
   * A binding for the included exchange-rates layout, not a view; callers reach the included views
   * through this nested binding.
   */
  @NonNull
  public final ExchangeRatesLayoutBinding menuDrawerTableExchangeRates;

  @NonNull
  public final TextView menuDrawerUpdateDate;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private FragmentBottomMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView menuDrawerBankContactsImage,
      @NonNull LinearLayoutCompat menuDrawerBankContactsLayout,
      @NonNull TextView menuDrawerBankContactsTitle,
      @NonNull AppCompatImageView menuDrawerChangeListImage,
      @NonNull LinearLayoutCompat menuDrawerChangeListLayout,
      @NonNull TextView menuDrawerChangeListTitle, @NonNull View menuDrawerDivider,
      @NonNull ProgressBar menuDrawerExchangeRatesProgress,
      @NonNull AppCompatImageView menuDrawerLogsImage,
      @NonNull LinearLayoutCompat menuDrawerLogsLayout, @NonNull TextView menuDrawerLogsTitle,
      @NonNull ImageView menuDrawerNewsImage, @NonNull LinearLayoutCompat menuDrawerNewsLayout,
      @NonNull TextView menuDrawerNewsTitle, @NonNull ImageView menuDrawerOfficesAndATMsImage,
      @NonNull LinearLayoutCompat menuDrawerOfficesAndATMsLayout,
      @NonNull TextView menuDrawerOfficesAndATMsTitle, @NonNull ImageView menuDrawerSettingsImage,
      @NonNull LinearLayoutCompat menuDrawerSettingsLayout,
      @NonNull TextView menuDrawerSettingsTitle,
      @NonNull ExchangeRatesLayoutBinding menuDrawerTableExchangeRates,
      @NonNull TextView menuDrawerUpdateDate) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.menuDrawerBankContactsImage = menuDrawerBankContactsImage;
    this.menuDrawerBankContactsLayout = menuDrawerBankContactsLayout;
    this.menuDrawerBankContactsTitle = menuDrawerBankContactsTitle;
    this.menuDrawerChangeListImage = menuDrawerChangeListImage;
    this.menuDrawerChangeListLayout = menuDrawerChangeListLayout;
    this.menuDrawerChangeListTitle = menuDrawerChangeListTitle;
    this.menuDrawerDivider = menuDrawerDivider;
    this.menuDrawerExchangeRatesProgress = menuDrawerExchangeRatesProgress;
    this.menuDrawerLogsImage = menuDrawerLogsImage;
    this.menuDrawerLogsLayout = menuDrawerLogsLayout;
    this.menuDrawerLogsTitle = menuDrawerLogsTitle;
    this.menuDrawerNewsImage = menuDrawerNewsImage;
    this.menuDrawerNewsLayout = menuDrawerNewsLayout;
    this.menuDrawerNewsTitle = menuDrawerNewsTitle;
    this.menuDrawerOfficesAndATMsImage = menuDrawerOfficesAndATMsImage;
    this.menuDrawerOfficesAndATMsLayout = menuDrawerOfficesAndATMsLayout;
    this.menuDrawerOfficesAndATMsTitle = menuDrawerOfficesAndATMsTitle;
    this.menuDrawerSettingsImage = menuDrawerSettingsImage;
    this.menuDrawerSettingsLayout = menuDrawerSettingsLayout;
    this.menuDrawerSettingsTitle = menuDrawerSettingsTitle;
    this.menuDrawerTableExchangeRates = menuDrawerTableExchangeRates;
    this.menuDrawerUpdateDate = menuDrawerUpdateDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, because an
    // attaching inflate returns the parent instead of the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_bottom_main_menu, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMainMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Bank-contacts image, layout and title are checked in that order; for example, if the
      // layout is absent, the block is left with id set to menu_drawer__bank_contacts_layout and
      // the title is never looked up.
      id = R.id.menu_drawer__bank_contacts_image;
      ImageView menuDrawerBankContactsImage = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerBankContactsImage == null) {
        break missingId;
      }

      id = R.id.menu_drawer__bank_contacts_layout;
      LinearLayoutCompat menuDrawerBankContactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerBankContactsLayout == null) {
        break missingId;
      }

      id = R.id.menu_drawer__bank_contacts_title;
      TextView menuDrawerBankContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerBankContactsTitle == null) {
        break missingId;
      }

      id = R.id.menu_drawer__change_list_image;
      // The found view is cast to AppCompatImageView at this assignment, so a view of another
      // class with this id fails with a ClassCastException here rather than with the named error
      // below.
      AppCompatImageView menuDrawerChangeListImage = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerChangeListImage == null) {
        break missingId;
      }

      id = R.id.menu_drawer__change_list_layout;
      LinearLayoutCompat menuDrawerChangeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerChangeListLayout == null) {
        break missingId;
      }

      id = R.id.menu_drawer__change_list_title;
      TextView menuDrawerChangeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerChangeListTitle == null) {
        break missingId;
      }

      // The divider is required like every other entry; bind has no optional views.
      id = R.id.menu_drawer__divider;
      View menuDrawerDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerDivider == null) {
        break missingId;
      }

      id = R.id.menu_drawer__exchange_rates_progress;
      ProgressBar menuDrawerExchangeRatesProgress = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerExchangeRatesProgress == null) {
        break missingId;
      }

      id = R.id.menu_drawer__logs_image;
      // Like the change-list image, this lookup expects AppCompatImageView rather than ImageView.
      AppCompatImageView menuDrawerLogsImage = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerLogsImage == null) {
        break missingId;
      }

      id = R.id.menu_drawer__logs_layout;
      LinearLayoutCompat menuDrawerLogsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerLogsLayout == null) {
        break missingId;
      }

      id = R.id.menu_drawer__logs_title;
      TextView menuDrawerLogsTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerLogsTitle == null) {
        break missingId;
      }

      id = R.id.menu_drawer__news_image;
      ImageView menuDrawerNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerNewsImage == null) {
        break missingId;
      }

      id = R.id.menu_drawer__news_layout;
      LinearLayoutCompat menuDrawerNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerNewsLayout == null) {
        break missingId;
      }

      id = R.id.menu_drawer__news_title;
      TextView menuDrawerNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerNewsTitle == null) {
        break missingId;
      }

      // The offices-and-ATMs image, layout and title follow the same pattern: each must be present
      // before the next is looked up.
      id = R.id.menu_drawer__offices_and_ATMs_image;
      ImageView menuDrawerOfficesAndATMsImage = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerOfficesAndATMsImage == null) {
        break missingId;
      }

      id = R.id.menu_drawer__offices_and_ATMs_layout;
      LinearLayoutCompat menuDrawerOfficesAndATMsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerOfficesAndATMsLayout == null) {
        break missingId;
      }

      id = R.id.menu_drawer__offices_and_ATMs_title;
      TextView menuDrawerOfficesAndATMsTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerOfficesAndATMsTitle == null) {
        break missingId;
      }

      id = R.id.menu_drawer__settings_image;
      ImageView menuDrawerSettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerSettingsImage == null) {
        break missingId;
      }

      id = R.id.menu_drawer__settings_layout;
      LinearLayoutCompat menuDrawerSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerSettingsLayout == null) {
        break missingId;
      }

      id = R.id.menu_drawer__settings_title;
      TextView menuDrawerSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerSettingsTitle == null) {
        break missingId;
      }

      id = R.id.menu_drawer__table_exchange_rates;
      // The included layout's root is found by the include's id and typed only as View, since it
      // is wrapped in its own binding next.
      View menuDrawerTableExchangeRates = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerTableExchangeRates == null) {
        break missingId;
      }
      // The nested binding is built before the last lookup, so if menu_drawer__update_date is then
      // missing, it is discarded along with the exception; nothing here catches what
      // ExchangeRatesLayoutBinding.bind throws.
      ExchangeRatesLayoutBinding binding_menuDrawerTableExchangeRates = ExchangeRatesLayoutBinding.bind(menuDrawerTableExchangeRates);

      id = R.id.menu_drawer__update_date;
      TextView menuDrawerUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerUpdateDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested binding in place of
      // the raw included view, and the root cast fails if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentBottomMainMenuBinding((ConstraintLayout) rootView, barrier,
          menuDrawerBankContactsImage, menuDrawerBankContactsLayout, menuDrawerBankContactsTitle,
          menuDrawerChangeListImage, menuDrawerChangeListLayout, menuDrawerChangeListTitle,
          menuDrawerDivider, menuDrawerExchangeRatesProgress, menuDrawerLogsImage,
          menuDrawerLogsLayout, menuDrawerLogsTitle, menuDrawerNewsImage, menuDrawerNewsLayout,
          menuDrawerNewsTitle, menuDrawerOfficesAndATMsImage, menuDrawerOfficesAndATMsLayout,
          menuDrawerOfficesAndATMsTitle, menuDrawerSettingsImage, menuDrawerSettingsLayout,
          menuDrawerSettingsTitle, binding_menuDrawerTableExchangeRates, menuDrawerUpdateDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing news title is reported by a name ending in id/menu_drawer__news_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
