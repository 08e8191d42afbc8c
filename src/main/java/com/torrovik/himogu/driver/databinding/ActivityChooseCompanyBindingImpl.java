/*
 * Implements the choose-company binding. It maps the inflated views into fields, sends two clicks
 * back to the ChooseCompanyActivity held in mRegister, and passes invalidation, pending checks and
 * the lifecycle owner on to the included title binding. The shared state is mDirtyFlags, a bit set
 * guarded by synchronized(this): setters and invalidateAll raise bits in it, and executeBindings
 * reads and clears them. It starts with every bit set, and the constructor narrows it to 0x4. Both
 * listeners are installed on a 0x4 pass and read mRegister on each click, so replacing the
 * activity later needs no rewiring.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.index.ChooseCompanyActivity;

public class ActivityChooseCompanyBindingImpl extends ActivityChooseCompanyBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots. Slot 3 receives the included content_title layout, found inside the
        // view in slot 0, and the id table below places views with ids in slots 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[]{"content_title"}
            , new int[]{3}
            , new int[]{R.layout.content_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.lv_company, 7);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Slot 2 is a button with no id entry, so it is mapped by its tag and kept here so a listener
     * can be attached to it.
     */
    @NonNull
    public final Button mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public ActivityChooseCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // mapBindings fills an eight-element array in the slot order set up in the static block,
        // and that array is handed to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
            , sIncludes, sViewsWithIds));
    }

    public ActivityChooseCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title binding, which is watched as local field 0.
        // The casts must match the slot order: 1 is the service-city row, 3 is the include, and 4
        // to 7 come from the id table.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (ListView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (ContentTitleBinding) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once a view found by tag has been mapped, its tag is reset to null; setRootTag then puts
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.rlServiceCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the source ids that _internalCallbackOnClick switches on: 1 for the
        // service-city row and 2 for the button.
        mCallback11 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x4, so the first executeBindings installs both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops any pending title or register bit;
            // executeBindings never tests those bits, and the title is invalidated separately on
            // the next line.
            mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, because executeBindings always runs the
        // title's bindings.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding; any other id is ignored and reports no
                // change.
                return onChangeTitle((ContentTitleBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ContentTitleBinding Title, int fieldId) {
        // Only field id 0 raises the title bit; any other field id returns false, reporting no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included title, so its lifecycle-aware bindings follow
        // this binding's owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the same id that setRegister passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (13 == variableId) {
            setRegister((ChooseCompanyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRegister(@Nullable ChooseCompanyActivity Register) {
        this.mRegister = Register;
        synchronized (this) {
            // executeBindings never tests the 0x2 bit. The listeners read mRegister when a click
            // happens, so a new value takes effect without rewiring.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a copy of the flags and clears them under the lock, so bits raised during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        // Only a pass carrying 0x4, from the constructor or from invalidateAll, attaches the
        // listeners; passes caused only by register or title changes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback11);
            this.rlServiceCity.setOnClickListener(mCallback10);
        }
        // The title's own pending bindings run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(title);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // register != null
        boolean registerJavaLangObjectNull = false;
        // register
        ChooseCompanyActivity register = mRegister;

        // For example, a tap on the service-city row arrives with sourceId 1 and calls chooseCity,
        // and a tap on the button arrives with 2 and calls next. If register is null, either tap
        // does nothing.
        switch (sourceId) {
            case 1: {
                registerJavaLangObjectNull = (register) != (null);
                if (registerJavaLangObjectNull) {


                    register.chooseCity();
                }
                break;
            }
            case 2: {
                registerJavaLangObjectNull = (register) != (null);
                if (registerJavaLangObjectNull) {


                    register.next();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): register
        flag 2 (0x4L): null
    flag mapping end*/
}
