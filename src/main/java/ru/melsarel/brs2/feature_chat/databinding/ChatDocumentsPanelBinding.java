/*
 * Binds the chat_documents_panel layout. Its root is itself a RecyclerView with no child views
 * bound, so bind only checks for null and casts the root.
 */
package ru.melsarel.brs2.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.feature_chat.R;

public final class ChatDocumentsPanelBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ChatDocumentsPanelBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDocumentsPanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    return new ChatDocumentsPanelBinding((RecyclerView) rootView);
  }

  @NonNull
  public static ChatDocumentsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDocumentsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent keeps its layout params. Adding the view to the parent happens
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_documents_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
