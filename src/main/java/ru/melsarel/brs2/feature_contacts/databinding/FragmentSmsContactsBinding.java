/*
 * View binding for the SMS contacts screen layout. inflate builds R.layout.fragment_sms_contacts
 * and hands the result to bind, which finds each required child by id and returns a binding
 * holding them. Four of the children are included layouts, so bind finds each one's root view and
 * wraps it in that layout's own binding class; the fields store those nested bindings instead of
 * raw views. If any child is missing, bind throws a NullPointerException naming the first absent
 * id.
 */
package ru.melsarel.brs2.feature_contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_contacts.R;

public final class FragmentSmsContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button contactsAllowButton;

  /**
   * Holds the nested binding for the toolbar include, so its inner views are reached as fields of
   * this object.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding contactsAppbar;

  @NonNull
  public final ErrorPanelPadding16dpBinding contactsError;

  @NonNull
  public final LayoutProgressBinding contactsProgress;

  /**
   * A plain ProgressBar, unlike contactsProgress, which is a nested binding for an included
   * progress layout.
   */
  @NonNull
  public final ProgressBar contactsProgressCheck;

  @NonNull
  public final LayoutTextInputSearchBinding contactsSearch;

  @NonNull
  public final RecyclerView rvContacts;

  private FragmentSmsContactsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button contactsAllowButton, @NonNull LayoutToolbar0ElevationWithNavBinding contactsAppbar,
      @NonNull ErrorPanelPadding16dpBinding contactsError,
      @NonNull LayoutProgressBinding contactsProgress, @NonNull ProgressBar contactsProgressCheck,
      @NonNull LayoutTextInputSearchBinding contactsSearch, @NonNull RecyclerView rvContacts) {
    this.rootView = rootView;
    this.contactsAllowButton = contactsAllowButton;
    this.contactsAppbar = contactsAppbar;
    this.contactsError = contactsError;
    this.contactsProgress = contactsProgress;
    this.contactsProgressCheck = contactsProgressCheck;
    this.contactsSearch = contactsSearch;
    this.rvContacts = rvContacts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sms_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contacts___allow_button;
      Button contactsAllowButton = ViewBindings.findChildViewById(rootView, id);
      if (contactsAllowButton == null) {
        break missingId;
      }

      id = R.id.contacts__appbar;
      // Typed as a plain View because the field stores the nested binding built on the next step.
      // The null check comes first, so that call never receives null.
      View contactsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (contactsAppbar == null) {
        break missingId;
      }
      // The raw include view is dropped after this; only the wrapping binding is passed to the
      // constructor.
      LayoutToolbar0ElevationWithNavBinding binding_contactsAppbar = LayoutToolbar0ElevationWithNavBinding.bind(contactsAppbar);

      id = R.id.contacts__error;
      View contactsError = ViewBindings.findChildViewById(rootView, id);
      if (contactsError == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_contactsError = ErrorPanelPadding16dpBinding.bind(contactsError);

      id = R.id.contacts__progress;
      View contactsProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactsProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_contactsProgress = LayoutProgressBinding.bind(contactsProgress);

      id = R.id.contacts__progress_check;
      ProgressBar contactsProgressCheck = ViewBindings.findChildViewById(rootView, id);
      if (contactsProgressCheck == null) {
        break missingId;
      }

      id = R.id.contacts__search;
      View contactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (contactsSearch == null) {
        break missingId;
      }
      LayoutTextInputSearchBinding binding_contactsSearch = LayoutTextInputSearchBinding.bind(contactsSearch);

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root is cast, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here rather than the missing-view exception.
      return new FragmentSmsContactsBinding((LinearLayoutCompat) rootView, contactsAllowButton,
          binding_contactsAppbar, binding_contactsError, binding_contactsProgress,
          contactsProgressCheck, binding_contactsSearch, rvContacts);
    }
    // id is the last id assigned before the break, so the message names the first failing lookup,
    // for example contacts__search when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
