/*
 * View binding for the progress panel layout. inflate builds the layout and passes the root to
 * bind, which finds the animation, the text and the user name views and wraps them with the root.
 * The root RelativeLayout also serves as progressPanel. If any child is missing, bind throws a
 * NullPointerException carrying that view's resource name.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.mobbank.R;

public final class ProgressPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout progressPanel;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView userName;

  private ProgressPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout progressPanel,
      @NonNull TextView text, @NonNull TextView userName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.progressPanel = progressPanel;
    this.text = text;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done just below instead, which needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.progress_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressPanelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order; the first null ends the block with id naming that view, so views
    // after it are not looked up.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Unchecked cast between lookups: a root that is not a RelativeLayout throws
      // ClassCastException before text is sought.
      RelativeLayout progressPanel = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ProgressPanelBinding((RelativeLayout) rootView, animationView, progressPanel, text,
          userName);
    }
    // getResourceName turns the numeric id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
