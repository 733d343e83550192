/*
 * Shows and hides parts of the password list screen from four boolean StateFlows on a
 * PasswordsViewModel, and sends action button clicks to onRetryClicked. Flow emissions reach
 * onFieldChange, whose per-slot handlers OR one bit into mDirtyFlags under the lock; setViewModel
 * and invalidateAll add their own bits and ask for a rebind. executeBindings copies and clears the
 * flags, reads and registers the flows whose masks are dirty, derives each visibility, and writes
 * only the views whose masks matched. The scroll container's visibility is an or of three flows,
 * evaluated left to right, so a later flow is read lazily only when the earlier ones are false.
 */
package app.ui.databinding;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import garvetix.eslam.passwordgenerator.presentation.ui.passwords.PasswordsViewModel;

public class PasswordsFragmentBinding extends PasswordsBindingBase implements callback.ClickListener.ClickHandler {

    /**
     * Views found by id rather than by tag. mapBindings stores them at 7, 8 and 9, where the
     * constructor reads the app bar, toolbar and caption text.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The only click listener, created with source id 1 and attached to the action button on a
     * full rebind.
     */
    private final View.OnClickListener retryClickListener;
    /**
     * Kept here because the base class has no field for the scroll view. Its visibility is the or
     * of the empty, error-flow and loading values.
     */
    private final NestedScrollView nestedScroll;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are slots 0–3 as executeBindings() registers them: isLoading, isEmpty,
     * isContentVisible, isSuccess. 0x10 means the view model was replaced, and 0x20 means a full
     * rebind. Higher bits exist only in executeBindings()'s local copy and are never stored here.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.appBar, 7);
        sViewsWithIds.put(app.R.id.toolbar, 8);
        sViewsWithIds.put(app.R.id.captionText, 9);
    }

    public PasswordsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array size, indices 0 to 9, covering the caption text at 9, the highest index
        // the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PasswordsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the four cases of onFieldChange.
        super(bindingComponent
                , root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                );
        this.actionButton.setTag(null);
        this.contentGroup.setTag(null);
        this.rootLayout.setTag(null);
        // Index 2 is cast here rather than in the super call; a different view type at that index
        // fails with ClassCastException.
        this.nestedScroll = (androidx.core.widget.NestedScrollView) bindings[2];
        this.nestedScroll.setTag(null);
        this.progressIndicator.setTag(null);
        this.itemList.setTag(null);
        this.emptyStateText.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new callback.ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Handles local slot 1, which executeBindings() registers to viewModel.getEmptyStateFlow(), and sets bit 0x2.
     */
    private boolean onEmptyChanged(StateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Taken with the same lock executeBindings uses, so the bit is either seen by a
                // running pass or kept for the next one.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local slot 2, which executeBindings() registers to viewModel.getErrorStateFlow(), and sets bit 0x4.
     */
    private boolean onErrorChanged(StateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local slot 0, which executeBindings() registers to viewModel.getLoadingStateFlow(), and sets bit 0x1.
     */
    private boolean onLoadingChanged(StateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local slot 3, which executeBindings() registers to viewModel.getPasswordsAvailableStateFlow(), and sets bit 0x8.
     */
    private boolean onPasswordsAvailableChanged(StateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
            setViewModel((PasswordsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PasswordsViewModel viewModel) {
        // Written before the bit so the requested pass reads the new model. 0x10 lies in every
        // read mask (0x31, 0x37, 0x34, 0x38), so each slot is registered again. With a null model
        // every flow reads as false, which hides the progress indicator, scroll view, content
        // group, list and empty text.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * This overwrites the flags with 0x20 only. That bit is inside every mask executeBindings() tests, so
     * everything rebinds and the click listener is wired.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PasswordsViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.onRetryClicked()
            viewModel.onRetryClicked();
        }
    }

    @Override
    protected void executeBindings() {
        // Copy and clear in one locked step, matching the lock the handlers take, so no bit set
        // during the pass is wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PasswordsViewModel viewModel = this.viewModel;
        // This starts as View.VISIBLE, the value kept when the combined test near the end passes.
        int nestedScrollVisibility = View.VISIBLE;
        // viewModel.isLoading
        StateFlow viewModelIsLoading;
        java.lang.Boolean viewModelIsLoadingValue;
        boolean hasLoadingValue;
        // viewModel.isEmpty.get()
        java.lang.Boolean viewModelIsEmptyValue;
        boolean hasEmptyValue;
        // viewModel.isContentVisible
        StateFlow viewModelIsContentVisible;
        java.lang.Boolean viewModelIsContentVisibleValue;
        boolean hasContentValue;
        // viewModel.isSuccess.get()
        java.lang.Boolean viewModelIsSuccessValue = null;
        boolean hasSuccessValue;

        // 0x3f is every stored bit. Each read mask is the flow's own bit plus 0x10 and 0x20: 0x31
        // loading, 0x34 error flow, 0x38 passwords available. The empty mask 0x37 also includes
        // the loading and error bits, because the empty value feeds the or that decides the scroll
        // view.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoadingStateFlow();
                } else {
                    viewModelIsLoading = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
                } else {
                    viewModelIsLoadingValue = null;
                }
                hasLoadingValue = viewModelIsLoadingValue != null;
                if ((dirtyFlags & 0x131L) != 0) {
                    if (hasLoadingValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                hasLoadingValue = false;
                viewModelIsLoading = null;
                viewModelIsLoadingValue = null;
            }
            // Read whenever the empty, error-flow or loading bit changes, since any of them can
            // change the or; for example, only 0x4 set still gives 0x4 & 0x37 nonzero.
            long emptyDirtyFlags = dirtyFlags & 0x37L;
            if (emptyDirtyFlags != 0) {
                // viewModel.isEmpty
                StateFlow viewModelIsEmpty;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.getEmptyStateFlow();
                } else {
                    viewModelIsEmpty = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyValue = (Boolean) viewModelIsEmpty.getValue();
                } else {
                    viewModelIsEmptyValue = null;
                }
                hasEmptyValue = viewModelIsEmptyValue != null;
                if (emptyDirtyFlags != 0) {
                    dirtyFlags |= hasEmptyValue ? 0x200000L : 0x100000L;
                }
            } else {
                hasEmptyValue = false;
                viewModelIsEmptyValue = null;
            }
            // Reads getErrorStateFlow into slot 2; its value is named isContentVisible here and
            // decides the content group.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelIsContentVisible = viewModel.getErrorStateFlow();
                } else {
                    viewModelIsContentVisible = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsContentVisible);
                if (viewModelIsContentVisible != null) {
                    viewModelIsContentVisibleValue = (Boolean) viewModelIsContentVisible.getValue();
                } else {
                    viewModelIsContentVisibleValue = null;
                }
                hasContentValue = viewModelIsContentVisibleValue != null;
                if ((dirtyFlags & 0x10034L) != 0) {
                    if (hasContentValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                hasContentValue = false;
                viewModelIsContentVisible = null;
                viewModelIsContentVisibleValue = null;
            }
            long successDirtyFlags = dirtyFlags & 0x38L;
            if (successDirtyFlags != 0) {
                // viewModel.isSuccess
                StateFlow viewModelIsSuccess;
                if (viewModel != null) {
                    viewModelIsSuccess = viewModel.getPasswordsAvailableStateFlow();
                } else {
                    viewModelIsSuccess = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsSuccess);
                if (viewModelIsSuccess != null) {
                    // read viewModel.isSuccess.get()
                    viewModelIsSuccessValue = (Boolean) viewModelIsSuccess.getValue();
                }
                hasSuccessValue = viewModelIsSuccessValue != null;
                if (successDirtyFlags != 0) {
                    dirtyFlags |= hasSuccessValue ? 0x2000000L : 0x1000000L;
                }
            } else {
                hasSuccessValue = false;
            }
        } else {
            hasEmptyValue = false;
            hasSuccessValue = false;
            hasLoadingValue = false;
            hasContentValue = false;
            viewModelIsEmptyValue = null;
            viewModelIsContentVisible = null;
            viewModelIsLoading = null;
            viewModelIsLoadingValue = null;
            viewModelIsContentVisibleValue = null;
        }
        long emptyDirtyFlags = dirtyFlags & 0x37L;
        // viewModel.isEmpty.get()
        boolean viewModelIsEmptyGet;
        int emptyStateTextVisibility;
        // Example: empty true sets 0x20000 and the error flow is not read again. Empty false sets
        // 0x10000, which triggers the lazy read further down.
        if (emptyDirtyFlags != 0) {
            if (hasEmptyValue) {
                viewModelIsEmptyGet = viewModelIsEmptyValue;
            } else {
                viewModelIsEmptyGet = false;
            }
            if (emptyDirtyFlags != 0) {
                if (viewModelIsEmptyGet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= viewModelIsEmptyGet ? 0x8000000L : 0x4000000L;
            }
            // viewModel.isEmpty.get() ? VISIBLE : GONE
            emptyStateTextVisibility = (dirtyFlags & 0x32L) != 0 && !viewModelIsEmptyGet ? View.GONE : View.VISIBLE;
        } else {
            viewModelIsEmptyGet = false;
            emptyStateTextVisibility = 0;
        }
        long successDirtyFlags = dirtyFlags & 0x38L;
        int itemListVisibility;
        if (successDirtyFlags != 0) {
            // viewModel.isSuccess.get()
            boolean viewModelIsSuccessGet;
            if (hasSuccessValue) {
                viewModelIsSuccessGet = viewModelIsSuccessValue;
            } else {
                viewModelIsSuccessGet = false;
            }
            if (successDirtyFlags != 0) {
                dirtyFlags |= viewModelIsSuccessGet ? 0x80L : 0x40L;
            }
            // viewModel.isSuccess.get() ? VISIBLE : GONE
            if (!viewModelIsSuccessGet) {
                itemListVisibility = View.GONE;
            } else {
                itemListVisibility = View.VISIBLE;
            }
        } else {
            itemListVisibility = 0;
        }
        // read lazily when viewModel.isEmpty.get() is false
        if ((dirtyFlags & 0x10000L) != 0) {
            // With no view model, the flow and its value keep what the eager block or the default
            // branch left, which is null when that block did not run.
            if (viewModel != null) {
                viewModelIsContentVisible = viewModel.getErrorStateFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsContentVisible);
            if (viewModelIsContentVisible != null) {
                viewModelIsContentVisibleValue = (Boolean) viewModelIsContentVisible.getValue();
            }
            hasContentValue = viewModelIsContentVisibleValue != null;
            if ((dirtyFlags & 0x10034L) != 0) {
                dirtyFlags |= !hasContentValue ? 0x4000L : 0x8000L;
            }
        }
        // viewModel.isContentVisible.get()
        boolean viewModelIsContentVisibleGet;
        int contentGroupVisibility;
        // 0x10034 adds the lazy bit 0x10000, so the content value is resolved whenever the or
        // needs it, while the group itself is written only under 0x34.
        if ((dirtyFlags & 0x10034L) != 0) {
            if (hasContentValue) {
                viewModelIsContentVisibleGet = viewModelIsContentVisibleValue;
            } else {
                viewModelIsContentVisibleGet = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= viewModelIsContentVisibleGet ? 0x800000L : 0x400000L;
            }
            // viewModel.isContentVisible.get() ? VISIBLE : GONE
            contentGroupVisibility = (dirtyFlags & 0x34L) != 0 && !viewModelIsContentVisibleGet ? View.GONE : View.VISIBLE;
        } else {
            viewModelIsContentVisibleGet = false;
            contentGroupVisibility = 0;
        }
        long emptyOrContentDirtyFlags = dirtyFlags & 0x37L;
        // viewModel.isEmpty.get() || viewModel.isContentVisible.get()
        boolean emptyOrContentVisible;
        // Computes empty || content. Example: empty false and content true give true and set
        // 0x200; both false set 0x100, which asks for the loading value next.
        if (emptyOrContentDirtyFlags != 0) {
            emptyOrContentVisible = viewModelIsContentVisibleGet;
            if (viewModelIsEmptyGet) {
                emptyOrContentVisible = true;
            }
            if (emptyOrContentDirtyFlags != 0) {
                if (emptyOrContentVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            emptyOrContentVisible = false;
        }
        // read lazily when neither of the above is true
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.getLoadingStateFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
            }
            hasLoadingValue = viewModelIsLoadingValue != null;
            if ((dirtyFlags & 0x131L) != 0) {
                dirtyFlags |= hasLoadingValue ? 0x2000L : 0x1000L;
            }
        }
        int progressIndicatorVisibility;
        // viewModel.isLoading.get()
        boolean viewModelIsLoadingGet;
        // 0x131 joins the lazy bit 0x100 to the loading mask, so the loading value is known both
        // for the indicator and for the or.
        if ((dirtyFlags & 0x131L) != 0) {
            if (hasLoadingValue) {
                viewModelIsLoadingGet = viewModelIsLoadingValue;
            } else {
                viewModelIsLoadingGet = false;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= viewModelIsLoadingGet ? 0x80000L : 0x40000L;
            }
            // viewModel.isLoading.get() ? VISIBLE : GONE
            progressIndicatorVisibility = (dirtyFlags & 0x31L) != 0 && !viewModelIsLoadingGet ? View.GONE : View.VISIBLE;
        } else {
            viewModelIsLoadingGet = false;
            progressIndicatorVisibility = 0;
        }
        // Widens the loading value into empty || content || loading. Worked trace: with empty
        // false, content false and loading true, 0x10000 and then 0x100 are set, both lazy reads
        // run, and the result is true, so the scroll view stays VISIBLE. With all three false it
        // becomes GONE.
        long nestedScrollDirtyFlags = dirtyFlags & 0x37L;
        if (nestedScrollDirtyFlags != 0) {
            if (emptyOrContentVisible) {
                viewModelIsLoadingGet = true;
            }
            if (nestedScrollDirtyFlags != 0) {
                dirtyFlags |= viewModelIsLoadingGet ? 0x800L : 0x400L;
            }
            if (!viewModelIsLoadingGet) {
                nestedScrollVisibility = View.GONE;
            }
        }



        // The retry listener is attached only on a full rebind. A new view model needs no reattach
        // because onClick reads the field at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(retryClickListener);
        }
        // Each write uses its own mask, so only views whose inputs were dirty are touched; the
        // scroll view's 0x37 covers all three inputs of its or.
        if ((dirtyFlags & 0x34L) != 0) {
            this.contentGroup.setVisibility(contentGroupVisibility);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            this.nestedScroll.setVisibility(nestedScrollVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressIndicator.setVisibility(progressIndicatorVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.itemList.setVisibility(itemListVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.emptyStateText.setVisibility(emptyStateTextVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any stored bit counts, including -1L before invalidateAll first runs.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are those given to updateStateFlowRegistration: 0 loading, 1 empty, 2 error flow,
        // 3 passwords available. All four are cast to StateFlow, and an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((StateFlow) object, fieldId);
            case 1 :
                return onEmptyChanged((StateFlow) object, fieldId);
            case 2 :
                return onErrorChanged((StateFlow) object, fieldId);
            case 3 :
                return onPasswordsAvailableChanged((StateFlow) object, fieldId);
        }
        return false;
    }


}
