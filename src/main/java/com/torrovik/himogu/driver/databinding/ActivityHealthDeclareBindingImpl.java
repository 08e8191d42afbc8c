/*
 * Concrete binding for the health declaration screen. Construction maps the inflated tree into a
 * slot array, copies the slots into fields and schedules a first full rebind. A long of dirty
 * bits, guarded by locking on the binding, records what changed: invalidateAll, setPresenter and
 * title field changes set bits, and executeBindings takes and clears them. On a full rebind
 * executeBindings attaches the submit click listener, then runs the title binding, and clicks come
 * back through _internalCallbackOnClick to the presenter.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class ActivityHealthDeclareBindingImpl extends ActivityHealthDeclareBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback151;

    static {
        // Fourteen slots in total. Slot 2, inside the root at slot 0, holds the included
        // content_title layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"content_title"}, new int[] {2}, new int[] {R.layout.content_title});
        // Views with ids get fixed slots 3 to 13. For example, et_ti_wen lands in slot 4, which
        // the constructor casts to the EditText etTiWen. Slots 0 and 1 are found through binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.et_ti_wen, 4);
        sViewsWithIds.put(R.id.iv_image_skm, 5);
        sViewsWithIds.put(R.id.ll_camera_icon_skm, 6);
        sViewsWithIds.put(R.id.rl_upload_status_skm, 7);
        sViewsWithIds.put(R.id.tv_upload_status_skm, 8);
        sViewsWithIds.put(R.id.iv_image_clxd, 9);
        sViewsWithIds.put(R.id.ll_camera_icon_clxd, 10);
        sViewsWithIds.put(R.id.rl_upload_status_xlcd, 11);
        sViewsWithIds.put(R.id.tv_upload_status_clxd, 12);
        sViewsWithIds.put(R.id.cb_agree, 13);
    }

    public ActivityHealthDeclareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14
            , sIncludes, sViewsWithIds));
    }
    public ActivityHealthDeclareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapping used to find the root and submit views, which have
        // no entry in the id table.
        this.llRootView.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives when this listener fires.
        mCallback151 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first
        // executeBindings attaches the listener.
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
        // Pending work in the included title counts as pending here, even when this binding's own
        // flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false and leaves the presenter
        // unchanged.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.mine.HealthDeclareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.HealthDeclareActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 alone does not re-attach the click listener in executeBindings. None is
            // needed, because the listener reads mPresenter at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
    /**
     * Only title field id 0 marks this binding dirty with 0x1. Other field ids return false.
     */
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding TitleBinding, int fieldId) {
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
        // Copying and resetting in one lock makes changes made during this pass wait for the next.
        // Example: right after construction a setPresenter leaves 0x6, and 0x6 & 0x4 is 4, so the
        // listener is set. A later setPresenter alone leaves 0x2 and skips that step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvSubmit.setOnClickListener(mCallback151);
        }
        // Runs whatever the flags are, so the title's own pending changes are flushed on every
        // pass.
        ViewDataBinding.executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read once into a local so the null test and the call see the same presenter. A click
        // before setPresenter, or after it is set to null, does nothing. sourceId is not checked
        // because only one listener exists.
        com.torrovik.himogu.driver.ui.mine.HealthDeclareActivity presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.toSubmit();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }
    // 0x1: title changed, 0x2: presenter set, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
