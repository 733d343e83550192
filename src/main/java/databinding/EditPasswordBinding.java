/*
 * Two-way data binding for the edit sheet. Each text input is tied to one MutableStateFlow of the
 * view model through local field slot 0, 1 or 2. A change in the flow comes back through
 * onFieldChange as that slot's dirty bit, and typing runs the slot's InverseBindingListener, which
 * writes the text into the same flow. executeBindings takes and clears the bits under the lock,
 * sets up listeners on a full rebind and refreshes only the slots whose bits ask for it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import callback.ClickListener;
import editpassword.EditPasswordViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binds the edit sheet to an EditPasswordViewModel: the name, username and password inputs both
 * show and write their states, and Save, Cancel and Copy call the view model. Dirty bits: 0x1 name,
 * 0x2 username, 0x4 password, 0x8 view model replaced, 0x10 full rebind.
 */
public class EditPasswordBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    public final LinearLayout container;
    private final TextInputEditText nameInput;
    private final TextInputEditText usernameInput;
    private final TextInputEditText passwordInput;
    private final MaterialButton saveButton;
    private final MaterialButton cancelButton;
    private final MaterialButton copyButton;
    private final View.OnClickListener saveClickListener = new ClickListener(this, 1);
    private final View.OnClickListener cancelClickListener = new ClickListener(this, 2);
    private final View.OnClickListener copyClickListener = new ClickListener(this, 3);
    /**
     * Each listener passes its slot number, so write picks the matching input and state.
     */
    private final InverseBindingListener nameListener = () -> write(0);
    private final InverseBindingListener usernameListener = () -> write(1);
    private final InverseBindingListener passwordListener = () -> write(2);

    private EditPasswordViewModel viewModel;
    private long dirtyFlags = -1L;

    public EditPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, none found by id: 0 is the root and 1 to 7 are the tagged views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private EditPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.nameInput = (TextInputEditText) bindings[1];
        this.usernameInput = (TextInputEditText) bindings[2];
        this.passwordInput = (TextInputEditText) bindings[3];
        this.saveButton = (MaterialButton) bindings[4];
        this.cancelButton = (MaterialButton) bindings[5];
        this.copyButton = (MaterialButton) bindings[6];
        this.container = (LinearLayout) bindings[7];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    public EditPasswordViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(EditPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The 0x8 bit makes every slot in executeBindings re-register against, and read, the
            // new view model's states.
            dirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole value changing, counts; the local field id is the slot, so a
        // username change sets bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        EditPasswordViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // The ids follow the listener fields: 1 is save, 2 is cancel, and any other id is copy.
        if (sourceId == 1) {
            viewModel.onSaveClicked();
        } else if (sourceId == 2) {
            viewModel.onCancelClicked();
        } else {
            viewModel.onCopyClicked();
        }
    }

    /**
     * Null without a view model; slot 2 and any other value give the password state.
     */
    private MutableStateFlow<String> state(int slot) {
        EditPasswordViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return null;
        }
        return slot == 0 ? viewModel.getNameState() : slot == 1 ? viewModel.getUsernameState() : viewModel.getPasswordState();
    }

    private TextInputEditText input(int slot) {
        return slot == 0 ? nameInput : slot == 1 ? usernameInput : passwordInput;
    }

    /** Two-way binding: the input's text goes into its state. */
    private void write(int slot) {
        // Runs on each text change; without a view model the text stays in the view only.
        MutableStateFlow<String> state = state(slot);
        if (state != null) {
            // The new value comes back through onFieldChange and a rebind that sets the same text,
            // which TextViewBindingAdapter.setText skips when unchanged, so the echo stops there.
            state.setValue(TextViewBindingAdapter.getTextString(input(slot)));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyMask;
        synchronized (this) {
            dirtyMask = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Click listeners and text watchers go in once, on the full rebind; the watchers' other
        // callbacks are null.
        if ((dirtyMask & 0x10L) != 0L) {
            saveButton.setOnClickListener(saveClickListener);
            cancelButton.setOnClickListener(cancelClickListener);
            copyButton.setOnClickListener(copyClickListener);
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(usernameInput, null, null, null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordListener);
        }
        for (int slot = 0; slot < 3; slot++) {
            // The mask is 0x18 plus the slot's own bit: for slot 1 it is 0x1A, so a username
            // change (0x2) refreshes that input while the name slot's 0x19 test fails.
            if ((dirtyMask & (0x18L | (1L << slot))) != 0L) {
                MutableStateFlow<String> state = state(slot);
                // Moves this slot's observation to the current state, or drops it when the state
                // is null, so a replaced view model's flows stop marking the binding dirty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, slot, state);
                TextViewBindingAdapter.setText(input(slot), state != null ? state.getValue() : null);
            }
        }
    }
}
