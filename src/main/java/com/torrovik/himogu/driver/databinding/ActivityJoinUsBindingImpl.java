/*
 * Concrete binding for the join screen. Construction maps the tree into twelve slots, keeps the
 * root and an id-less button as extra fields, and schedules a full rebind. Dirty bits in a long,
 * guarded by locking on the binding, record a full rebind, a new register activity or a title
 * field change. executeBindings takes and clears them, attaching two click listeners on a full
 * rebind and then flushing the title binding. Both listeners route through
 * _internalCallbackOnClick, which picks the activity method by source id.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class ActivityJoinUsBindingImpl extends ActivityJoinUsBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback33;
    @Nullable
    public final View.OnClickListener mCallback32;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final Button mboundView1;

    static {
        // Twelve slots in total. The included content_title occupies slot 3 inside the root at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"content_title"}, new int[] {3}, new int[] {R.layout.content_title});
        // Views with ids take slots 4 to 11; for example, iv_car_photo in slot 11 becomes
        // ivCarPhoto. Slots 1 and 2 hold the two buttons, which are found by binding tags rather
        // than ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.iv_id_card, 5);
        sViewsWithIds.put(R.id.iv_driver_license, 6);
        sViewsWithIds.put(R.id.iv_wyc_zgz, 7);
        sViewsWithIds.put(R.id.iv_wyc_ysz, 8);
        sViewsWithIds.put(R.id.iv_white_photo, 9);
        sViewsWithIds.put(R.id.iv_vehicle_license, 10);
        sViewsWithIds.put(R.id.iv_car_photo, 11);
    }

    public ActivityJoinUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12
            , sIncludes, sViewsWithIds));
    }
    public ActivityJoinUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[3]
            );
        this.btRegister.setTag(null);
        // The root and the slot-1 button have no field in the abstract type, so they are kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 2 belongs to btRegister and id 1 to the slot-1 button. The switch in
        // _internalCallbackOnClick depends on these pairings.
        mCallback33 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted. Other ids return false and change nothing.
        if (13 == variableId) {
            setRegister((com.torrovik.himogu.driver.ui.index.JoinUsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegister(@Nullable com.torrovik.himogu.driver.ui.index.JoinUsActivity Register) {
        this.mRegister = Register;
        synchronized(this) {
            // Bit 0x2 does not re-attach the listeners, because they read mRegister when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding TitleBinding, int fieldId) {
        // Only title field id 0 sets 0x1. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under one lock makes changes during this pass wait for the next.
        // After construction plus setRegister the flags are 0x6, and 0x6 & 0x4 = 4 attaches both
        // listeners. A lone setRegister later gives 0x2 and skips that step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btRegister.setOnClickListener(mCallback33);
            this.mboundView1.setOnClickListener(mCallback32);
        }
        // Always runs, so title changes are flushed on every pass.
        ViewDataBinding.executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read once so the null test and the call use the same activity. With no activity set,
        // both buttons do nothing.
        com.torrovik.himogu.driver.ui.index.JoinUsActivity register = mRegister;

        // Source 2, the btRegister listener, calls register, and source 1, the other button, calls
        // registerQuery. Any other id is ignored.
        switch(sourceId) {
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (register) != (null);
                if (presenterJavaLangObjectNull) {
                    register.register();
                }
                break;
            }
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (register) != (null);
                if (presenterJavaLangObjectNull) {
                    register.registerQuery();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }
    // 0x1: title changed, 0x2: register set, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
