/*
 * Maps each data-bound layout to its binding class. getDataBinder finds the layout id in LAYOUTS,
 * checks the root view's tag against the TAGS entry at the same index, and builds the binding that
 * index selects. getLayoutId goes back from a tag to its layout id. The two arrays are parallel,
 * so an entry added to one must go into the other at the same place, and the switch cases follow
 * that order.
 */
package androidx.databinding;

import android.view.View;

import app.R;
import app.ui.databinding.PasswordInputsBinding;
import app.ui.databinding.PasswordItemBindingImpl;
import app.ui.databinding.PasswordOptionsBinding;
import app.ui.databinding.PasswordsFragmentBinding;
import databinding.EditPasswordBinding;

/**
 * What the data binding compiler normally writes: DataBindingUtil looks this class up to make the
 * binding of each data-bound layout, checking the root's "layout/NAME_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The switch below picks the binding class by position, and the last entry falls to the
     * default case.
     */
    private static final int[] LAYOUTS = {R.layout.fragment_home, R.layout.fragment_passwords,
            R.layout.sheet_save_password, R.layout.bottom_sheet_edit_password, R.layout.item_password};
    private static final String[] TAGS = {"layout/fragment_home_0", "layout/fragment_passwords_0",
            "layout/sheet_save_password_0", "layout/bottom_sheet_edit_password_0", "layout/item_password_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) {
                continue;
            }
            // A root without the expected tag, including one with no tag, throws instead of being
            // bound by a class its views were not marked for.
            if (!TAGS[i].equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + view.getTag());
            }
            switch (i) {
                case 0:
                    return new PasswordOptionsBinding(component, view);
                case 1:
                    return new PasswordsFragmentBinding(component, view);
                case 2:
                    return new PasswordInputsBinding(component, view);
                case 3:
                    return new EditPasswordBinding(component, view);
                default:
                    return new PasswordItemBindingImpl(component, view);
            }
        }
        // Layout ids not listed here give null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root layout is mapped, so every call gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // An unknown or null tag gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
