/*
 * Declares one password list item's views and its two binding variables, a
 * passwordlist.PasswordActionListener and a Password, which subclasses set through the abstract
 * setters. Both inflate methods end in ViewDataBinding.inflateInternal for
 * app.R.layout.item_password and cast the result, so that layout must produce a subclass of this
 * type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import garvetix.eslam.passwordgenerator.domain.Password;

public abstract class PasswordItemBinding extends ViewDataBinding {

    /**
     * Public and final, these are set once by the constructor from the views a subclass resolves,
     * so callers reach them without a lookup.
     */
    public final Guideline endGuideline;
    public final Guideline startGuideline;
    public final MaterialTextView nameText;
    public final MaterialTextView usernameText;
    public final MaterialButton deleteButton;


    protected passwordlist.PasswordActionListener itemViewModel;
    /**
     * Both variables stay null until the matching setter runs in a subclass.
     */
    protected Password password;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register.
     */
    protected PasswordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton deleteButton
        , Guideline startGuideline
        , Guideline endGuideline
        , MaterialTextView nameText
        , MaterialTextView usernameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.nameText = nameText;
        this.usernameText = usernameText;
    }

    public abstract void setItemViewModel(passwordlist.PasswordActionListener itemViewModel);

    public abstract void setPassword(Password password);

    /**
     * Calls DataBindingUtil.getDefaultComponent() and then inflates with no binding component.
     */
    public static PasswordItemBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PasswordItemBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, Object bindingComponent) {
        // The cast requires that inflating app.R.layout.item_password produces a
        // PasswordItemBinding. Anything else throws ClassCastException here.
        return (PasswordItemBinding)ViewDataBinding.inflateInternal(inflater, app.R.layout.item_password, root, attachToRoot, bindingComponent);
    }

}
