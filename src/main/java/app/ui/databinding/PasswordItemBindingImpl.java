/*
 * Data binding for one row of the password list. Each setter sets a dirty bit and requests a
 * rebind; executeBindings later takes and clears the bits and writes only what they cover. Both
 * click listeners live as long as the binding and route into onClick, which reads the listener and
 * password current at the moment of the tap.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.R;
import callback.ClickListener;
import garvetix.eslam.passwordgenerator.domain.Password;
import passwordlist.PasswordActionListener;

/**
 * Binds one password row: the name and username, a tap on the row opens the entry, the row's
 * button asks to delete it. Dirty bits: 0x1 listener, 0x2 password, 0x4 full rebind.
 */
public class PasswordItemBindingImpl extends PasswordItemBinding implements ClickListener.ClickHandler {
    /**
     * The guidelines are found by id, not by binding tag, and land in slots 4 and 5 of the array
     * that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.startGuideline, 4);
        sViewsWithIds.put(R.id.endGuideline, 5);
    }

    private final View.OnClickListener rowClickListener = new ClickListener(this, 1);
    private final View.OnClickListener deleteClickListener = new ClickListener(this, 2);
    private long dirtyFlags = -1L;

    public PasswordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 and 2 are the text views, 3 is the delete button, and 4 and
        // 5 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PasswordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[3],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.deleteButton.setTag(null);
        this.nameText.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit, so the first executeBindings installs the listeners and fills the
        // texts.
        invalidateAll();
    }

    @Override
    public void setItemViewModel(PasswordActionListener itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            // executeBindings never tests this bit: onClick reads the listener at tap time, so a
            // new one needs no view update.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPassword(Password password) {
        this.password = password;
        synchronized (this) {
            dirtyFlags |= 0x2L;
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
            dirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        PasswordActionListener listener = this.itemViewModel;
        Password password = this.password;
        // A tap before both values are bound, or on a row with a null Password, does nothing.
        if (listener == null || password == null) {
            return;
        }
        if (sourceId == 1) {
            listener.onPasswordClicked(password);
        } else {
            listener.onDeleteClicked(password);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyMask;
        // Taking and zeroing the bits under the lock means a setter that runs meanwhile marks a
        // fresh rebind instead of being lost.
        synchronized (this) {
            dirtyMask = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirtyMask & 0x4L) != 0L) {
            getRoot().setOnClickListener(rowClickListener);
            this.deleteButton.setOnClickListener(deleteClickListener);
        }
        // 0x6 covers the password and full-rebind bits: setPassword alone leaves 0x2, which passes
        // here but skips the listener step above. A null password clears both texts.
        if ((dirtyMask & 0x6L) != 0L) {
            Password password = this.password;
            TextViewBindingAdapter.setText(this.nameText, password != null ? password.getName() : null);
            TextViewBindingAdapter.setText(this.usernameText, password != null ? password.getUsername() : null);
        }
    }
}
