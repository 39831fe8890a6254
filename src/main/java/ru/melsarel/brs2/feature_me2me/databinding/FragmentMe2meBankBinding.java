/*
 * Holds typed references to the views of the bank-list layout: a close button, a bank
 * RecyclerView, an included search field, a toolbar and a title. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. All
 * fields point into the one tree given to bind.
 */
package ru.melsarel.brs2.feature_me2me.databinding;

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

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;
import ru.melsarel.brs2.feature_me2me.R;

public final class FragmentMe2meBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView me2MeBanksCloseButton;

  @NonNull
  public final RecyclerView me2MeBanksRvBanks;

  /**
   * Holds the included search layout's own binding, not a raw view, so the views inside it are
   * reached through this field.
   */
  @NonNull
  public final LayoutTextInputSearchBinding me2MeBanksSearchView;

  @NonNull
  public final LinearLayoutCompat me2MeBanksToolbar;

  @NonNull
  public final AppCompatTextView me2MeBanksTvTitle;

  private FragmentMe2meBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView me2MeBanksCloseButton, @NonNull RecyclerView me2MeBanksRvBanks,
      @NonNull LayoutTextInputSearchBinding me2MeBanksSearchView,
      @NonNull LinearLayoutCompat me2MeBanksToolbar,
      @NonNull AppCompatTextView me2MeBanksTvTitle) {
    this.rootView = rootView;
    this.me2MeBanksCloseButton = me2MeBanksCloseButton;
    this.me2MeBanksRvBanks = me2MeBanksRvBanks;
    this.me2MeBanksSearchView = me2MeBanksSearchView;
    this.me2MeBanksToolbar = me2MeBanksToolbar;
    this.me2MeBanksTvTitle = me2MeBanksTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMe2meBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMe2meBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it can read layout params from parent without attaching
    // the view. Adding the view by hand below keeps the inflated root, not the parent, as what
    // bind receives. parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_me2me_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMe2meBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.me_2_me_banks__close_button;
      AppCompatImageView me2MeBanksCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (me2MeBanksCloseButton == null) {
        break missingId;
      }

      id = R.id.me_2_me_banks__rv_banks;
      RecyclerView me2MeBanksRvBanks = ViewBindings.findChildViewById(rootView, id);
      if (me2MeBanksRvBanks == null) {
        break missingId;
      }

      id = R.id.me_2_me_banks__search_view;
      View me2MeBanksSearchView = ViewBindings.findChildViewById(rootView, id);
      if (me2MeBanksSearchView == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup, so a view missing inside the search layout
      // throws here before the toolbar and title ids are checked.
      LayoutTextInputSearchBinding binding_me2MeBanksSearchView = LayoutTextInputSearchBinding.bind(me2MeBanksSearchView);

      id = R.id.me_2_me_banks__toolbar;
      LinearLayoutCompat me2MeBanksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (me2MeBanksToolbar == null) {
        break missingId;
      }

      id = R.id.me_2_me_banks__tv_title;
      AppCompatTextView me2MeBanksTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (me2MeBanksTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new FragmentMe2meBankBinding((LinearLayoutCompat) rootView, me2MeBanksCloseButton,
          me2MeBanksRvBanks, binding_me2MeBanksSearchView, me2MeBanksToolbar, me2MeBanksTvTitle);
    }
    // id still holds the failed lookup. For example, if the close button is found but the list is
    // not, id is R.id.me_2_me_banks__rv_banks, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
