/*
 * Maps the password-change view tree into nine slots, with the included title binding at slot 2,
 * and connects the change button to the presenter. Besides its own dirty flags, it watches the
 * title binding as local field 0. It forwards invalidation, pending checks and the lifecycle owner
 * to the title, and binds the title at the end of every executeBindings pass. A button tap calls
 * toChange on whatever presenter is set at that moment.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class FragmentDriverinfoRePasswordBindingImpl extends FragmentDriverinfoRePasswordBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds one include tagged content_title, whose binding goes to slot 2;
        // the size 9 matches the mapBindings count below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {2},
            new int[] {R.layout.content_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 hold the views found by id; slot 1 is the change button, found by its tag.
        sViewsWithIds.put(R.id.repassword_worknum, 3);
        sViewsWithIds.put(R.id.repassword_name, 4);
        sViewsWithIds.put(R.id.re_passwd_viewgroup, 5);
        sViewsWithIds.put(R.id.repassword_old_et, 6);
        sViewsWithIds.put(R.id.repassword_new_et, 7);
        sViewsWithIds.put(R.id.repassword_renew_et, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback80;

    public FragmentDriverinfoRePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentDriverinfoRePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves local field 0 for the title binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.torrovik.himogu.driver.views.MyFormViewGroup) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.torrovik.himogu.driver.views.MyFormEditText) bindings[7]
            , (com.torrovik.himogu.driver.views.MyFormEditText) bindings[6]
            , (com.torrovik.himogu.driver.views.MyFormEditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rePasswdButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rewrites the title.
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
        // Pending work in the title alone keeps this binding pending.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.mine.DriverInfoRePwdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.DriverInfoRePwdFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so both bindings follow one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 of the title sets the title bit; other field ids return false and are
        // ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button listener is attached only after invalidateAll; the presenter and title bits
        // alone do not touch it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rePasswdButton.setOnClickListener(mCallback80);
        }
        // The title is bound on every pass, whatever bits were set, after this binding's own work.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torrovik.himogu.driver.ui.mine.DriverInfoRePwdFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter, a tap is ignored.
        if (presenterJavaLangObjectNull) {



            presenter.toChange();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
