/*
 * Wraps the amount layout in one object so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads end in bind, and bind can also be called directly on
 * a view that is already inflated. bind fetches the three text views by id and uses the root
 * itself as the content container. The fields are set once in the private constructor and never
 * change.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountLayoutAmountBtn;

  @NonNull
  public final AppCompatTextView amountLayoutAmountHelp;

  @NonNull
  public final AppCompatTextView amountLayoutAmountTitle;

  /**
   * This is the same object as rootView, because bind casts the root and passes it in both places.
   */
  @NonNull
  public final LinearLayoutCompat amountLayoutContent;

  private LayoutAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountLayoutAmountBtn,
      @NonNull AppCompatTextView amountLayoutAmountHelp,
      @NonNull AppCompatTextView amountLayoutAmountTitle,
      @NonNull LinearLayoutCompat amountLayoutContent) {
    this.rootView = rootView;
    this.amountLayoutAmountBtn = amountLayoutAmountBtn;
    this.amountLayoutAmountHelp = amountLayoutAmountHelp;
    this.amountLayoutAmountTitle = amountLayoutAmountTitle;
    this.amountLayoutContent = amountLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut has no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // params. The root is added by hand below, so the binding wraps the inflated root rather than
    // the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.layout_amount, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent; with a null parent this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.amount_layout__amount_btn;
      AppCompatTextView amountLayoutAmountBtn = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutAmountBtn == null) {
        break missingId;
      }

      id = R.id.amount_layout__amount_help;
      AppCompatTextView amountLayoutAmountHelp = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutAmountHelp == null) {
        break missingId;
      }

      id = R.id.amount_layout__amount_title;
      AppCompatTextView amountLayoutAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutAmountTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat. It runs only
      // after all three children were found.
      LinearLayoutCompat amountLayoutContent = (LinearLayoutCompat) rootView;

      return new LayoutAmountBinding((LinearLayoutCompat) rootView, amountLayoutAmountBtn,
          amountLayoutAmountHelp, amountLayoutAmountTitle, amountLayoutContent);
    }
    // id still holds the id whose lookup failed, so getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
