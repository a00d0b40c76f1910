/*
 * Lighting rig settings (direction, light type and rotation) held in shared-default form. Until
 * own data exists in the data state, every getter reads LightRigData.DEFAULT. Setters pass the
 * default and the new value to ensureOwnDataIfChanged, and write only if own data then exists.
 * Each write ends with fireChanged, which runs the listeners registered in the class-level
 * notifierHolder.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.DelegateList;

public class LightRig extends PVIObject implements ILightRig {
    /**
     * Static, so one dispatcher and one handler list are shared by every LightRig; the holder's
     * initializer assigns it and it invokes each non-null handler.
     */
    private static ChangeListener3 changeNotifier;
    static final DelegateList<ChangeListener3> notifierHolder = new DelegateList<ChangeListener3>() {
        {
            changeNotifier = new ChangeListener3() {
                @Override
                public void invoke() {
                    for (ChangeListener3 l : handlers) {
                        if (l != null) {
                            l.invoke();
                        }
                    }
                }
            };
        }
    };

    /**
     * Unlike the parent constructor, this one sets up the data state and installs fresh own data
     * immediately.
     */
    LightRig() {
        super(null);
        getDataState().ensureInitialized();
        getDataState().setData(new LightRigData());
    }

    LightRig(ParentElement parent) {
        super(parent);
    }

    private void fireChanged() {
        ChangeListener3 cn = changeNotifier;
        // Dispatch is skipped when no handler is registered.
        if (cn != null && !notifierHolder.isEmpty()) {
            cn.invoke();
        }
    }

    @Override
    void initialize() {
    }

    final void copyFrom(ILightRig source) {
        // Copies only if either side has own data; when both use defaults there is nothing to copy
        // and no event is fired.
        if (getDataState().hasOwnData() || ((PVIObject) source).getDataState().hasOwnData()) {
            getDataState().ensureOwnData();
            getOwnData().copyFrom(source);
            fireChanged();
        }
    }

    final void setEffectiveData(ILightRigEffectiveData effectiveData) {
        getDataState().ensureOwnData();
        getOwnData().applyEffectiveData(effectiveData);
        fireChanged();
    }

    final void setInherited(boolean set) {
        getDataState().ensureOwnDataIfChanged(LightRigData.DEFAULT.isInherited(), set);
        if (getDataState().hasOwnData()) {
            getOwnData().setInherited(set);
            fireChanged();
        }
    }

    final LightRigData getOwnData() {
        return (LightRigData) getDataState().getData();
    }

    @Override
    public final int getDirection() {
        return (getDataState().hasOwnData() ? getOwnData() : LightRigData.DEFAULT).getDirection();
    }

    @Override
    public final int getLightType() {
        return (getDataState().hasOwnData() ? getOwnData() : LightRigData.DEFAULT).getLightType();
    }

    @Override
    public final float[] getRotation() {
        return (getDataState().hasOwnData() ? getOwnData() : LightRigData.DEFAULT).getRotation();
    }

    @Override
    Object createData() {
        return new LightRigData(getParent_Immediate());
    }

    final boolean hasOwnValues() {
        // Reports the isInherited flag of whichever data is in effect, which is the default when
        // no own data exists.
        return (getDataState().hasOwnData() ? getOwnData() : LightRigData.DEFAULT).isInherited();
    }

    final float[] getEffectiveRotation() {
        return (getDataState().hasOwnData() ? getOwnData() : LightRigData.DEFAULT).getRawRotation();
    }

    @Override
    public final void setDirection(int value) {
        getDataState().ensureOwnDataIfChanged(LightRigData.DEFAULT.getDirection(), value);
        if (getDataState().hasOwnData()) {
            getOwnData().setDirection(value);
            fireChanged();
        }
    }

    @Override
    public final void setLightType(int value) {
        getDataState().ensureOwnDataIfChanged(LightRigData.DEFAULT.getLightType(), value);
        if (getDataState().hasOwnData()) {
            getOwnData().setLightType(value);
            fireChanged();
        }
    }

    @Override
    public final void setRotation(float x, float y, float z) {
        // A zero rotation needs no own data
        if (!getDataState().hasOwnData() &&
                x == 0 && y == 0 && z == 0) {
            return;
        }
        // Any nonzero rotation, or any rotation once own data exists, forces own data. Example:
        // setRotation(0, 0, 0) on a default-backed rig returns with no event, while setRotation(0,
        // 0, 10) creates own data and fires.
        getDataState().ensureOwnData();
        getOwnData().setRotation(x, y, z);
        fireChanged();
    }
}
