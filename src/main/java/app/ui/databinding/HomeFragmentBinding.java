package app.ui.databinding;

import N3.K_2;
import N3.x_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.n_2;
import androidx.databinding.p_2;

import garvetix.eslam.passwordgenerator.presentation.ui.home.PasswordGeneratorViewModel;

/**
 * Binds the password-options layout to a PasswordGeneratorViewModel. Five observables sit in local
 * slots 0–4, and each change sets one dirty bit. k() then rebinds only the views whose bits are
 * set.
 */
public class HomeFragmentBinding extends PasswordOptionsBindingBase implements callback.ClickListener.ClickHandler {

    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener generateClickListener;
    private final View.OnClickListener copyClickListener;
    private final View.OnClickListener regenerateClickListener;
    /**
     * Two-way path for the uppercase box: copies its checked state into viewModel.isUpper(). With
     * no view model, or no observable, the user's change is dropped rather than queued.
     */
    private androidx.databinding.g_2 upperCaseListener =
        new androidx.databinding.g_2() {
        @Override
        public void a() {
            boolean valueInput = uppercaseCheckBox.isChecked();
            PasswordGeneratorViewModel _valueHomeViewModel = viewModel;
            if (_valueHomeViewModel != null) {
                x_2 _valueHomeViewModelIsUpper = _valueHomeViewModel.isUpper();
                if (_valueHomeViewModelIsUpper != null) {
                    _valueHomeViewModelIsUpper.setValue(valueInput);
                    }
                }
            }
        };
    /**
     * Same as the uppercase listener, for the lowercase box and viewModel.isLower().
     */
    private androidx.databinding.g_2 lowerCaseListener =
        new androidx.databinding.g_2() {
        @Override
        public void a() {
            boolean valueInput = lowercaseCheckBox.isChecked();
            PasswordGeneratorViewModel _valueHomeViewModel = viewModel;
            if (_valueHomeViewModel != null) {
                x_2 _valueHomeViewModelIsLower = _valueHomeViewModel.isLower();
                if (_valueHomeViewModelIsLower != null) {
                    _valueHomeViewModelIsLower.setValue(valueInput);
                    }
                }
            }
        };
    /**
     * Same as the uppercase listener, for the digits box and viewModel.hasDigit().
     */
    private androidx.databinding.g_2 digitsListener =
        new androidx.databinding.g_2() {
        @Override
        public void a() {
            boolean valueInput = digitsCheckBox.isChecked();
            PasswordGeneratorViewModel _valueHomeViewModel = viewModel;
            if (_valueHomeViewModel != null) {
                x_2 _valueHomeViewModelHasDigit = _valueHomeViewModel.hasDigit();
                if (_valueHomeViewModelHasDigit != null) {
                    _valueHomeViewModelHasDigit.setValue(valueInput);
                    }
                }
            }
        };
    /**
     * Same as the uppercase listener, for the symbols box and viewModel.hasSymbol().
     */
    private androidx.databinding.g_2 symbolsListener =
        new androidx.databinding.g_2() {
        @Override
        public void a() {
            boolean valueInput = symbolsCheckBox.isChecked();
            PasswordGeneratorViewModel _valueHomeViewModel = viewModel;
            if (_valueHomeViewModel != null) {
                x_2 _valueHomeViewModelHasSymbol = _valueHomeViewModel.hasSymbol();
                if (_valueHomeViewModelHasSymbol != null) {
                    _valueHomeViewModelHasSymbol.setValue(valueInput);
                    }
                }
            }
        };
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 are slots 0–4 as k() registers them: hasSymbol, isUpper,
     * hasDigit, isLower, password. 0x20 means the view model was replaced, and 0x40 means a full
     * rebind. The flags start all set until the constructor's resetDirty() call.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views with no binding expression still take a slot: titleText at 10 and inputLayout at
        // 11. That is why the bindings array is 12 long.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(res.ViewIds.titleText, 10);
        sViewsWithIds.put(res.ViewIds.inputLayout, 11);
    }

    public HomeFragmentBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, n_2.u(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Each cast depends on its index matching the layout's view. The 5 passed up is the number of
     * observable slots used by k() and v().
     */
    private HomeFragmentBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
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
        this.resetButton.setTag(null);
        this.generateButton.setTag(null);
        this.copyButton.setTag(null);
        this.uppercaseCheckBox.setTag(null);
        this.lowercaseCheckBox.setTag(null);
        this.digitsCheckBox.setTag(null);
        this.symbolsCheckBox.setTag(null);
        this.resultGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.passwordText.setTag(null);
        C(root);
        // listeners
        generateClickListener = new callback.ClickListener(this, 3);
        copyClickListener = new callback.ClickListener(this, 1);
        regenerateClickListener = new callback.ClickListener(this, 2);
        // invalidate all
        resetDirty();
    }

    /**
     * Handles local slot 1, which k() registers to viewModel.isUpper(). It sets 0x2, the bit
     * tested by the 0x62 masks. Any fieldId other than 0 returns false and marks nothing.
     */
    private boolean onLowerCaseChanged(x_2 observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local slot 3, which k() registers to viewModel.isLower(). It sets 0x8, the bit
     * tested by the 0x68 masks.
     */
    private boolean onDigitsChanged(x_2 observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local slot 2, which k() registers to viewModel.hasDigit(). It sets 0x4, the bit
     * tested by the 0x64 masks.
     */
    private boolean onSymbolsChanged(x_2 observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local slot 0, which k() registers to viewModel.hasSymbol(). It sets 0x1, the bit
     * tested by the 0x61 masks.
     */
    private boolean onUpperCaseChanged(x_2 observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local slot 4, which k() registers to viewModel.getPassword(). It sets 0x10, the bit
     * tested by the 0x70 masks.
     */
    private boolean onPasswordChanged(K_2 observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PasswordGeneratorViewModel viewModel) {
        // The field is stored before 0x20 is marked, so any rebind that follows reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        d(3);
        super.z();
    }

    /**
     * This overwrites the flags instead of ORing into them, so pending bits are dropped. That is
     * fine because 0x40 is inside every mask k() tests: the whole layout rebinds and the listeners
     * are wired.
     */
    public void resetDirty() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        z();
    }

    /**
     * A null view model turns the click into a no-op. Ids other than 1–3 are ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1 : {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PasswordGeneratorViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.copy()
                    viewModel.copy();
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
                    // viewModel.regenerate()
                    viewModel.regenerate();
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
                    // viewModel.generate()
                    viewModel.generate();
                }
                break;
            }
        }
    }

    @Override
    protected void k() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // therefore sets fresh bits for the next pass instead of being lost.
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

        // 0x7f covers every bit this class sets. If none of them is set, nothing below is applied.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        x_2 hasSymbolViewModel;
                        if (viewModel != null) {
                            // viewModel.hasSymbol
                            hasSymbolViewModel = viewModel.hasSymbol();
                        } else {
                            hasSymbolViewModel = null;
                        }
                        // The slot is re-registered on each pass, so it follows whatever
                        // observable the current view model returns, or none when the model is
                        // null.
                        p_2.c(this, 0, hasSymbolViewModel);
                        // read viewModel.hasSymbol.get()
                        hasSymbolViewModelGet = n_2.A(hasSymbolViewModel != null ? (Boolean) hasSymbolViewModel.getValue() : null);
                } else {
                        hasSymbolViewModelGet = false;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        x_2 isUpperViewModel;
                        if (viewModel != null) {
                            // viewModel.isUpper
                            isUpperViewModel = viewModel.isUpper();
                        } else {
                            isUpperViewModel = null;
                        }
                        p_2.c(this, 1, isUpperViewModel);
                        // read viewModel.isUpper.get()
                        isUpperViewModelGet = n_2.A(isUpperViewModel != null ? (Boolean) isUpperViewModel.getValue() : null);
                } else {
                        isUpperViewModelGet = false;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        x_2 hasDigitViewModel;
                        if (viewModel != null) {
                            // viewModel.hasDigit
                            hasDigitViewModel = viewModel.hasDigit();
                        } else {
                            hasDigitViewModel = null;
                        }
                        p_2.c(this, 2, hasDigitViewModel);
                        // read viewModel.hasDigit.get()
                        hasDigitViewModelGet = n_2.A(hasDigitViewModel != null ? (Boolean) hasDigitViewModel.getValue() : null);
                } else {
                        hasDigitViewModelGet = false;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        x_2 isLowerViewModel;
                        if (viewModel != null) {
                            // viewModel.isLower
                            isLowerViewModel = viewModel.isLower();
                        } else {
                            isLowerViewModel = null;
                        }
                        p_2.c(this, 3, isLowerViewModel);
                        // read viewModel.isLower.get()
                        isLowerViewModelGet = n_2.A(isLowerViewModel != null ? (Boolean) isLowerViewModel.getValue() : null);
                } else {
                        isLowerViewModelGet = false;
                }
                // 0x70 is the password bit 0x10 plus the view-model bit 0x20 and the full-rebind
                // bit 0x40.
                long passwordDirtyFlags = dirtyFlags & 0x70L;
                if (passwordDirtyFlags != 0) {
                        K_2 passwordViewModel;
                        if (viewModel != null) {
                            // viewModel.password
                            passwordViewModel = viewModel.getPassword();
                        } else {
                            passwordViewModel = null;
                        }
                        p_2.c(this, 4, passwordViewModel);


                        if (passwordViewModel != null) {
                            // read viewModel.password.get()
                            passwordViewModelGet = (String) passwordViewModel.getValue();
                        } else {
                            passwordViewModelGet = null;
                        }


                        boolean viewModelJavaLangObjectNull = (passwordViewModelGet) != (null);
                        if (passwordDirtyFlags != 0) {
                            dirtyFlags |= viewModelJavaLangObjectNull ? 0x100L : 0x80L;
                        }

                        // viewModel.password != null ? VISIBLE : GONE
                        resultGroupVisibility = viewModelJavaLangObjectNull ? View.VISIBLE : View.GONE;
                } else {
                        passwordViewModelGet = null;
                        // This default is never applied, because the setter below runs only under
                        // 0x70, and that is the branch that computes the real value.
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
        // Listeners are wired only on a full rebind. They read this.viewModel when they fire, so
        // swapping the view model needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {
            this.resetButton.setOnClickListener(regenerateClickListener);
            this.generateButton.setOnClickListener(copyClickListener);
            this.copyButton.setOnClickListener(generateClickListener);
            S.a_2.b(this.uppercaseCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, upperCaseListener);
            S.a_2.b(this.lowercaseCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, lowerCaseListener);
            S.a_2.b(this.digitsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, digitsListener);
            S.a_2.b(this.symbolsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, symbolsListener);
        }
        // Each box is pushed only when its own slot bit, the view-model bit or the full-rebind bit
        // is set.
        if ((dirtyFlags & 0x62L) != 0) {
            S.a_2.a(this.uppercaseCheckBox, isUpperViewModelGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            S.a_2.a(this.lowercaseCheckBox, isLowerViewModelGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            S.a_2.a(this.digitsCheckBox, hasDigitViewModelGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            S.a_2.a(this.symbolsCheckBox, hasSymbolViewModelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                this.resultGroup.setVisibility(resultGroupVisibility);
                S.c_2.c(this.passwordText, passwordViewModelGet);
        }
    }

    @Override
    public boolean q() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean v(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUpperCaseChanged((x_2) object, fieldId);
            case 1 :
                return onLowerCaseChanged((x_2) object, fieldId);
            case 2 :
                return onSymbolsChanged((x_2) object, fieldId);
            case 3 :
                return onDigitsChanged((x_2) object, fieldId);
            case 4 :
                return onPasswordChanged((K_2) object, fieldId);
        }
        return false;
    }


}
