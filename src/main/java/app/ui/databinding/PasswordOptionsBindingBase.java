/*
 * Holds the view references and the view model reference that PasswordOptionsBinding fills and
 * uses. The constructor passes the binding component, root and observer slot count to
 * ViewDataBinding and stores each view it is given. PasswordOptionsBinding's setViewModel assigns
 * viewModel, which getViewModel returns.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import garvetix.eslam.passwordgenerator.presentation.ui.home.PasswordGeneratorViewModel;

public abstract class PasswordOptionsBindingBase extends ViewDataBinding {

    // UI components
    public final MaterialButton saveButton;
    public final MaterialButton generateButton;
    public final MaterialButton copyButton;
    public final MaterialCheckBox uppercaseCheckBox;
    public final MaterialCheckBox lowercaseCheckBox;
    public final MaterialCheckBox digitsCheckBox;
    public final MaterialCheckBox symbolsCheckBox;
    public final Group resultGroup;
    public final TextInputLayout passwordLayout;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView passwordText;
    public final MaterialTextView titleText;
    /**
     * Null until setViewModel runs. The checkbox listeners and onClick in PasswordOptionsBinding
     * skip their work while it is null.
     */
    protected PasswordGeneratorViewModel viewModel;

    /**
     * fieldCount is the number of observer slots the subclass registers, and the container
     * argument is stored as rootLayout.
     */
    protected PasswordOptionsBindingBase(Object parent, View root, int fieldCount, MaterialButton saveButton, MaterialButton generateButton, MaterialButton copyButton, MaterialCheckBox uppercaseCheckBox, MaterialCheckBox lowercaseCheckBox, MaterialCheckBox digitsCheckBox, MaterialCheckBox symbolsCheckBox, Group resultGroup, TextInputLayout passwordLayout, ConstraintLayout container, MaterialTextView passwordText, MaterialTextView titleText) {
        super(parent, root, fieldCount);
        this.saveButton = saveButton;
        this.generateButton = generateButton;
        this.copyButton = copyButton;
        this.uppercaseCheckBox = uppercaseCheckBox;
        this.lowercaseCheckBox = lowercaseCheckBox;
        this.digitsCheckBox = digitsCheckBox;
        this.symbolsCheckBox = symbolsCheckBox;
        this.resultGroup = resultGroup;
        this.passwordLayout = passwordLayout;
        this.rootLayout = container;
        this.passwordText = passwordText;
        this.titleText = titleText;
    }

    /**
     * Returns the last view model set, or null before any.
     */
    public PasswordGeneratorViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PasswordGeneratorViewModel viewModel);
}
