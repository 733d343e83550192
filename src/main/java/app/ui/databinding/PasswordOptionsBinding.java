/*
 * Binds the generator screen to a PasswordGeneratorViewModel. Four checkboxes mirror four boolean
 * MutableStateFlows in both directions, and a read-only StateFlow holding the generated password
 * fills passwordText and shows or hides resultGroup. onFieldChange maps flow emissions from
 * observer slots 0 to 4 (uppercase, lowercase, digits, symbols, password) to dirty bits 0x1
 * through 0x10, setViewModel adds 0x20 and invalidateAll sets 0x40. executeBindings consumes these
 * bits on the next rebind and updates each view only when its own bit, a new view model or a full
 * rebind is pending. Three buttons call the view model's generate, copy and save actions through
 * onClick.
 */
package app.ui.databinding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import callback.ClickListener;
import garvetix.eslam.passwordgenerator.presentation.ui.home.PasswordGeneratorViewModel;
import app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class PasswordOptionsBinding extends PasswordOptionsBindingBase implements ClickListener.ClickHandler {

    // view IDs registry
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views located by id rather than binding tag: the title goes to slot 10 and the password
        // layout to slot 11 of the mapBindings array.
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.passwordLayout, 11);
    }

    /**
     * Built in the constructor and attached to the buttons only during a full rebind (0x40).
     */
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener copyClickListener;
    private final View.OnClickListener generateClickListener;

    // checkbox listeners
    private InverseBindingListener uppercaseListener = new InverseBindingListener() {
        // Runs from the checked-change listener installed by
        // CompoundButtonBindingAdapter.setListeners, and stores the box's new state in
        // getUseUppercase, whose emission marks 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Each checkbox reads from and writes to the state its name says, so change both sides
            // together.
            boolean isChecked = uppercaseCheckBox.isChecked();
            PasswordGeneratorViewModel viewModel = PasswordOptionsBinding.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow valueState = viewModel.getUseUppercase();
                if (valueState != null) {
                    valueState.setValue(isChecked);
                }
            }
        }
    };

    private InverseBindingListener lowercaseListener = new InverseBindingListener() {
        // The lowercase box writes to getUseLowercase, which is observed in slot 1.
        @Override
        public void onChange() {
            boolean isChecked = lowercaseCheckBox.isChecked();
            PasswordGeneratorViewModel viewModel = PasswordOptionsBinding.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow valueState = viewModel.getUseLowercase();
                if (valueState != null) {
                    valueState.setValue(isChecked);
                }
            }
        }
    };

    private InverseBindingListener digitsListener = new InverseBindingListener() {
        // The digits box writes to getUseNumbers, which is observed in slot 2.
        @Override
        public void onChange() {
            boolean isChecked = digitsCheckBox.isChecked();
            PasswordGeneratorViewModel viewModel = PasswordOptionsBinding.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow valueState = viewModel.getUseNumbers();
                if (valueState != null) {
                    valueState.setValue(isChecked);
                }
            }
        }
    };

    private InverseBindingListener symbolsListener = new InverseBindingListener() {
        // The symbols box writes to getUseSpecialCharacters, which is observed in slot 3.
        @Override
        public void onChange() {
            boolean isChecked = symbolsCheckBox.isChecked();
            PasswordGeneratorViewModel viewModel = PasswordOptionsBinding.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow valueState = viewModel.getUseSpecialCharacters();
                if (valueState != null) {
                    valueState.setValue(isChecked);
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll leaves only 0x40.
     */
    private long dirtyFlags = -1L;

    public PasswordOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Sizes the array to 12: slots 0 to 9 come from binding tags, and 10 and 11 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PasswordOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots: four checkbox flows and the password flow. The casts fix which
        // array slot becomes which view; for example, slot 1 is the symbols box and slot 2 the
        // uppercase box.
        super(bindingComponent, root, 5,
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[8],
                (MaterialCheckBox) bindings[2],
                (MaterialCheckBox) bindings[3],
                (MaterialCheckBox) bindings[4],
                (MaterialCheckBox) bindings[1],
                (Group) bindings[9],
                (TextInputLayout) bindings[11],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[10]);

        // Clears the binding tags mapBindings used to find each view. The two views found by id
        // are not touched.
        this.saveButton.setTag(null);

        this.generateButton.setTag(null);

        this.copyButton.setTag(null);

        this.uppercaseCheckBox.setTag(null);

        this.lowercaseCheckBox.setTag(null);

        this.digitsCheckBox.setTag(null);

        this.symbolsCheckBox.setTag(null);

        this.resultGroup.setTag(null);

        this.rootLayout.setTag(null);

        this.passwordText.setTag(null);

        setRootTag(root);

        // Ids map to onClick cases: 3 (saveButton) calls savePassword, 2
        // (copyButton) calls copyPassword and 1 (generateButton) calls generatePassword.
        this.saveClickListener = new ClickListener(this, 3);
        this.copyClickListener = new ClickListener(this, 2);
        this.generateClickListener = new ClickListener(this, 1);
        // Last step, after the listeners exist, because the first rebind attaches them.
        invalidateAll();
    }

    /**
     * Slot 1 handler, where fieldId 0 means the flow's value changed. It marks 0x2 and returns
     * true so the base class schedules a rebind.
     */
    private boolean onLowercaseChanged(MutableStateFlow valueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 handler: symbols, bit 0x8.
     */
    private boolean onSymbolsChanged(MutableStateFlow valueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 handler: digits, bit 0x4.
     */
    private boolean onDigitsChanged(MutableStateFlow valueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 handler: uppercase, bit 0x1.
     */
    private boolean onUppercaseChanged(MutableStateFlow valueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the read-only password StateFlow. Its bit 0x10 refreshes the result text and
     * visibility.
     */
    private boolean onResultChanged(StateFlow valueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 is the view model, as setViewModel notifies it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((PasswordGeneratorViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Marks 0x20, which all five state masks include, so the next pass re-reads and re-registers
     * every flow on the new view model. A null view model leaves all boxes unchecked and hides the
     * result.
     */
    @Override
    public void setViewModel(PasswordGeneratorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Replaces the pending bits with 0x40 alone, which every mask in executeBindings contains.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        switch (viewId) {
            case 1:
                PasswordGeneratorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.generatePassword();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.copyPassword();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.savePassword();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyMask;
        synchronized (this) {
            dirtyMask = dirtyFlags;
            dirtyFlags = 0L;
        }

        PasswordGeneratorViewModel viewModel = this.viewModel;
        String passwordValue = null;
        boolean useUppercase = false;
        boolean useLowercase = false;
        boolean useDigits = false;
        boolean useSymbols = false;
        int groupVisibility = 0;

        if ((dirtyMask & 0x7FL) != 0L) {
            if ((dirtyMask & 0x61L) != 0L) {
                MutableStateFlow viewModelUseUppercase = viewModel != null ? viewModel.getUseUppercase() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUseUppercase);
                // safeUnbox turns a null Boolean, from a missing view model or flow, into false.
                useUppercase = ViewDataBinding.safeUnbox(viewModelUseUppercase != null ? (Boolean) viewModelUseUppercase.getValue() : null);
            }

            if ((dirtyMask & 0x62L) != 0L) {
                MutableStateFlow viewModelUseLowercase = viewModel != null ? viewModel.getUseLowercase() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUseLowercase);
                useLowercase = ViewDataBinding.safeUnbox(viewModelUseLowercase != null ? (Boolean) viewModelUseLowercase.getValue() : null);
            }

            if ((dirtyMask & 0x64L) != 0L) {
                MutableStateFlow viewModelUseDigits = viewModel != null ? viewModel.getUseNumbers() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUseDigits);
                useDigits = ViewDataBinding.safeUnbox(viewModelUseDigits != null ? (Boolean) viewModelUseDigits.getValue() : null);
            }

            if ((dirtyMask & 0x68L) != 0L) {
                // Slot 3 holds getUseSpecialCharacters, and its value is shown in symbolsCheckBox.
                MutableStateFlow viewModelUseSymbols = viewModel != null ? viewModel.getUseSpecialCharacters() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelUseSymbols);
                useSymbols = ViewDataBinding.safeUnbox(viewModelUseSymbols != null ? (Boolean) viewModelUseSymbols.getValue() : null);
            }

            // Visibility depends only on null: a null password gives GONE, while any string, even
            // an empty one, gives VISIBLE.
            if ((dirtyMask & 0x70L) != 0L) {
                StateFlow viewModelPassword = viewModel != null ? viewModel.getPassword() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPassword);
                passwordValue = viewModelPassword != null ? (String) viewModelPassword.getValue() : null;
                boolean showResult = passwordValue != null;
                if ((dirtyMask & 0x70L) != 0L) {
                    dirtyMask = showResult ? dirtyMask | 0x100L : dirtyMask | 0x80L;
                }
                groupVisibility = showResult ? View.VISIBLE : View.GONE;
            }
        }

        // Listeners are attached only on a full rebind. They read this.viewModel when they fire,
        // so a later setViewModel needs no new listeners.
        if ((dirtyMask & 0x40L) != 0L) {
            this.saveButton.setOnClickListener(this.saveClickListener);
            this.generateButton.setOnClickListener(this.generateClickListener);
            this.copyButton.setOnClickListener(this.copyClickListener);
            CompoundButtonBindingAdapter.setListeners(this.uppercaseCheckBox, null, this.uppercaseListener);
            CompoundButtonBindingAdapter.setListeners(this.lowercaseCheckBox, null, this.lowercaseListener);
            CompoundButtonBindingAdapter.setListeners(this.digitsCheckBox, null, this.digitsListener);
            CompoundButtonBindingAdapter.setListeners(this.symbolsCheckBox, null, this.symbolsListener);
        }

        // Each checkbox is set only under the same mask used when its value was read (its own bit,
        // 0x20 or 0x40), so an unread default false is never written.
        if ((dirtyMask & 0x62L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.lowercaseCheckBox, useLowercase);
        }

        if ((dirtyMask & 0x68L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.symbolsCheckBox, useSymbols);
        }

        if ((dirtyMask & 0x64L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.digitsCheckBox, useDigits);
        }

        if ((dirtyMask & 0x61L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.uppercaseCheckBox, useUppercase);
        }

        // Visibility and text change together on 0x10, 0x20 or 0x40.
        if ((dirtyMask & 0x70L) != 0L) {
            this.resultGroup.setVisibility(groupVisibility);
            TextViewBindingAdapter.setText(this.passwordText, passwordValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        switch (index) {
            case 3:
                return onSymbolsChanged((MutableStateFlow) observable, fieldId);
            case 4:
                return onResultChanged((StateFlow) observable, fieldId);
            case 0:
                return onUppercaseChanged((MutableStateFlow) observable, fieldId);
            case 1:
                return onLowercaseChanged((MutableStateFlow) observable, fieldId);
            case 2:
                return onDigitsChanged((MutableStateFlow) observable, fieldId);
            default:
                return false;
        }
    }
}
