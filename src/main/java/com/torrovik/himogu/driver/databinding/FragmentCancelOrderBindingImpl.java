/*
 * Wires the cancel-order layout, which includes a content_title layout, to a CancelOrderActivity
 * presenter. The constructor maps eleven view slots, with slot 2 holding the included title's
 * binding. After invalidateAll, the next executeBindings puts a single listener on tvSubmit and
 * then flushes the title binding. A submit tap calls toCancel on the presenter held at that
 * moment. Invalidation, pending checks and the lifecycle owner are all passed on to the title
 * binding so parent and child stay in step.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;
import com.torrovik.himogu.driver.ui.order.CancelOrderActivity;

public class FragmentCancelOrderBindingImpl extends FragmentCancelOrderBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback26;

    static {
        // Slot 0, the root, includes content_title, whose binding goes to slot 2; the table below
        // lists views found by id in slots 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
                , new String[]{"content_title"}
                , new int[]{2}
                , new int[]{R.layout.content_title}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.et_cancel_reason, 4);
        sViewsWithIds.put(R.id.tv_et_length, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.ll_camera_icon, 7);
        sViewsWithIds.put(R.id.rl_upload_status, 8);
        sViewsWithIds.put(R.id.tv__upload_status, 9);
        sViewsWithIds.put(R.id.ll_re_upload, 10);
    }

    /**
     * Bit value 1 marks a title change, 2 a new presenter and 4 a full invalidation; only 4 causes
     * work in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, stands for the title binding handled in onFieldChange;
        // bindings[1] is tvSubmit and bindings[0] the root llRootView.
        super(bindingComponent, root, 1
                , (EditText) bindings[4]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[8]
                , (ContentTitleBinding) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
        );
        this.llRootView.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        this.mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object over, int totalNum) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ContentTitleBinding) over, totalNum);
            default:
                break;
        }
        return false;
    }

    /**
     * Only property id 0 sets the title bit and reports a change; any other id returns false.
     */
    private boolean onChangeTitle(ContentTitleBinding over, int totalNum) {
        switch (totalNum) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The title is invalidated too, so a full rebind also rebinds the included layout.
        this.title.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here as well.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Accepts only variable id 12, the same id setPresenter notifies with; other ids return
        // false.
        if (12 == variableId) {
            setPresenter((CancelOrderActivity) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CancelOrderActivity presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.tvSubmit.setOnClickListener(this.mCallback26);
        }
        // Runs on every pass, not just when bit 4 is set, so the title's own pending bindings are
        // flushed whenever this binding executes.
        ViewDataBinding.executeBindingsOn(title);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title observes the same lifecycle.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mCallback26 (id 1) is the only callback; with no
        // presenter set the tap does nothing.
        CancelOrderActivity presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.toCancel();
        }
    }
}
