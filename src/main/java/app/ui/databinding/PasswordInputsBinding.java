/*
 * Binds the add-password form to an AddPasswordViewModel in both directions. Three text watchers
 * copy each edit into the view model's name, username or password MutableStateFlow, and the
 * binding observes those flows to push their values back into the inputs. Changes arrive as bits
 * in dirtyFlags: 0x1 username, 0x2 name, 0x4 password, 0x8 new view model and 0x10 full rebind.
 * The change handlers, setViewModel and invalidateAll set these bits under the object's lock, and
 * executeBindings consumes them all at once on the next rebind. executeBindings also walks a chain
 * of derived bits to decide whether save is enabled, and the two buttons reach the view model's
 * save and cancel methods through onClick.
 */
package app.ui.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import callback.ClickListener;
import app.passwords.add.AddPasswordViewModel;
import app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class PasswordInputsBinding extends PasswordInputsBindingBase implements ClickListener.ClickHandler {

    // view IDs registry
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.nameInputLayout, 7);
        sViewsWithIds.put(R.id.usernameInputLayout, 8);
        sViewsWithIds.put(R.id.passwordInputLayout, 9);
    }

    // UI components
    private final TextInputEditText nameInput;
    private final TextInputEditText usernameInput;
    private final TextInputEditText passwordInput;

    /**
     * Both are built once in the constructor and attached to the buttons only during a full rebind
     * (0x10 in executeBindings).
     */
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener saveClickListener;

    // input listeners
    private InverseBindingListener nameInputListener = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on nameInput, and copies the
        // current text into the view model's name state. With no view model or a null state, the
        // edit is not stored.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            AddPasswordViewModel viewModel = PasswordInputsBinding.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow valueState = viewModel.getNameState();
                if (valueState != null) {
                    // Setting the flow makes it emit, which reaches onNameChanged through observer
                    // slot 1 and schedules a rebind that writes the text back into nameInput.
                    valueState.setValue(text);
                }
            }
        }
    };

    private InverseBindingListener usernameInputListener = new InverseBindingListener() {
        // Same as the name listener, but writes the username state, which is observed in slot 0.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(usernameInput);
            AddPasswordViewModel viewModel = PasswordInputsBinding.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow valueState = viewModel.getUsernameState();
                if (valueState != null) {
                    valueState.setValue(text);
                }
            }
        }
    };

    private InverseBindingListener passwordInputListener = new InverseBindingListener() {
        // Same pattern for the password state, which is observed in slot 2.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            AddPasswordViewModel viewModel = PasswordInputsBinding.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow valueState = viewModel.getPasswordState();
                if (valueState != null) {
                    valueState.setValue(text);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10.
     */
    private long dirtyFlags = -1L;

    public PasswordInputsBinding(DataBindingComponent bindingComponent, View root) {
        // Sizes the binding array to 10: slots 0 to 5 are views found through their binding tags,
        // and slots 6 to 9 are found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PasswordInputsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 3 reserves the observer slots used by updateStateFlowRegistration: 0 for
        // username, 1 for name and 2 for password. Slot 0 of the bindings array is the root
        // ConstraintLayout.
        super(bindingComponent, root, 3,
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[4],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[8],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[6]);

        // Clearing each tagged view's tag removes the marker the layout used so mapBindings could
        // find the view.
        this.cancelButton.setTag(null);

        this.saveButton.setTag(null);

        this.rootLayout.setTag(null);

        this.nameInput = (TextInputEditText) bindings[1];
        this.nameInput.setTag(null);

        this.usernameInput = (TextInputEditText) bindings[2];
        this.usernameInput.setTag(null);

        this.passwordInput = (TextInputEditText) bindings[3];
        this.passwordInput.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);

        // The ids passed here are the cases onClick switches on: 2 cancels and 1 saves.
        this.cancelClickListener = new ClickListener(this, 2);
        this.saveClickListener = new ClickListener(this, 1);
        // Must run last. It sets only the 0x10 bit and requests the first rebind, which installs
        // the listeners and reads every state.
        invalidateAll();
    }

    /**
     * Called through onFieldChange when the flow in slot 1 emits, where fieldId 0 means the flow's
     * value itself changed. Returning true lets the base class schedule a rebind, which refreshes
     * the name input and re-evaluates the save button.
     */
    private boolean onNameChanged(MutableStateFlow valueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 handler: marks the username bit 0x1.
     */
    private boolean onUsernameChanged(MutableStateFlow valueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 handler: marks the password bit 0x4.
     */
    private boolean onPasswordChanged(MutableStateFlow valueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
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
            setViewModel((AddPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8, which every state mask in executeBindings includes. The next pass therefore
     * re-reads all three flows from the new view model and moves each observer slot onto the new
     * flow. A null view model unregisters the slots and writes null text into the inputs.
     */
    @Override
    public void setViewModel(AddPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property id 3 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Replaces the pending bits rather than adding to them, because 0x10 alone is enough: every
     * mask tested in executeBindings contains it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        switch (viewId) {
            case 1:
                AddPasswordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSaveClicked();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCancelClicked();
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

        AddPasswordViewModel viewModel = this.viewModel;
        // the save button is enabled only when all three inputs are non-empty
        boolean allFilled = true;
        MutableStateFlow viewModelUsername;
        String usernameValue;
        String nameValue;
        boolean hasName;
        MutableStateFlow viewModelPassword;
        String passwordValue;

        // When any source bit is pending, the states are read. Username is read only for its own
        // bit, a new view model or a full rebind (0x19). The name is always read because it heads
        // the validity chain, and the password is read only for 0x1C.
        if ((dirtyMask & 0x1FL) != 0L) {
            if ((dirtyMask & 0x19L) != 0L) {
                viewModelUsername = viewModel != null ? viewModel.getUsernameState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUsername);
                usernameValue = viewModelUsername != null ? (String) viewModelUsername.getValue() : null;
            } else {
                viewModelUsername = null;
                usernameValue = null;
            }
            MutableStateFlow viewModelName = viewModel != null ? viewModel.getNameState() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelName);
            nameValue = viewModelName != null ? (String) viewModelName.getValue() : null;
            hasName = nameValue != null;
            if ((dirtyMask & 0x1FL) != 0L) {
                // Records whether the name is non-null as 0x400 (present) or 0x200 (null). Later
                // steps test these derived bits instead of keeping more locals.
                dirtyMask = hasName ? dirtyMask | 0x400L : dirtyMask | 0x200L;
            }
            if ((dirtyMask & 0x1CL) != 0L) {
                viewModelPassword = viewModel != null ? viewModel.getPasswordState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPassword);
                passwordValue = viewModelPassword != null ? (String) viewModelPassword.getValue() : null;
            } else {
                viewModelPassword = null;
                passwordValue = null;
            }
        } else {
            // Reached only when no source bit is pending: every derived value is false and no view
            // is touched below.
            nameValue = null;
            viewModelPassword = null;
            viewModelUsername = null;
            usernameValue = null;
            hasName = false;
            passwordValue = null;
        }

        // The name's length counts only if it was non-null. 0x40 then records a non-empty name and
        // 0x20 an empty or null one.
        boolean isNameValid = (dirtyMask & 0x400L) != 0L && (nameValue != null ? nameValue.length() : 0) > 0;

        if ((dirtyMask & 0x1FL) != 0L) {
            if (!hasName) {
                isNameValid = false;
            }
            if ((dirtyMask & 0x1FL) != 0L) {
                dirtyMask = isNameValid ? dirtyMask | 0x40L : dirtyMask | 0x20L;
            }
        } else {
            isNameValid = false;
        }

        boolean hasUsername;
        // The username is needed only once the name passed. If the first block skipped it, it is
        // fetched here and its slot 0 registration renewed. For example, typing in the password
        // field sets only 0x4, so the username is first read at this point.
        if ((dirtyMask & 0x40L) != 0L) {
            if (viewModel != null) {
                viewModelUsername = viewModel.getUsernameState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUsername);
            if (viewModelUsername != null) {
                usernameValue = (String) viewModelUsername.getValue();
            }
            hasUsername = usernameValue != null;
        } else {
            hasUsername = false;
        }

        // A failed name forces hasUsername false, so each link of the chain implies all earlier
        // ones.
        if ((dirtyMask & 0x1FL) != 0L) {
            if (!isNameValid) {
                hasUsername = false;
            }
            if ((dirtyMask & 0x1FL) != 0L) {
                dirtyMask = hasUsername ? dirtyMask | 0x1000L : dirtyMask | 0x800L;
            }
        } else {
            hasUsername = false;
        }

        boolean isUsernameValid;
        // Same pattern: the username's length is checked only when it was present, giving 0x100
        // for non-empty and 0x80 otherwise.
        if ((dirtyMask & 0x1000L) != 0L) {
            if (viewModel != null) {
                viewModelUsername = viewModel.getUsernameState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUsername);
            if (viewModelUsername != null) {
                usernameValue = (String) viewModelUsername.getValue();
            }
            isUsernameValid = (usernameValue != null ? usernameValue.length() : 0) > 0;
        } else {
            isUsernameValid = false;
        }

        if ((dirtyMask & 0x1FL) != 0L) {
            if (!hasUsername) {
                isUsernameValid = false;
            }
            if ((dirtyMask & 0x1FL) != 0L) {
                dirtyMask = isUsernameValid ? dirtyMask | 0x100L : dirtyMask | 0x80L;
            }
        } else {
            isUsernameValid = false;
        }

        boolean hasPassword;
        // The password is fetched again only after name and username are both non-empty. Once set,
        // 0x4000 means all earlier checks passed and the password is non-null.
        if ((dirtyMask & 0x100L) != 0L) {
            if (viewModel != null) {
                viewModelPassword = viewModel.getPasswordState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPassword);
            if (viewModelPassword != null) {
                passwordValue = (String) viewModelPassword.getValue();
            }
            hasPassword = passwordValue != null;
        } else {
            hasPassword = false;
        }

        if ((dirtyMask & 0x1FL) != 0L) {
            if (!isUsernameValid) {
                hasPassword = false;
            }
            if ((dirtyMask & 0x1FL) != 0L) {
                dirtyMask = hasPassword ? dirtyMask | 0x4000L : dirtyMask | 0x2000L;
            }
        } else {
            hasPassword = false;
        }

        if ((dirtyMask & 0x4000L) != 0L) {
            if (viewModel != null) {
                viewModelPassword = viewModel.getPasswordState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPassword);
            if (viewModelPassword != null) {
                passwordValue = (String) viewModelPassword.getValue();
            }
            // Example with name "a", username "b" and an empty password: every link up to 0x4000
            // holds, but the length is 0, so allFilled becomes false and save stays disabled.
            if ((passwordValue != null ? passwordValue.length() : 0) <= 0) {
                allFilled = false;
            }
        } else {
            allFilled = false;
        }

        long bindMask = dirtyMask & 0x1FL;
        // A pass with no source bit, or a chain broken before the password, also leaves save
        // disabled.
        if (bindMask == 0L || !hasPassword) {
            allFilled = false;
        }

        // Only a full rebind installs the click listeners and text watchers. setViewModel alone
        // keeps the ones already set, which read this.viewModel when they fire.
        if ((dirtyMask & 0x10L) != 0L) {
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.usernameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordInputListener);
        }

        // saveButton is updated only when some source bit was dirty. A pass triggered only by
        // derived bits leaves it as it is.
        if (bindMask != 0L) {
            this.saveButton.setEnabled(allFilled);
        }

        // The name is pushed into nameInput on a name change (0x2), a new view model or a full
        // rebind.
        if ((dirtyMask & 0x1AL) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, nameValue);
        }

        // The username is rewritten on 0x1 (username), 0x8 or 0x10.
        if ((dirtyMask & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.usernameInput, usernameValue);
        }

        // The password is rewritten on 0x4 (password), 0x8 or 0x10.
        if ((dirtyMask & 0x1CL) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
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
            case 1:
                return onNameChanged((MutableStateFlow) observable, fieldId);
            case 0:
                return onUsernameChanged((MutableStateFlow) observable, fieldId);
            case 2:
                return onPasswordChanged((MutableStateFlow) observable, fieldId);
            default:
                return false;
        }
    }
}
