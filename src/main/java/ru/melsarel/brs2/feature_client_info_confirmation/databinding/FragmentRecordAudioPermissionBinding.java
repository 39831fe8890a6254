/*
 * Binds the record-audio-permission fragment layout into one object with typed, non-null fields:
 * an allow button, a close image and three text views. inflate builds the view tree from
 * R.layout.fragment_record_audio_permission, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each child by id and either returns the finished binding or throws, naming
 * the first id it could not find.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_client_info_confirmation.R;

public final class FragmentRecordAudioPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. It is typed as LinearLayoutCompat
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonAllow;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvLater;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentRecordAudioPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonAllow, @NonNull AppCompatImageView buttonClose,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvLater,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonAllow = buttonAllow;
    this.buttonClose = buttonClose;
    this.tvInfo = tvInfo;
    this.tvLater = tvLater;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordAudioPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attach set to false, so it only supplies layout params to the
   * root. When attachToParent is true, the root is added afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentRecordAudioPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record_audio_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordAudioPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call. id always
    // holds the last id tried, so the message below names the first missing view. For example, if
    // button_close is absent, id is R.id.button_close and tv_info is never searched.
    missingId: {
      id = R.id.button_allow;
      Button buttonAllow = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllow == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_later;
      AppCompatTextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new FragmentRecordAudioPermissionBinding((LinearLayoutCompat) rootView, buttonAllow,
          buttonClose, tvInfo, tvLater, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
