/*
 * Holds direct references to the views of the card-online reject layout: a LinearLayout root, a
 * FrameLayout rootPanel and four included frames, each wrapped in its own binding. inflate builds
 * the view tree and hands it to bind. bind looks up every required view by id and throws with the
 * resource name of the first one that is absent.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ru.melsarel.brs2.mobbank.R;

public final class CardOnlineRejectBinding {
  
private final LinearLayout rootView;

  /**
   * The included-layout bindings are built in bind from the frame views found by id, so each one
   * wraps a view inside rootView.
   */
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  public final ProgressPanelSolidInFrameBinding progressPanelFrame;

  public final FrameLayout rootPanel;

  public final SuccessResultPadding16dpInFrameBinding successPanelFrame;

  public final ApptoolbarInFrameBinding toolbarFrame;


  private CardOnlineRejectBinding(LinearLayout rootView, ErrorPanelPadding16dpInFrameBinding errorPanelFrame, ProgressPanelSolidInFrameBinding progressPanelFrame, FrameLayout rootPanel, SuccessResultPadding16dpInFrameBinding successPanelFrame, ApptoolbarInFrameBinding toolbarFrame) {
      this.rootView = rootView;
      this.errorPanelFrame = errorPanelFrame;
      this.progressPanelFrame = progressPanelFrame;
      this.rootPanel = rootPanel;
      this.successPanelFrame = successPanelFrame;
      this.toolbarFrame = toolbarFrame;
      }
      public LinearLayout getRoot() {
      return rootView;
      }
      public static CardOnlineRejectBinding inflate(LayoutInflater
      inflater) {
      // Inflates with no parent and without attaching, so the caller must add getRoot() to a
      // container.
      return inflate(inflater, null, false);
      }
      public static CardOnlineRejectBinding inflate(LayoutInflater
      inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false and adds the view afterwards. parent must therefore be
      // non-null whenever attachToParent is true.
      View root = inflater.inflate(R.layout.card_online_reject, parent,
          false);
          if (attachToParent) {
          parent.addView(root);
          }
          return bind(root);
          }

          /**
           * Looks views up in the order errorPanelFrame, progressPanelFrame, rootPanel,
           * successPanelFrame, toolbarFrame. Each nested binding is built as soon as its frame is
           * found, so a missing later view throws after the earlier ones were already bound.
           */
          public static CardOnlineRejectBinding bind(View rootView) {
            // Leaves the block with the id of the first missing view.
            int id;
            missingId: {
              View errorPanelFrame;
              // id is assigned before each search, which is why, after a break, it still holds the
              // id of the view that was not found.
              id = R.id.errorPanelFrame;
              errorPanelFrame = rootView.findViewById(id);
              if (errorPanelFrame == null) {
                break missingId;
              }
              ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

              View progressPanelFrame;
              id = R.id.progressPanelFrame;
              progressPanelFrame = rootView.findViewById(id);
              if (progressPanelFrame == null) {
                break missingId;
              }
              ProgressPanelSolidInFrameBinding binding_progressPanelFrame = ProgressPanelSolidInFrameBinding.bind(progressPanelFrame);

              id = R.id.rootPanel;
              FrameLayout rootPanel = rootView.findViewById(id);
              if (rootPanel == null) {
                break missingId;
              }

              View successPanelFrame;
              id = R.id.successPanelFrame;
              successPanelFrame = rootView.findViewById(id);
              if (successPanelFrame == null) {
                break missingId;
              }
              SuccessResultPadding16dpInFrameBinding binding_successPanelFrame = SuccessResultPadding16dpInFrameBinding.bind(successPanelFrame);

              View toolbarFrame;
              id = R.id.toolbarFrame;
              toolbarFrame = rootView.findViewById(id);
              if (toolbarFrame == null) {
                break missingId;
              }
              ApptoolbarInFrameBinding binding_toolbarFrame = ApptoolbarInFrameBinding.bind(toolbarFrame);

              // rootView is cast to LinearLayout, so bind accepts only a view of that type, such
              // as the root this layout inflates.
              return new CardOnlineRejectBinding((LinearLayout) rootView, binding_errorPanelFrame,
                  binding_progressPanelFrame, rootPanel, binding_successPanelFrame,
                  binding_toolbarFrame);
            }
            // Turns the numeric id into its resource name for the exception message. For example,
            // a missing toolbar frame reports the name of R.id.toolbarFrame rather than a bare
            // integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        }
