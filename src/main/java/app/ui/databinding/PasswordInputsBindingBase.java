/*
 * Base of the save-password sheet's binding. It holds the sheet's views as public fields and keeps
 * the view model, and leaves setViewModel to the subclass that binds them.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.passwords.add.AddPasswordViewModel;

/**
 * Holds the save-password sheet's views and its AddPasswordViewModel. The sheet has no toolbar:
 * its title stands in that place.
 */
public abstract class PasswordInputsBindingBase extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;
    public final TextInputLayout nameInputLayout;
    public final TextInputLayout usernameInputLayout;
    public final TextInputLayout passwordInputLayout;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;
    /**
     * This is the same view as titleText, so any code that reaches for a toolbar acts on the
     * title.
     */
    public final View toolbar;

    /**
     * Null until setViewModel stores one; getViewModel returns it as is.
     */
    protected AddPasswordViewModel viewModel;

    /**
     * The parameters list passwordInputLayout before usernameInputLayout, unlike the fields, so
     * subclasses must pass them in this order or the two inputs swap.
     */
    protected PasswordInputsBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton cancelButton, MaterialButton saveButton, TextInputLayout nameInputLayout, TextInputLayout passwordInputLayout, TextInputLayout usernameInputLayout, ConstraintLayout rootLayout, MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.nameInputLayout = nameInputLayout;
        this.usernameInputLayout = usernameInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.toolbar = titleText;
    }

    public AddPasswordViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AddPasswordViewModel viewModel);
}
