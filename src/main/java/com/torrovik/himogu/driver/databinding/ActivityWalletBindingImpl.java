/*
 * Binds the wallet screen layout to a WalletActivity so that four views pass their clicks to it.
 * The constructor maps the inflated view tree into a seventeen-slot array and hands the slots to
 * the base class. It then builds one click listener per source id and marks everything dirty.
 * executeBindings attaches the listeners once the 0x4 flag is set and always rebinds the included
 * title layout. Each click reaches _internalCallbackOnClick, which reads mWallet at that moment
 * and calls the matching action only when it is non-null; mDirtyFlags is guarded by synchronizing
 * on this binding.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must cover every slot index used below, 0 to 16: slot 5 is the included title
        // and slots 6 to 16 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The content_title layout included under the root (slot 0) is stored at slot 5, which the
        // constructor casts to ContentTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {5},
            new int[] {R.layout.content_title});
        // Maps each view id to its slot in the bindings array; for example R.id.et_withdraw_money
        // lands at slot 14 and is passed on as the EditText argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_available_cash_amount, 6);
        sViewsWithIds.put(R.id.ll_account_balance, 7);
        sViewsWithIds.put(R.id.tv_account_balance, 8);
        sViewsWithIds.put(R.id.ll_reserved_amount, 9);
        sViewsWithIds.put(R.id.tv_reserved_amount, 10);
        sViewsWithIds.put(R.id.tv_tip_one, 11);
        sViewsWithIds.put(R.id.rl_input, 12);
        sViewsWithIds.put(R.id.tv_rmb_logo, 13);
        sViewsWithIds.put(R.id.et_withdraw_money, 14);
        sViewsWithIds.put(R.id.tv_withdrawal_tip, 15);
        sViewsWithIds.put(R.id.tv_withdraw_rule, 16);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Each listener wraps this binding with a source id (39→1, 40→2, 41→3, 42→4), and that id
     * picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback39;
    @Nullable
    public final android.view.View.OnClickListener mCallback41;
    @Nullable
    public final android.view.View.OnClickListener mCallback42;
    @Nullable
    public final android.view.View.OnClickListener mCallback40;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills all 17 slots from sIncludes and sViewsWithIds
        // before the second constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the title binding is observed, as local field 0
        // (see onFieldChange). The casts follow slot order, so a layout change that gives a slot a
        // different view type fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.btConfirmWithdraw.setTag(null);
        this.llContent.setTag(null);
        this.llRootView.setTag(null);
        // Slot 4 is held only in this class because the base class has no field for it; it still
        // gets a click listener in executeBindings.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvWithdrawAll.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 flag so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already means a full rebind; the
                // included title is invalidated on its own on the next line.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, so anyone waiting on this
        // binding also waits for the title.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the wallet variable. Any other id returns false with no side effect, so
        // setVariable(18, x) reports that nothing was accepted.
        if (17 == variableId) {
            setWallet((com.torrovik.himogu.driver.ui.mine.WalletActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.torrovik.himogu.driver.ui.mine.WalletActivity Wallet) {
        // Click handlers read mWallet when a click happens, so a new activity takes effect on the
        // next click, even though executeBindings does no work for the 0x2 flag.
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; fieldId 0 on it sets flag 0x1 and
        // reports a change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate (0x4). The wallet (0x2) and title (0x1)
        // bits alone do not reattach them, because the listeners look up mWallet on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btConfirmWithdraw.setOnClickListener(mCallback41);
            this.llContent.setOnClickListener(mCallback39);
            this.mboundView4.setOnClickListener(mCallback42);
            this.tvWithdrawAll.setOnClickListener(mCallback40);
        }
        // Runs the title's own pending bindings on every pass, whatever flags were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners: 1 llContent→closeKeyBoard, 2 tvWithdrawAll→withDrawAll,
        // 3 btConfirmWithdraw→confirmWithdraw, 4 mboundView4→withdrawalsRecord. A click before
        // setWallet, or after setWallet(null), does nothing.
        switch(sourceId) {
            case 4: {
                // wallet
                com.torrovik.himogu.driver.ui.mine.WalletActivity wallet = mWallet;
                // wallet != null
                boolean walletJavaLangObjectNull = false;

                walletJavaLangObjectNull = (wallet) != (null);
                if (walletJavaLangObjectNull) {

                    wallet.withdrawalsRecord();
                }
                break;
            }
            case 3: {
                // wallet
                com.torrovik.himogu.driver.ui.mine.WalletActivity wallet = mWallet;
                // wallet != null
                boolean walletJavaLangObjectNull = false;

                walletJavaLangObjectNull = (wallet) != (null);
                if (walletJavaLangObjectNull) {

                    wallet.confirmWithdraw();
                }
                break;
            }
            case 2: {
                // wallet
                com.torrovik.himogu.driver.ui.mine.WalletActivity wallet = mWallet;
                // wallet != null
                boolean walletJavaLangObjectNull = false;

                walletJavaLangObjectNull = (wallet) != (null);
                if (walletJavaLangObjectNull) {

                    wallet.withDrawAll();
                }
                break;
            }
            case 1: {
                // wallet
                com.torrovik.himogu.driver.ui.mine.WalletActivity wallet = mWallet;
                // wallet != null
                boolean walletJavaLangObjectNull = false;

                walletJavaLangObjectNull = (wallet) != (null);
                if (walletJavaLangObjectNull) {

                    wallet.closeKeyBoard();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): wallet
        flag 2 (0x4L): null
    flag mapping end*/
}
