/*
 * Connects the statistic filter dialog's layout to a StatisticFilterWindow. The constructor fills
 * thirteen view slots and builds seven click listeners, each carrying a fixed source id, and
 * executeBindings attaches them after invalidateAll. Each tap comes back through
 * _internalCallbackOnClick, which reads mView at that moment and calls dismiss, setFilterType,
 * onReset or onConfirm on it, or does nothing while no view is set. mDirtyFlags is shared by the
 * setters and executeBindings and is touched only under the instance lock.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.StatisticFilterWindow;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class DialogStatisticFilterBindingImpl extends DialogStatisticFilterBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go to slots 8 to 12; slots 0 to 7 are located by mapBindings without this
     * table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_filter_time, 8);
        sViewsWithIds.put(R.id.order_filter_time_today, 9);
        sViewsWithIds.put(R.id.order_filter_time_week, 10);
        sViewsWithIds.put(R.id.order_filter_time_month, 11);
        sViewsWithIds.put(R.id.order_filter_time_threemonth, 12);
    }

    @NonNull
    public final View mboundView1;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final View mboundView7;
    /**
     * The seven listeners are created once and reused on every rebind; the number in a field name
     * is not its source id, e.g. mCallback58 is built with id 6.
     */
    @Nullable
    public final View.OnClickListener mCallback58;
    @Nullable
    public final View.OnClickListener mCallback59;
    @Nullable
    public final View.OnClickListener mCallback56;
    @Nullable
    public final View.OnClickListener mCallback57;
    @Nullable
    public final View.OnClickListener mCallback54;
    @Nullable
    public final View.OnClickListener mCallback55;
    @Nullable
    public final View.OnClickListener mCallback53;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Value 1 marks a new view and value 2 a pending listener attach; -1 sets every bit until
     * invalidateAll at the end of the constructor narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public DialogStatisticFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 for the root LinearLayout through 12 for the last id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DialogStatisticFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed; slot 8 is the radio group
        // and slots 9 to 12 the radio buttons, passed in the superclass parameter order.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[8]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find each bound view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.typeAll.setTag(null);
        this.typeOther.setTag(null);
        this.typeWallet.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        this.mCallback58 = new OnClickListener(this, 6);
        this.mCallback59 = new OnClickListener(this, 7);
        this.mCallback56 = new OnClickListener(this, 4);
        this.mCallback57 = new OnClickListener(this, 5);
        this.mCallback54 = new OnClickListener(this, 2);
        this.mCallback55 = new OnClickListener(this, 3);
        this.mCallback53 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object over, int totalNum) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so only the attach bit remains; a pending view bit is
            // dropped, which is harmless because executeBindings never reads it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Accepts only variable id 15, the id setView also sends to notifyPropertyChanged; other
        // ids return false, and a value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setView((StatisticFilterWindow) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable StatisticFilterWindow view) {
        this.mView = view;
        synchronized (this) {
            // Bit 1 alone does not re-attach listeners. They read this.mView when the click
            // happens, so a new view takes effect without a rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a bit set by a setter while
            // binding runs stays for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // Attach map: mboundView1 and mboundView7 close the window, typeAll, typeWallet and
            // typeOther pick -1, 1 and 0, mboundView5 resets and mboundView6 confirms.
            this.mboundView1.setOnClickListener(this.mCallback53);
            this.mboundView5.setOnClickListener(this.mCallback57);
            this.mboundView6.setOnClickListener(this.mCallback58);
            this.mboundView7.setOnClickListener(this.mCallback59);
            this.typeAll.setOnClickListener(this.mCallback54);
            this.typeOther.setOnClickListener(this.mCallback56);
            this.typeWallet.setOnClickListener(this.mCallback55);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id the listener was built with: a tap on typeWallet carries mCallback55,
        // id 3, so setFilterType(1) runs. Each case copies mView once and skips the call when it
        // is null, so taps before setView are ignored.
        switch (sourceId) {
            case 1: {
                StatisticFilterWindow view = this.mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.dismiss();
                }
                break;
            }
            case 2: {
                StatisticFilterWindow view = this.mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.setFilterType(-1);
                }
                break;
            }
            case 3: {
                StatisticFilterWindow view = this.mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.setFilterType(1);
                }
                break;
            }
            case 4: {
                StatisticFilterWindow view = this.mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.setFilterType(0);
                }
                break;
            }
            case 5: {
                StatisticFilterWindow view = this.mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onReset();
                }
                break;
            }
            case 6: {
                StatisticFilterWindow view = this.mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onConfirm();
                }
                break;
            }
            case 7: {
                StatisticFilterWindow view = this.mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.dismiss();
                }
                break;
            }
            default:
                break;
        }
    }
}
