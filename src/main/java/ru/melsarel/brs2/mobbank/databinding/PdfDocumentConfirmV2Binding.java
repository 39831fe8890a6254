package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data-binding base for the PDF document confirm panel (v2): the document view, the fab that opens the
 * confirmation code panel, and that panel; the subclass fills these fields from the mapped view array.
 */
public abstract class PdfDocumentConfirmV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout confirmPanel;

  @NonNull
  public final Button confirmationCodeButton;

  @NonNull
  public final ConstraintLayout confirmationCodePanel;

  @NonNull
  public final EditText confirmationCodeValue;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView requestCodeText;

  protected PdfDocumentConfirmV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout confirmPanel, Button confirmationCodeButton,
      ConstraintLayout confirmationCodePanel, EditText confirmationCodeValue,
      FloatingActionButton fab, PDFView pdfView, TextView requestCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPanel = confirmPanel;
    this.confirmationCodeButton = confirmationCodeButton;
    this.confirmationCodePanel = confirmationCodePanel;
    this.confirmationCodeValue = confirmationCodeValue;
    this.fab = fab;
    this.pdfView = pdfView;
    this.requestCodeText = requestCodeText;
  }
}
