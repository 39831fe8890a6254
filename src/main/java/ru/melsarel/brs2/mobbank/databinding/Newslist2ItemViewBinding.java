/*
 * Binds a full news item layout and fills its two text views from a NewsListItem. inflate and bind
 * set up the date and text references, throwing NullPointerException that names the first missing
 * id. setItem then stores the item and copies its values into the views, and getItem returns the
 * last item set.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem;

/**
 * Views of one news item shown in full (newslist2_item_view). Setting item binds its date (as
 * text) and its text to the views, as the layout's item variable did.
 */
public final class Newslist2ItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView text;

  /**
   * Null until setItem is first called; bind does not set it.
   */
  @Nullable
  private NewsListItem mItem;

  private Newslist2ItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.date = date;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public NewsListItem getItem() {
    return mItem;
  }

  public void setItem(@Nullable NewsListItem item) {
    mItem = item;
    // A null item clears both views by setting null text rather than leaving the previous values
    // shown.
    date.setText(item == null ? null : item.dateAsText());
    text.setText(item == null ? null : item.getText());
  }

  @NonNull
  public static Newslist2ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Newslist2ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.newslist2_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Newslist2ItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      // Only date and text are checked; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new Newslist2ItemViewBinding((LinearLayout) rootView, date, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
