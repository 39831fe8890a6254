/*
 * Declares the typed binding for the passport change data panel. It holds a NestedScrollView,
 * several TextInputLayout and TextInputEditText pairs, two TextViews, a number of LinearLayout
 * panels and containers, and a confirm button. It carries the same two variables as the parent
 * screen binding, which pushes them down through the abstract setters during its own binding pass.
 * The constructor only stores the views it is given, so all lookup and mapping happens in the
 * subclass and the base class.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity;
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel;

public abstract class PassportChangeDatapanelBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final NestedScrollView dataPanel;

  @NonNull
  public final TextInputEditText departmentCodeEditText;

  @NonNull
  public final TextInputLayout departmentCodeInputLayout;

  @NonNull
  public final LinearLayout documentFileItemContainer;

  @NonNull
  public final LinearLayout documentFilesPanel;

  @NonNull
  public final LinearLayout editFioPanel;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final TextView issueDateErrorText;

  @NonNull
  public final TextView issueDateText;

  @NonNull
  public final TextInputEditText issuerEditText;

  @NonNull
  public final TextInputLayout issuerTextInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final LinearLayout passportFileItemContainer;

  @NonNull
  public final LinearLayout passportFilesPanel;

  @NonNull
  public final TextInputEditText passportNumberEditText;

  @NonNull
  public final TextInputLayout passportNumberTextInputLayout;

  @NonNull
  public final TextInputEditText patronymicNameEditText;

  @NonNull
  public final TextInputLayout patronymicNameTextInputLayout;

  @NonNull
  public final LinearLayout readOnlyFioPanel;

  /**
   * Set only through the subclass's setActivity. The parent binding calls that whenever its
   * activity bit or flag 7 is set.
   */
  protected PassportChangeActivity mActivity;

  /**
   * Fed from the parent binding's view model whenever bit 0x40 or flag 7 is set there.
   */
  protected PasswordChangeViewModel mViewModel;

  /**
   * _localFieldCount is forwarded unchanged to the base class, which sizes its observed-field
   * tracking from it. Every view argument is stored exactly as given, with no checks.
   */
  protected PassportChangeDatapanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, NestedScrollView dataPanel,
      TextInputEditText departmentCodeEditText, TextInputLayout departmentCodeInputLayout,
      LinearLayout documentFileItemContainer, LinearLayout documentFilesPanel,
      LinearLayout editFioPanel, TextInputEditText firstNameEditText,
      TextInputLayout firstNameTextInputLayout, TextView issueDateErrorText, TextView issueDateText,
      TextInputEditText issuerEditText, TextInputLayout issuerTextInputLayout,
      TextInputEditText lastNameEditText, TextInputLayout lastNameTextInputLayout,
      LinearLayout passportFileItemContainer, LinearLayout passportFilesPanel,
      TextInputEditText passportNumberEditText, TextInputLayout passportNumberTextInputLayout,
      TextInputEditText patronymicNameEditText, TextInputLayout patronymicNameTextInputLayout,
      LinearLayout readOnlyFioPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.dataPanel = dataPanel;
    this.departmentCodeEditText = departmentCodeEditText;
    this.departmentCodeInputLayout = departmentCodeInputLayout;
    this.documentFileItemContainer = documentFileItemContainer;
    this.documentFilesPanel = documentFilesPanel;
    this.editFioPanel = editFioPanel;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.issueDateErrorText = issueDateErrorText;
    this.issueDateText = issueDateText;
    this.issuerEditText = issuerEditText;
    this.issuerTextInputLayout = issuerTextInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.passportFileItemContainer = passportFileItemContainer;
    this.passportFilesPanel = passportFilesPanel;
    this.passportNumberEditText = passportNumberEditText;
    this.passportNumberTextInputLayout = passportNumberTextInputLayout;
    this.patronymicNameEditText = patronymicNameEditText;
    this.patronymicNameTextInputLayout = patronymicNameTextInputLayout;
    this.readOnlyFioPanel = readOnlyFioPanel;
  }

  /**
   * The parent binding calls this inside its own executeBindings, before running this binding's
   * pass, so a new activity takes effect in that same pass.
   */
  public abstract void setActivity(@Nullable PassportChangeActivity activity);

  /**
   * Called from the parent's executeBindings whenever the parent's 0x40 or 0x80 bit is set, even
   * when the value is unchanged or null.
   */
  public abstract void setViewModel(@Nullable PasswordChangeViewModel viewModel);
}
