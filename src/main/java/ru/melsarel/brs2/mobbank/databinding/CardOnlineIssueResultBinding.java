/*
 * Declares the fields of the card issue result panel: a scrolling container with image, title,
 * description, delivery text and three buttons, plus activity and view model bindable variables.
 * Their abstract setters are implemented by a subclass. CardOnlineIssueBindingImpl calls them to
 * pass its own activity and view model down to this panel.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardOnlineIssueResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button createPinButton;
    @NonNull
    public final android.widget.TextView deliveryText;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.LinearLayout detailContainer;
    @NonNull
    public final android.widget.Button getRequisitesButton;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.core.widget.NestedScrollView resultPanel;
    @NonNull
    public final android.widget.Button showMyBankButton;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Stored by the subclass's setActivity. CardOnlineIssueBindingImpl passes its own activity
     * here when bit 0x20 or 0x80 is dirty.
     */
    @Bindable
    protected ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity mActivity;
    @Bindable
    protected ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.CardOnlineIssueViewModel mViewModel;

    /**
     * The views arrive already cast by the subclass constructor, and each is kept in a final
     * public field for direct access.
     */
    protected CardOnlineIssueResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button createPinButton
        , android.widget.TextView deliveryText
        , android.widget.TextView description
        , android.widget.LinearLayout detailContainer
        , android.widget.Button getRequisitesButton
        , android.widget.ImageView imageView
        , androidx.core.widget.NestedScrollView resultPanel
        , android.widget.Button showMyBankButton
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createPinButton = createPinButton;
        this.deliveryText = deliveryText;
        this.description = description;
        this.detailContainer = detailContainer;
        this.getRequisitesButton = getRequisitesButton;
        this.imageView = imageView;
        this.resultPanel = resultPanel;
        this.showMyBankButton = showMyBankButton;
        this.title = title;
    }
    /**
     * Called by CardOnlineIssueBindingImpl.executeBindings with its current activity, which may be
     * null.
     */
    public abstract void setActivity(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.CardOnlineIssueActivity Activity);
    public abstract void setViewModel(@Nullable ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.CardOnlineIssueViewModel ViewModel);
}
