/*
 * Concrete score record header binding, built on a root view the library has already inflated. The
 * public constructor has mapBindings fill an eight-slot array, with slot 0 the root RelativeLayout
 * and slots 1 to 7 the ids in sViewsWithIds, and passes those slots to the parent's fields. With
 * no variables or observed fields, a binding pass only resets mDirtyFlags: invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings sets the flags back to zero.
 */
package com.dranonix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonix.mine.R;

public class ScoreRecordHeaderLayoutBindingImpl extends ScoreRecordHeaderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices the private constructor reads from the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_account, 2);
        sViewsWithIds.put(R.id.tv_honor, 3);
        sViewsWithIds.put(R.id.llt_content, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ScoreRecordHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScoreRecordHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tv_date sits in slot 6 but is passed fourth, as
        // tvDate, so the table above and this call must change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so it can be
        // retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one dirty bit; hasPendingBindings stays
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
