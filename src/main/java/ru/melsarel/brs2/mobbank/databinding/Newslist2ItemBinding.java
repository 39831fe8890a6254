/*
 * Wraps one inflated news row in a binding that holds its date text, unread marker and body text.
 * inflate creates the row detached, adds it to parent only when asked, and passes it to bind. bind
 * looks up the three children in order and throws NullPointerException naming the first missing
 * id.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

/**
 * Typed views of one news list row (newslist2_item): date, unread notification marker, text.
 */
public final class Newslist2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View notificationMarker;

  @NonNull
  public final TextView text;

  private Newslist2ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull View notificationMarker, @NonNull TextView text) {
    this.rootView = rootView;
    this.date = date;
    this.notificationMarker = notificationMarker;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Newslist2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Newslist2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.newslist2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Newslist2ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }
      id = R.id.notificationMarker;
      // The marker is kept as a plain View, so any view type with this id is accepted.
      View notificationMarker = rootView.findViewById(id);
      if (notificationMarker == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new Newslist2ItemBinding((LinearLayout) rootView, date, notificationMarker, text);
    }
    // id still holds the lookup that failed, e.g. R.id.text when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
