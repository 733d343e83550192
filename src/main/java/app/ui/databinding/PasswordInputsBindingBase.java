package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.passwords.add.AddPasswordViewModel;

/**
 * Holds the save-password sheet's views and its AddPasswordViewModel. resetButton cancels,
 * generateButton saves. The sheet has no toolbar: its title stands in that place.
 */
public abstract class PasswordInputsBindingBase extends ViewDataBinding {
    public final MaterialButton resetButton;
    public final MaterialButton generateButton;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;
    public final View toolbar;

    protected AddPasswordViewModel viewModel;

    protected PasswordInputsBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton resetButton, MaterialButton generateButton, TextInputLayout firstInputLayout, TextInputLayout thirdInputLayout, TextInputLayout secondInputLayout, ConstraintLayout rootLayout, MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.resetButton = resetButton;
        this.generateButton = generateButton;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.toolbar = titleText;
    }

    public AddPasswordViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AddPasswordViewModel viewModel);
}
