/*
 * Declares the views of a PDF confirmation screen on top of the data binding base class
 * ViewDataBinding, not with the findViewById checks the other binders use. The class is abstract
 * and its constructor is protected, so a subclass supplies the views already resolved and passes
 * them in. The nine fields cover a PDF view, a floating action button and a confirmation panel
 * with a code input, a code button and request text, plus a divider and a space.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PdfDocumentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout confirmPanel;

  @NonNull
  public final Button confirmationCodeButton;

  @NonNull
  public final ConstraintLayout confirmationCodePanel;

  @NonNull
  public final EditText confirmationCodeValue;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView requestCodeText;

  @NonNull
  public final Space space;

  protected PdfDocumentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout confirmPanel, Button confirmationCodeButton,
      ConstraintLayout confirmationCodePanel, EditText confirmationCodeValue, View divider,
      FloatingActionButton fab, PDFView pdfView, TextView requestCodeText, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPanel = confirmPanel;
    this.confirmationCodeButton = confirmationCodeButton;
    this.confirmationCodePanel = confirmationCodePanel;
    this.confirmationCodeValue = confirmationCodeValue;
    this.divider = divider;
    this.fab = fab;
    this.pdfView = pdfView;
    this.requestCodeText = requestCodeText;
    this.space = space;
  }
}
