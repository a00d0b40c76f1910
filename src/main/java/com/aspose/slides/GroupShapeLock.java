/*
 * A shape lock for groups that keeps its flags in BaseShapeLock under small numeric indices. Each
 * lock kind has a getter and setter pair, and both use the same index through isLocked and
 * setLock.
 */
package com.aspose.slides;

public class GroupShapeLock extends BaseShapeLock implements IGroupShapeLock {
    /**
     * Built by toLockBits from the seven indices a group lock uses, then passed to the base
     * constructor.
     */
    private static final int groupLockBits;

    GroupShapeLock() {
        super(groupLockBits);
    }

    @Override
    public boolean getAspectRatioLocked() {
        return this.isLocked((byte) 3);
    }

    @Override
    public boolean getGroupingLocked() {
        return this.isLocked((byte) 0);
    }

    @Override
    public boolean getPositionLocked() {
        return this.isLocked((byte) 4);
    }

    @Override
    public boolean getRotationLocked() {
        return this.isLocked((byte) 2);
    }

    @Override
    public boolean getSelectLocked() {
        return this.isLocked((byte) 1);
    }

    @Override
    public boolean getSizeLocked() {
        return this.isLocked((byte) 5);
    }

    @Override
    public boolean getUngroupingLocked() {
        // Index 12 sits apart from 0 to 5, but it is listed in the static block together with
        // them.
        return this.isLocked((byte) 12);
    }

    @Override
    public void setAspectRatioLocked(boolean aspectRatioLocked) {
        this.setLock((byte) 3, aspectRatioLocked);
    }

    @Override
    public void setGroupingLocked(boolean groupingLocked) {
        this.setLock((byte) 0, groupingLocked);
    }

    @Override
    public void setPositionLocked(boolean positionLocked) {
        this.setLock((byte) 4, positionLocked);
    }

    @Override
    public void setRotationLocked(boolean rotationLocked) {
        this.setLock((byte) 2, rotationLocked);
    }

    @Override
    public void setSelectLocked(boolean selectLocked) {
        this.setLock((byte) 1, selectLocked);
    }

    @Override
    public void setSizeLocked(boolean sizeLocked) {
        this.setLock((byte) 5, sizeLocked);
    }

    @Override
    public void setUngroupingLocked(boolean ungroupingLocked) {
        this.setLock((byte) 12, ungroupingLocked);
    }

    static {
        // Runs when the class is initialized, before any constructor, so groupLockBits is set by
        // the time super reads it. The indices are exactly the seven the accessors use.
        groupLockBits = toLockBits(
                (byte) 0, (byte) 12,
                (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5);
    }
}
