/*
 * Concrete binding for fragment_driver_license_photo. mapBindings fills a four-slot array with the
 * root at 0, the photo ImageView at 1, the included title at 2 and the finish layout at 3, and the
 * constructor casts those slots into fields. A single click listener is attached to the photo on a
 * full rebind and calls toShowImg on whichever fragment is set when the click happens. mDirtyFlags
 * uses the same three bits as the online car binding, and executeBindings always runs the title's
 * bindings after its own.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.himogu.driver.R;

public class FragmentDriverLicensePhotoBindingImpl extends FragmentDriverLicensePhotoBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {2},
            new int[] {R.layout.content_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_driver_license_idcard_finish, 3);
    }
    /**
     * The root LinearLayout from slot 0. The abstract class exposes no field for it, so it is held
     * here to clear its tag.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Built with source id 1. It is the only listener, so every click lands in
     * _internalCallbackOnClick through it.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback139;

    public FragmentDriverLicensePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDriverLicensePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[2]
            );
        // Clears the lookup tags on the photo and the root, so the views' tags are free again.
        this.fragmentDriverPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback139 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x4, the only bit that makes executeBindings
                // attach the photo listener.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 8; other ids return false. An object of the wrong type makes
        // the cast throw.
        if (8 == variableId) {
            setFragment((com.torrovik.himogu.driver.ui.mine.DriverLicensePhotoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrovik.himogu.driver.ui.mine.DriverLicensePhotoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings does not check bit 0x2. The listener reads mFragment on each click,
            // so a changed fragment is still picked up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding TitleObj, int fieldId) {
        // Only field id 0 of the title sets bit 0x1 and reports that a rebind is needed.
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
        // Copies and clears the flags under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentDriverPhoto.setOnClickListener(mCallback139);
        }
        executeBindingsOn(title);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because 1 is the only id this binding creates. The fragment is
        // read at click time and skipped when null.
        boolean fragmentJavaLangObjectNull = false;
        com.torrovik.himogu.driver.ui.mine.DriverLicensePhotoFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.toShowImg();
        }
    }
    /**
     * All bits are set at first, then replaced by 0x4 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
