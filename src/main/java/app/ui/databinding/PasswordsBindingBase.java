/*
 * Holds the final view references of the password list screen and the PasswordsViewModel bound to
 * it. PasswordsFragmentBinding passes the views up from its bindings array and implements
 * setViewModel, which stores into the protected field that getViewModel returns.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import garvetix.eslam.passwordgenerator.presentation.ui.passwords.PasswordsViewModel;

public abstract class PasswordsBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final MaterialButton actionButton;
    public final CircularProgressIndicator progressIndicator;
    public final MaterialTextView captionText;
    public final RecyclerView itemList;
    public final Group contentGroup;
    public final CoordinatorLayout rootLayout;
    public final MaterialTextView emptyStateText;
    public final MaterialToolbar toolbar;


    protected PasswordsViewModel viewModel;

    /**
     * Views are passed by position in an order unlike the field order. The two MaterialTextView
     * parameters share a type, so swapping them would compile yet bind the empty-state and caption
     * views the wrong way round.
     */
    protected PasswordsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, MaterialToolbar toolbar
        , MaterialButton actionButton
        , Group contentGroup
        , CoordinatorLayout rootLayout
        , CircularProgressIndicator progressIndicator
        , RecyclerView itemList
        , MaterialTextView emptyStateText
        , MaterialTextView captionText
        ) {
        // _localFieldCount sets the number of observable slots; the subclass passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.itemList = itemList;
        this.emptyStateText = emptyStateText;
        this.captionText = captionText;
    }

    /**
     * Returns null until setViewModel stores a model, and null again after setViewModel(null).
     */
    public PasswordsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PasswordsViewModel viewModel);

}
