/*
 * Concrete binding for fragment_order_setting. It maps a 15-slot view array onto the base class
 * fields and observes seven included bindings as local fields 0 to 6, keeping one dirty bit per
 * child plus a full-invalidation bit. A child that reports a whole-object change sets its bit
 * through onFieldChange. invalidateAll sets only the full bit and invalidates every child, and
 * executeBindings clears the mask and runs each child's bindings in turn. setFragment stores the
 * fragment variable but sets no dirty bit, so no view is refreshed from it.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class FragmentOrderSettingBindingImpl extends FragmentOrderSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root LinearLayout, 1 to 6 are the six RelativeLayout rows, 7 is
        // the title include in the root, 8 to 13 hold one include_order_setting per row, and 14 is
        // the nested scroll view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {7},
            new int[] {R.layout.content_title});
                // Row slot 1 holds include slot 8, and rows 2 to 6 likewise hold includes 9 to 13;
                // the constructor uses this to match each include field to its row.
                sIncludes.setIncludes(1, 
                            new String[]{"include_order_setting"},
                            new int[]{8},
                            new int[]{R.layout.include_order_setting});
                sIncludes.setIncludes(2, 
                            new String[]{"include_order_setting"},
                            new int[]{9},
                            new int[]{R.layout.include_order_setting});
                sIncludes.setIncludes(3, 
                            new String[]{"include_order_setting"},
                            new int[]{10},
                            new int[]{R.layout.include_order_setting});
                sIncludes.setIncludes(4, 
                            new String[]{"include_order_setting"},
                            new int[]{11},
                            new int[]{R.layout.include_order_setting});
                sIncludes.setIncludes(5, 
                            new String[]{"include_order_setting"},
                            new int[]{12},
                            new int[]{R.layout.include_order_setting});
                sIncludes.setIncludes(6, 
                            new String[]{"include_order_setting"},
                            new int[]{13},
                            new int[]{R.layout.include_order_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 14);
    }
    public long mDirtyFlags = -1L;

    public FragmentOrderSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-element array in the slot order set in the static block; the next constructor
        // indexes into it directly.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentOrderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 covers the seven included bindings. The arguments follow the base
        // constructor's order, not slot order: for example, includeAllDayOrder takes slot 13, the
        // include inside rlAllDayOrder at slot 6.
        super(bindingComponent, root, 7
            , (com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) bindings[13]
            , (com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) bindings[12]
            , (com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) bindings[8]
            , (com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) bindings[10]
            , (com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) bindings[9]
            , (com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag null.
        this.llRootView.setTag(null);
        this.rlAllDayOrder.setTag(null);
        this.rlHalfDayOrder.setTag(null);
        this.rlImmediateOrder.setTag(null);
        this.rlReceiveOrder.setTag(null);
        this.rlReservationOrder.setTag(null);
        this.rlSendOrder.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can return it.
        setRootTag(root);
        // Replaces the initial -1 mask with the full-invalidation bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidation bit; bits 0x1 to 0x40 belong to the seven
                // children.
                mDirtyFlags = 0x100L;
        }
        title.invalidateAll();
        includeImmediateOrder.invalidateAll();
        includeReservationOrder.invalidateAll();
        includeReceiveOrder.invalidateAll();
        includeSendOrder.invalidateAll();
        includeHalfDayOrder.invalidateAll();
        includeAllDayOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child in turn, and the first child with
            // pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (includeImmediateOrder.hasPendingBindings()) {
            return true;
        }
        if (includeReservationOrder.hasPendingBindings()) {
            return true;
        }
        if (includeReceiveOrder.hasPendingBindings()) {
            return true;
        }
        if (includeSendOrder.hasPendingBindings()) {
            return true;
        }
        if (includeHalfDayOrder.hasPendingBindings()) {
            return true;
        }
        if (includeAllDayOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the index the library assigned when each child was registered. Cases 0
        // to 6 map to bits 0x1 to 0x40 in this order: receive, send, half-day, title, reservation,
        // immediate, all-day.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReceiveOrder((com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) variable, fieldId);
            case 1 :
                return onChangeIncludeSendOrder((com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) variable, fieldId);
            case 2 :
                return onChangeIncludeHalfDayOrder((com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) variable, fieldId);
            case 3 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) variable, fieldId);
            case 4 :
                return onChangeIncludeReservationOrder((com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) variable, fieldId);
            case 5 :
                return onChangeIncludeImmediateOrder((com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) variable, fieldId);
            case 6 :
                return onChangeIncludeAllDayOrder((com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReceiveOrder(com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding IncludeReceiveOrder, int fieldId) {
        // Only field id 0 sets the bit; other ids return false and leave the mask unchanged. The
        // six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSendOrder(com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding IncludeSendOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHalfDayOrder(com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding IncludeHalfDayOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeReservationOrder(com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding IncludeReservationOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeImmediateOrder(com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding IncludeImmediateOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAllDayOrder(com.torrovik.himogu.driver.databinding.IncludeOrderSettingBinding IncludeAllDayOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change reported during this pass sets its
            // bit again and triggers another bind.
            mDirtyFlags = 0;
        }
        // All bind-time work belongs to the children; nothing here reads mFragment.
        ViewDataBinding.executeBindingsOn(title);
        ViewDataBinding.executeBindingsOn(includeImmediateOrder);
        ViewDataBinding.executeBindingsOn(includeReservationOrder);
        ViewDataBinding.executeBindingsOn(includeReceiveOrder);
        ViewDataBinding.executeBindingsOn(includeSendOrder);
        ViewDataBinding.executeBindingsOn(includeHalfDayOrder);
        ViewDataBinding.executeBindingsOn(includeAllDayOrder);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding, so each child observes with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        includeImmediateOrder.setLifecycleOwner(lifecycleOwner);
        includeReservationOrder.setLifecycleOwner(lifecycleOwner);
        includeReceiveOrder.setLifecycleOwner(lifecycleOwner);
        includeSendOrder.setLifecycleOwner(lifecycleOwner);
        includeHalfDayOrder.setLifecycleOwner(lifecycleOwner);
        includeAllDayOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is cast and passed to setFragment; any other id returns false, telling the
        // caller this binding has no such variable.
        if (8 == variableId) {
            setFragment((com.torrovik.himogu.driver.ui.mine.OrderSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrovik.himogu.driver.ui.mine.OrderSettingFragment Fragment) {
        // Only the field is written; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
}
