/*
 * Keeps a password-generator form and its PasswordGeneratorViewModel in step in both directions.
 * Flow emissions enter through onFieldChange, which routes the slot number to one handler.
 * setViewModel and invalidateAll add bits of their own and ask for a rebind, and every write to
 * mDirtyFlags after construction holds the lock on this binding. User input runs the other way:
 * each check box's inverse listener writes its state into a flow, and each button's ClickListener
 * reaches onClick, which calls copy, save or generate on the view model. Listeners are attached
 * only during a full rebind, and the constructor's closing invalidateAll call sets that bit first.
 */
package app.ui.databinding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import garvetix.eslam.passwordgenerator.presentation.ui.home.PasswordGeneratorViewModel;

/**
 * Binds the password-options layout to a PasswordGeneratorViewModel. Five observables sit in local
 * slots 0–4, and each change sets one dirty bit. executeBindings() then rebinds only the views whose bits are
 * set.
 */
public class HomeFragmentBinding extends PasswordOptionsBindingBase implements callback.ClickListener.ClickHandler {

    /**
     * Views found by id rather than by binding tag. mapBindings stores them at the given indices,
     * which are where the constructor reads the title text view and the password TextInputLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three button listeners wrap this binding with a source id that onClick switches on:
     * generate 3, copy 1, save 2. They are final and built in the constructor, and a rebind
     * attaches them to the buttons only when it sees bit 0x40.
     */
    private final View.OnClickListener generateClickListener;
    private final View.OnClickListener copyClickListener;
    private final View.OnClickListener saveClickListener;
    /**
     * Two-way path for the uppercase box: copies its checked state into viewModel.getUseUppercase(). With
     * no view model, or no observable, the user's change is dropped rather than queued.
     */
    private androidx.databinding.InverseBindingListener upperCaseListener =
        new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs inside the check box's change callback, so it sees the state the user just set.
            // The view model is copied into a local so that the null check and the write use the
            // same reference.
            boolean valueInput = uppercaseCheckBox.isChecked();
            PasswordGeneratorViewModel _valueHomeViewModel = viewModel;
            if (_valueHomeViewModel != null) {
                MutableStateFlow _valueHomeViewModelIsUpper = _valueHomeViewModel.getUseUppercase();
                if (_valueHomeViewModelIsUpper != null) {
                    // If the flow's value changes, its emission reaches onUpperCaseChanged through
                    // slot 1 and sets 0x2. The rebind then calls setChecked with this same value,
                    // which the adapter skips because the box already matches, so the round trip
                    // stops there.
                    _valueHomeViewModelIsUpper.setValue(valueInput);
                    }
                }
            }
        };
    /**
     * Same as the uppercase listener, for the lowercase box and viewModel.getUseLowercase().
     */
    private androidx.databinding.InverseBindingListener lowerCaseListener =
        new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean valueInput = lowercaseCheckBox.isChecked();
            PasswordGeneratorViewModel _valueHomeViewModel = viewModel;
            if (_valueHomeViewModel != null) {
                MutableStateFlow _valueHomeViewModelIsLower = _valueHomeViewModel.getUseLowercase();
                if (_valueHomeViewModelIsLower != null) {
                    _valueHomeViewModelIsLower.setValue(valueInput);
                    }
                }
            }
        };
    /**
     * Same as the uppercase listener, for the digits box and viewModel.getUseNumbers().
     */
    private androidx.databinding.InverseBindingListener digitsListener =
        new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean valueInput = digitsCheckBox.isChecked();
            PasswordGeneratorViewModel _valueHomeViewModel = viewModel;
            if (_valueHomeViewModel != null) {
                MutableStateFlow _valueHomeViewModelHasDigit = _valueHomeViewModel.getUseNumbers();
                if (_valueHomeViewModelHasDigit != null) {
                    _valueHomeViewModelHasDigit.setValue(valueInput);
                    }
                }
            }
        };
    /**
     * Same as the uppercase listener, for the symbols box and viewModel.getUseSpecialCharacters().
     */
    private androidx.databinding.InverseBindingListener symbolsListener =
        new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean valueInput = symbolsCheckBox.isChecked();
            PasswordGeneratorViewModel _valueHomeViewModel = viewModel;
            if (_valueHomeViewModel != null) {
                MutableStateFlow _valueHomeViewModelHasSymbol = _valueHomeViewModel.getUseSpecialCharacters();
                if (_valueHomeViewModelHasSymbol != null) {
                    _valueHomeViewModelHasSymbol.setValue(valueInput);
                    }
                }
            }
        };
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 are slots 0–4 as executeBindings() registers them: special characters,
     * uppercase, numbers, lowercase, password. 0x20 means the view model was replaced, and 0x40 means a full
     * rebind. The flags start all set until the constructor's invalidateAll() call.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.titleText, 10);
        sViewsWithIds.put(app.R.id.passwordLayout, 11);
    }

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 12 entries, indices 0 to 11; the highest, 11, is the
        // password layout read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Each cast depends on its index matching the layout's view. The 5 passed up is the number of
     * observable slots used by executeBindings() and onFieldChange().
     */
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root, 5
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                );
        // mapBindings has already placed these views by their tags, so the tags are cleared here.
        // The title text and password layout, found by id, are left alone.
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
        // setRootTag ties this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        generateClickListener = new callback.ClickListener(this, 3);
        copyClickListener = new callback.ClickListener(this, 1);
        saveClickListener = new callback.ClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    /**
     * Handles local slot 1, which executeBindings() registers to viewModel.getUseUppercase(). It sets 0x2, the bit
     * tested by the 0x62 masks. Any fieldId other than 0 returns false and marks nothing.
     */
    private boolean onUpperCaseChanged(MutableStateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The lock matches the one executeBindings takes to copy and clear the flags, so a
                // bit set during a rebind is either read by that pass or kept for the next one.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local slot 3, which executeBindings() registers to viewModel.getUseLowercase(). It sets 0x8, the bit
     * tested by the 0x68 masks.
     */
    private boolean onLowerCaseChanged(MutableStateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local slot 2, which executeBindings() registers to viewModel.getUseNumbers(). It sets 0x4, the bit
     * tested by the 0x64 masks.
     */
    private boolean onDigitsChanged(MutableStateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local slot 0, which executeBindings() registers to viewModel.getUseSpecialCharacters(). It sets 0x1, the bit
     * tested by the 0x61 masks.
     */
    private boolean onSymbolsChanged(MutableStateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local slot 4, which executeBindings() registers to viewModel.getPassword(). It sets 0x10, the bit
     * tested by the 0x70 masks.
     */
    private boolean onPasswordChanged(StateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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

    @Override
    public void setViewModel(PasswordGeneratorViewModel viewModel) {
        // The field is written before the bit, so the rebind requested below reads the new model.
        // Bit 0x20 lies in all five flow masks 0x61 to 0x70, so every slot is registered again
        // against the new model's flows, replacing the old registrations. With a null model the
        // slots are cleared, the boxes fall back to unchecked and the result group is hidden.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules a pass instead of binding here, so bits from several changes can
        // be handled together.
        super.requestRebind();
    }

    /**
     * This overwrites the flags instead of ORing into them, so pending bits are dropped. That is
     * fine because 0x40 is inside every mask executeBindings() tests: the whole layout rebinds and the listeners
     * are wired.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // sourceId is the id given to each ClickListener in the constructor, and ids outside 1 to
        // 3 fall through and do nothing. In every case a null view model makes the click a no-op.
        // The model is read once into a local so the check and the call agree.
        switch (sourceId) {
            case 1 : {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PasswordGeneratorViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.copyPassword()
                    viewModel.copyPassword();
                }
                break;
            }
            case 2 : {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PasswordGeneratorViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.savePassword()
                    viewModel.savePassword();
                }
                break;
            }
            case 3 : {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PasswordGeneratorViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.generatePassword()
                    viewModel.generatePassword();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change arriving mid-pass sets a
        // fresh bit in the field and leads to another rebind instead of being lost when this pass
        // ends.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PasswordGeneratorViewModel viewModel = this.viewModel;
        boolean isLowerViewModelGet;
        // viewModel.password
        java.lang.String passwordViewModelGet;
        boolean hasSymbolViewModelGet;
        boolean hasDigitViewModelGet;
        boolean isUpperViewModelGet;
        int resultGroupVisibility;

        // 0x7f covers all seven stored bits, and every later mask falls inside it. When this test
        // fails no view is written, and the defaults in the else branch go unused.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Worked case: an emission on the symbols flow sets only 0x1. 0x1 & 0x61 is
                // nonzero, but 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so only this block
                // runs and only the symbols box is rewritten.
                if ((dirtyFlags & 0x61L) != 0) {
                        MutableStateFlow hasSymbolViewModel;
                        if (viewModel != null) {
                            // viewModel.hasSymbol
                            hasSymbolViewModel = viewModel.getUseSpecialCharacters();
                        } else {
                            hasSymbolViewModel = null;
                        }
                        // Points slot 0 at this flow, replacing any earlier registration. With
                        // null the slot is cleared, so a removed view model no longer feeds
                        // onSymbolsChanged.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hasSymbolViewModel);
                        // read viewModel.hasSymbol.get()
                        hasSymbolViewModelGet = ViewDataBinding.safeUnbox(hasSymbolViewModel != null ? (Boolean) hasSymbolViewModel.getValue() : null);
                } else {
                        // Placeholder only: the symbols write below uses the same 0x61 mask, so
                        // this false never reaches the view.
                        hasSymbolViewModelGet = false;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        MutableStateFlow isUpperViewModel;
                        if (viewModel != null) {
                            // viewModel.isUpper
                            isUpperViewModel = viewModel.getUseUppercase();
                        } else {
                            isUpperViewModel = null;
                        }
                        // Slot 1 for uppercase follows the same register-then-read steps as slot
                        // 0. The order of the four blocks does not matter because each reads a
                        // separate flow into its own slot.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isUpperViewModel);
                        // read viewModel.isUpper.get()
                        isUpperViewModelGet = ViewDataBinding.safeUnbox(isUpperViewModel != null ? (Boolean) isUpperViewModel.getValue() : null);
                } else {
                        isUpperViewModelGet = false;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        MutableStateFlow hasDigitViewModel;
                        if (viewModel != null) {
                            // viewModel.hasDigit
                            hasDigitViewModel = viewModel.getUseNumbers();
                        } else {
                            hasDigitViewModel = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, hasDigitViewModel);
                        // read viewModel.hasDigit.get()
                        hasDigitViewModelGet = ViewDataBinding.safeUnbox(hasDigitViewModel != null ? (Boolean) hasDigitViewModel.getValue() : null);
                } else {
                        hasDigitViewModelGet = false;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        MutableStateFlow isLowerViewModel;
                        if (viewModel != null) {
                            // viewModel.isLower
                            isLowerViewModel = viewModel.getUseLowercase();
                        } else {
                            isLowerViewModel = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isLowerViewModel);
                        // read viewModel.isLower.get()
                        isLowerViewModelGet = ViewDataBinding.safeUnbox(isLowerViewModel != null ? (Boolean) isLowerViewModel.getValue() : null);
                } else {
                        isLowerViewModelGet = false;
                }
                // 0x70 is 0x40 | 0x20 | 0x10: a full rebind, a new view model, or a password
                // emission.
                long passwordDirtyFlags = dirtyFlags & 0x70L;
                if (passwordDirtyFlags != 0) {
                        StateFlow passwordViewModel;
                        if (viewModel != null) {
                            // viewModel.password
                            passwordViewModel = viewModel.getPassword();
                        } else {
                            passwordViewModel = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, passwordViewModel);


                        // The value stays null with no model, with no flow, or when the flow
                        // currently holds null; all three cases hide the result group.
                        if (passwordViewModel != null) {
                            // read viewModel.password.get()
                            passwordViewModelGet = (String) passwordViewModel.getValue();
                        } else {
                            passwordViewModelGet = null;
                        }


                        // True only when a password string is present, and it chooses the
                        // visibility. Example: "abc" gives VISIBLE, while null gives GONE, so the
                        // group also takes up no space.
                        boolean viewModelJavaLangObjectNull = (passwordViewModelGet) != (null);
                        if (passwordDirtyFlags != 0) {
                            dirtyFlags |= viewModelJavaLangObjectNull ? 0x100L : 0x80L;
                        }

                        // viewModel.password != null ? VISIBLE : GONE
                        resultGroupVisibility = viewModelJavaLangObjectNull ? View.VISIBLE : View.GONE;
                } else {
                        // These values are never applied: the visibility and text writes need
                        // 0x70, which is zero on this path.
                        passwordViewModelGet = null;
                        resultGroupVisibility = 0;
                }
        } else {
                passwordViewModelGet = null;
                hasDigitViewModelGet = false;
                isUpperViewModelGet = false;
                hasSymbolViewModelGet = false;
                resultGroupVisibility = 0;
                isLowerViewModelGet = false;
        }
        // Only a full rebind (0x40), as from invalidateAll, attaches listeners. Replacing the view
        // model sets only 0x20, which is enough because every listener reads the viewModel field
        // when it fires.
        if ((dirtyFlags & 0x40L) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
            this.generateButton.setOnClickListener(generateClickListener);
            this.copyButton.setOnClickListener(copyClickListener);
            // A null plain listener means only the inverse listener runs when the box is toggled,
            // writing the new state to the flow.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.uppercaseCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, upperCaseListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.lowercaseCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, lowerCaseListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.digitsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, digitsListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.symbolsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, symbolsListener);
        }
        // Each box is written under the same mask that read its value, so the value used was
        // computed in this pass rather than left at the false default.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.uppercaseCheckBox, isUpperViewModelGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lowercaseCheckBox, isLowerViewModelGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.digitsCheckBox, hasDigitViewModelGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.symbolsCheckBox, hasSymbolViewModelGet);
        }
        // Visibility and text share mask 0x70, so they always change together; with a null
        // password the text is cleared while the group is hidden.
        if ((dirtyFlags & 0x70L) != 0) {

                this.resultGroup.setVisibility(resultGroupVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordText, passwordViewModelGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any stored bit counts, including the -1L the field holds before invalidateAll first
            // runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings. Each
        // cast relies on that mapping: slots 0 to 3 hold MutableStateFlows and slot 4 holds a
        // StateFlow. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onSymbolsChanged((MutableStateFlow) object, fieldId);
            case 1 :
                return onUpperCaseChanged((MutableStateFlow) object, fieldId);
            case 2 :
                return onDigitsChanged((MutableStateFlow) object, fieldId);
            case 3 :
                return onLowerCaseChanged((MutableStateFlow) object, fieldId);
            case 4 :
                return onPasswordChanged((StateFlow) object, fieldId);
        }
        return false;
    }


}
