/*
 * Holds shape lock state as a bit mask in lockFlags, where lock type n occupies bit 1 << n.
 * setLock sets or clears one bit, isLocked tests it and getNoLocks reports an empty mask. Each
 * constructor creates a new LockBits and LockState.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.TypeChecks;

public class BaseShapeLock implements IBaseShapeLock {
    private int lockFlags;
    private int allowedFlags = 65535;
    private LockBits lockBits;
    private LockState lockState;

    BaseShapeLock() {
        this.lockBits = new LockBits();
        this.lockState = new LockState();
    }

    BaseShapeLock(int allowedFlags) {
        this.allowedFlags = allowedFlags;
        this.lockBits = new LockBits();
        this.lockState = new LockState();
    }

    /// <summary>
    ///     Combines the given lock types into a bit mask.
    /// </summary>
    static int toLockBits(byte... locks) {
        // Starts at 0, so a call with no arguments gives an empty mask; types 0 and 3 set bits 1
        // and 8, and a repeated type sets the same bit again.
        int result = 0;

        for (byte f : locks) {
            result = TypeChecks.convertTo(TypeChecks.castTo(result, 8)
                    | TypeChecks.castTo(TypeChecks.convertTo(1 << f, 9), 8), 9);
        }

        return result;
    }

    LockBits getLockBits() {
        return lockBits;
    }

    /// <summary>
    ///     Sets or clears the flag of the given lock type in lockFlags.
    /// </summary>
    void setLock(byte lockType, boolean toLock) {
        int bitIndex = TypeChecks.convertTo(1 << lockType, 9);
        int result;

        // Clearing ANDs the mask with the bit's complement and setting ORs the bit in; either way
        // the other lock bits are unchanged, and repeating a call has no further effect.
        if (!toLock) {
            int current = TypeChecks.castTo(lockFlags, 8);
            result = TypeChecks.castTo(TypeChecks.convertTo(~TypeChecks.castTo(bitIndex, 8), 9), 8) & current;
        } else {
            int current = TypeChecks.castTo(lockFlags, 8);
            result = TypeChecks.castTo(bitIndex, 8) | current;
        }

        lockFlags = TypeChecks.convertTo(result, 9);
    }

    boolean isLocked(byte lockType) {
        return (1 << lockType & TypeChecks.castTo(Integer.valueOf(lockFlags), 8)) != 0;
    }

    @Override
    public boolean getNoLocks() {
        // True only when no lock bit is set.
        return TypeChecks.convertTo(Integer.valueOf(lockFlags), 8) == 0;
    }

    LockState getLockState() {
        return lockState;
    }
}
