/*
 * Holds typed references to the views of the fragment_user_passport layout, so callers reach them
 * as fields instead of looking them up by id. The usual path is inflate, which inflates the layout
 * and attaches it only if asked, then bind. bind looks up each required id beneath the root in a
 * fixed order and passes the views it finds to the private constructor. Included sub-layouts are
 * found by their include id and handed to their own binding classes, so the switches, the four
 * add-document rows, the date input, the error panel and the toolbar appear here as nested
 * bindings. A missing view ends bind with an exception naming that view, so a returned instance
 * always has every field filled.
 */
package ru.melsarel.brs2.feature_user_passport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutOperationSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_user_passport.R;

/**
 * @noinspection NullableProblems
 */
public final class FragmentUserPassportBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayoutCompat, so a root
   * of another type fails with ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Four fields share the LayoutAddDocumentBinding type, one per include. Each was bound from its
   * own include root, found under a different id, so their identically named inner views (add
   * icon, document icon, title) are separate objects.
   */
  @NonNull
  public final LayoutAddDocumentBinding addDocument;

  @NonNull
  public final LayoutAddDocumentBinding addOldPassport;

  @NonNull
  public final LayoutAddDocumentBinding addPassport;

  @NonNull
  public final LayoutAddDocumentBinding addRegistration;

  /**
   * Both switch rows use the shared LayoutOperationSwitchBinding from the core resource module:
   * this one is bound from the address_switch view and fioSwitch from the fio_switch view.
   */
  @NonNull
  public final LayoutOperationSwitchBinding addressSwitch;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final MaterialCardView cardDocument;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * The six name and passport-detail inputs. Each has a hint field and a title field below with
   * the same suffix, while the issue date input is kept as its own nested binding instead.
   */
  @NonNull
  public final AppCompatEditText editTextCode;

  @NonNull
  public final AppCompatEditText editTextDepartment;

  @NonNull
  public final AppCompatEditText editTextFirstName;

  @NonNull
  public final AppCompatEditText editTextLastName;

  @NonNull
  public final AppCompatEditText editTextPatronymic;

  @NonNull
  public final AppCompatEditText editTextSeriesNumber;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  /**
   * Plain container found by the fioGroup id. Unlike fioSwitch it is not wrapped in a binding, so
   * only the LinearLayoutCompat itself is exposed.
   */
  @NonNull
  public final LinearLayoutCompat fioGroup;

  @NonNull
  public final LayoutOperationSwitchBinding fioSwitch;

  @NonNull
  public final AppCompatTextView hintCode;

  @NonNull
  public final AppCompatTextView hintDepartment;

  @NonNull
  public final AppCompatTextView hintFirstName;

  @NonNull
  public final AppCompatTextView hintLastName;

  @NonNull
  public final AppCompatTextView hintPatronymic;

  @NonNull
  public final AppCompatTextView hintSeriesNumber;

  /**
   * Date entry row held as a LayoutInputWithDateBinding. Its editText, hint, title and date picker
   * are reached through this field, not directly on this class.
   */
  @NonNull
  public final LayoutInputWithDateBinding issueDateInput;

  @NonNull
  public final LottieAnimationView progressLayout;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final AppCompatTextView titleCode;

  @NonNull
  public final AppCompatTextView titleDepartment;

  @NonNull
  public final AppCompatTextView titleFirstName;

  @NonNull
  public final AppCompatTextView titleLastName;

  @NonNull
  public final AppCompatTextView titlePatronymic;

  @NonNull
  public final AppCompatTextView titleSeriesNumber;

  /**
   * Toolbar include, bound with the core resource module's toolbar binding.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarUserPassport;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDocs;

  @NonNull
  public final AppCompatTextView tvTitlePassport;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view. The parameter order must match the argument list in bind exactly: many
   * neighbouring parameters share a type, and a swap would still compile.
   */
  private FragmentUserPassportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAddDocumentBinding addDocument,
      @NonNull LayoutAddDocumentBinding addOldPassport,
      @NonNull LayoutAddDocumentBinding addPassport,
      @NonNull LayoutAddDocumentBinding addRegistration,
      @NonNull LayoutOperationSwitchBinding addressSwitch, @NonNull Button buttonSend,
      @NonNull MaterialCardView cardDocument, @NonNull View divider, @NonNull View divider2,
      @NonNull AppCompatEditText editTextCode, @NonNull AppCompatEditText editTextDepartment,
      @NonNull AppCompatEditText editTextFirstName, @NonNull AppCompatEditText editTextLastName,
      @NonNull AppCompatEditText editTextPatronymic,
      @NonNull AppCompatEditText editTextSeriesNumber,
      @NonNull ErrorPanelPadding16dpBinding errorLayout, @NonNull LinearLayoutCompat fioGroup,
      @NonNull LayoutOperationSwitchBinding fioSwitch, @NonNull AppCompatTextView hintCode,
      @NonNull AppCompatTextView hintDepartment, @NonNull AppCompatTextView hintFirstName,
      @NonNull AppCompatTextView hintLastName, @NonNull AppCompatTextView hintPatronymic,
      @NonNull AppCompatTextView hintSeriesNumber,
      @NonNull LayoutInputWithDateBinding issueDateInput,
      @NonNull LottieAnimationView progressLayout, @NonNull ScrollView svContent,
      @NonNull AppCompatTextView titleCode, @NonNull AppCompatTextView titleDepartment,
      @NonNull AppCompatTextView titleFirstName, @NonNull AppCompatTextView titleLastName,
      @NonNull AppCompatTextView titlePatronymic, @NonNull AppCompatTextView titleSeriesNumber,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarUserPassport,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleDocs,
      @NonNull AppCompatTextView tvTitlePassport) {
    this.rootView = rootView;
    this.addDocument = addDocument;
    this.addOldPassport = addOldPassport;
    this.addPassport = addPassport;
    this.addRegistration = addRegistration;
    this.addressSwitch = addressSwitch;
    this.buttonSend = buttonSend;
    this.cardDocument = cardDocument;
    this.divider = divider;
    this.divider2 = divider2;
    this.editTextCode = editTextCode;
    this.editTextDepartment = editTextDepartment;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPatronymic = editTextPatronymic;
    this.editTextSeriesNumber = editTextSeriesNumber;
    this.errorLayout = errorLayout;
    this.fioGroup = fioGroup;
    this.fioSwitch = fioSwitch;
    this.hintCode = hintCode;
    this.hintDepartment = hintDepartment;
    this.hintFirstName = hintFirstName;
    this.hintLastName = hintLastName;
    this.hintPatronymic = hintPatronymic;
    this.hintSeriesNumber = hintSeriesNumber;
    this.issueDateInput = issueDateInput;
    this.progressLayout = progressLayout;
    this.svContent = svContent;
    this.titleCode = titleCode;
    this.titleDepartment = titleDepartment;
    this.titleFirstName = titleFirstName;
    this.titleLastName = titleLastName;
    this.titlePatronymic = titlePatronymic;
    this.titleSeriesNumber = titleSeriesNumber;
    this.toolbarUserPassport = toolbarUserPassport;
    this.tvTitle = tvTitle;
    this.tvTitleDocs = tvTitleDocs;
    this.tvTitlePassport = tvTitlePassport;
  }

  /**
   * Returns the same root view that was passed to bind, typed as LinearLayoutCompat so callers can
   * use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, so the inflater has no parent to build the
   * root's layout params from.
   */
  @NonNull
  public static FragmentUserPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_user_passport and binds it. parent may be null only when attachToParent is
   * false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentUserPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it. attachToRoot is always
    // false, so the inflater returns the layout root itself rather than the parent; any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_user_passport, parent, false);
    if (attachToParent) {
      // Added after inflation, so bind below still receives the layout root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. Each required id is looked up in a fixed order, and the
   * first failure stops the lookup and throws. Included layouts are bound as soon as their root is
   * found, so a view missing inside an include throws from that nested bind before any later id
   * here is checked.
   */
  @NonNull
  public static FragmentUserPassportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.add_document;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when no view has the id; rootView itself is not matched.
      View addDocument = ViewBindings.findChildViewById(rootView, id);
      if (addDocument == null) {
        break missingId;
      }
      // The include root is passed on to its own binding, which repeats the same lookup-and-throw
      // for its inner views.
      LayoutAddDocumentBinding binding_addDocument = LayoutAddDocumentBinding.bind(addDocument);

      id = R.id.add_old_passport;
      View addOldPassport = ViewBindings.findChildViewById(rootView, id);
      if (addOldPassport == null) {
        break missingId;
      }
      LayoutAddDocumentBinding binding_addOldPassport = LayoutAddDocumentBinding.bind(addOldPassport);

      id = R.id.add_passport;
      View addPassport = ViewBindings.findChildViewById(rootView, id);
      if (addPassport == null) {
        break missingId;
      }
      LayoutAddDocumentBinding binding_addPassport = LayoutAddDocumentBinding.bind(addPassport);

      id = R.id.add_registration;
      View addRegistration = ViewBindings.findChildViewById(rootView, id);
      if (addRegistration == null) {
        break missingId;
      }
      LayoutAddDocumentBinding binding_addRegistration = LayoutAddDocumentBinding.bind(addRegistration);

      id = R.id.address_switch;
      View addressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addressSwitch == null) {
        break missingId;
      }
      LayoutOperationSwitchBinding binding_addressSwitch = LayoutOperationSwitchBinding.bind(addressSwitch);

      id = R.id.button_send;
      // Typed lookup: the result is assigned to Button through the generic return type, so a view
      // with this id but of another class fails with ClassCastException here rather than returning
      // null.
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.card_document;
      MaterialCardView cardDocument = ViewBindings.findChildViewById(rootView, id);
      if (cardDocument == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_text_code;
      AppCompatEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.edit_text_department;
      AppCompatEditText editTextDepartment = ViewBindings.findChildViewById(rootView, id);
      if (editTextDepartment == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      AppCompatEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      AppCompatEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_patronymic;
      AppCompatEditText editTextPatronymic = ViewBindings.findChildViewById(rootView, id);
      if (editTextPatronymic == null) {
        break missingId;
      }

      id = R.id.edit_text_series_number;
      AppCompatEditText editTextSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextSeriesNumber == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.fioGroup;
      LinearLayoutCompat fioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fioGroup == null) {
        break missingId;
      }

      id = R.id.fio_switch;
      View fioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fioSwitch == null) {
        break missingId;
      }
      LayoutOperationSwitchBinding binding_fioSwitch = LayoutOperationSwitchBinding.bind(fioSwitch);

      id = R.id.hint_code;
      AppCompatTextView hintCode = ViewBindings.findChildViewById(rootView, id);
      if (hintCode == null) {
        break missingId;
      }

      id = R.id.hint_department;
      AppCompatTextView hintDepartment = ViewBindings.findChildViewById(rootView, id);
      if (hintDepartment == null) {
        break missingId;
      }

      id = R.id.hint_first_name;
      AppCompatTextView hintFirstName = ViewBindings.findChildViewById(rootView, id);
      if (hintFirstName == null) {
        break missingId;
      }

      id = R.id.hint_last_name;
      AppCompatTextView hintLastName = ViewBindings.findChildViewById(rootView, id);
      if (hintLastName == null) {
        break missingId;
      }

      id = R.id.hint_patronymic;
      AppCompatTextView hintPatronymic = ViewBindings.findChildViewById(rootView, id);
      if (hintPatronymic == null) {
        break missingId;
      }

      id = R.id.hint_series_number;
      AppCompatTextView hintSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (hintSeriesNumber == null) {
        break missingId;
      }

      id = R.id.issue_date_input;
      // The include root is found as a plain View and bound on the next step. If the include is
      // present but lacks date_picker, edit_text, hint or title, the exception names that inner id
      // instead of issue_date_input.
      View issueDateInput = ViewBindings.findChildViewById(rootView, id);
      if (issueDateInput == null) {
        break missingId;
      }
      LayoutInputWithDateBinding binding_issueDateInput = LayoutInputWithDateBinding.bind(issueDateInput);

      id = R.id.progress_layout;
      LottieAnimationView progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title_code;
      AppCompatTextView titleCode = ViewBindings.findChildViewById(rootView, id);
      if (titleCode == null) {
        break missingId;
      }

      id = R.id.title_department;
      AppCompatTextView titleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (titleDepartment == null) {
        break missingId;
      }

      id = R.id.title_first_name;
      AppCompatTextView titleFirstName = ViewBindings.findChildViewById(rootView, id);
      if (titleFirstName == null) {
        break missingId;
      }

      id = R.id.title_last_name;
      AppCompatTextView titleLastName = ViewBindings.findChildViewById(rootView, id);
      if (titleLastName == null) {
        break missingId;
      }

      id = R.id.title_patronymic;
      AppCompatTextView titlePatronymic = ViewBindings.findChildViewById(rootView, id);
      if (titlePatronymic == null) {
        break missingId;
      }

      id = R.id.title_series_number;
      AppCompatTextView titleSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleSeriesNumber == null) {
        break missingId;
      }

      id = R.id.toolbar_user_passport;
      View toolbarUserPassport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserPassport == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarUserPassport = LayoutToolbar0ElevationWithNavBinding.bind(toolbarUserPassport);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_docs;
      AppCompatTextView tvTitleDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDocs == null) {
        break missingId;
      }

      id = R.id.tv_title_passport;
      AppCompatTextView tvTitlePassport = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassport == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups have succeeded. The cast assumes the layout's
      // root is a LinearLayoutCompat.
      return new FragmentUserPassportBinding((LinearLayoutCompat) rootView, binding_addDocument,
          binding_addOldPassport, binding_addPassport, binding_addRegistration,
          binding_addressSwitch, buttonSend, cardDocument, divider, divider2, editTextCode,
          editTextDepartment, editTextFirstName, editTextLastName, editTextPatronymic,
          editTextSeriesNumber, binding_errorLayout, fioGroup, binding_fioSwitch, hintCode,
          hintDepartment, hintFirstName, hintLastName, hintPatronymic, hintSeriesNumber,
          binding_issueDateInput, progressLayout, svContent, titleCode, titleDepartment,
          titleFirstName, titleLastName, titlePatronymic, titleSeriesNumber,
          binding_toolbarUserPassport, tvTitle, tvTitleDocs, tvTitlePassport);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // card_document is absent, the six lookups before it pass, id is left as R.id.card_document,
    // and the message ends with a name of the form package:id/card_document.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the exception carries the resource name, and no partly
    // filled binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
