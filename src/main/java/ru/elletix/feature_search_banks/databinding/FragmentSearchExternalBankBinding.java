/*
 * Binds the views of the fragment_search_external_bank layout to typed fields: a close button, a
 * bank list, a nested search-input binding, a toolbar and a title. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id and either returns a binding or
 * throws, naming the first id it could not find. bind casts the root to LinearLayoutCompat, so it
 * must be one.
 */
package ru.elletix.feature_search_banks.databinding;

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

import ru.elletix.feature_search_banks.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;

public final class FragmentSearchExternalBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final LayoutTextInputSearchBinding searchView;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSearchExternalBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeButton, @NonNull RecyclerView rvBanks,
      @NonNull LayoutTextInputSearchBinding searchView, @NonNull LinearLayoutCompat toolbar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rvBanks = rvBanks;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchExternalBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchExternalBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params and the add happens below; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_search_external_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchExternalBankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view not found; if
    // rv_banks is absent, id holds R.id.rv_banks and that name goes into the exception.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // The included search layout is wrapped in its own binding, so callers reach its children
      // through searchView.
      LayoutTextInputSearchBinding binding_searchView = LayoutTextInputSearchBinding.bind(searchView);

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id checks never test the root's own type, so a root that is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new FragmentSearchExternalBankBinding((LinearLayoutCompat) rootView, closeButton,
          rvBanks, binding_searchView, toolbar, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
