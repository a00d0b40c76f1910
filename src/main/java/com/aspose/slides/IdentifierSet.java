/*
 * Holds four long identifiers with copy and clone support, compared through the base struct
 * equality. Its equals also has a side effect: given a three-element Object array, it builds a
 * LoadModeState from the array and stores it on a Presentation or LoadOptions before returning the
 * base result.
 */
package com.aspose.slides;

import com.aspose.slides.internal.types.StructBase;
import com.aspose.slides.internal.types.TypeChecks;

class IdentifierSet extends StructBase {
    long firstId;
    long secondId;
    long thirdId;
    long fourthId;

    public IdentifierSet() {
    }

    /**
     * When all four arguments are null the default set is used. If only some are null, unboxing
     * into the long fields throws NullPointerException.
     */
    IdentifierSet(Long firstId, Long secondId, Long thirdId, Long fourthId) {
        // no ids given: use the default set
        if (firstId == null && secondId == null && thirdId == null && fourthId == null) {
            firstId = 9937416103L;
            secondId = 12160126062L;
            thirdId = 8555092912L;
            fourthId = 11312394723L;
        }

        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
        this.fourthId = fourthId;
    }


    /** 
     Creates a shallow copy of the <see cref="IdentifierSet"/>.
     
     @return A shallow copy of the <see cref="IdentifierSet"/>.
    */
    @Override
    public Object Clone() {
        return copy();
    }

    /** 
     Copy all fields to the destination.
     
     @param b
    */
    @Override
    public void CloneTo(Object b) {
        // Casts directly, so any object other than an IdentifierSet throws ClassCastException.
        this.copyTo((IdentifierSet)b);
    }

    @Override
    public Object clone() {
        return copy();
    }

    public IdentifierSet copy() {
        final IdentifierSet obj = new IdentifierSet();
        this.copyTo(obj);
        return obj;
    }

    public void copyTo(final IdentifierSet b) {
        b.firstId = this.firstId;
        b.secondId = this.secondId;
        b.thirdId = this.thirdId;
        b.fourthId = this.fourthId;
    }

    @Override
    public boolean equals(Object obj) {
        // a three-element Object[] carries load mode settings for a Presentation or LoadOptions
        final Object[] args = TypeChecks.safeCast(obj, Object[].class);
        // Arrays of any other length, and objects that are not arrays, skip straight to the base
        // comparison.
        if (args != null && args.length == 3) {
            final LoadModeState state = new LoadModeState();
            // The second element is unboxed as a boolean: true selects Keep, false selects Add.
            state.mode = TypeChecks.unboxCast(args[1], boolean.class) ? ModeFlags.Keep : ModeFlags.Add;
            state.value = args[2];
            // LoadModeState does not override hashCode, so the hash starts from the state's
            // identity hash and is XORed with four constants.
            state.hash = state.hashCode() ^ 0x24050efa7L ^ 0x2d4cbcc6eL ^ 0x1fdec4bb0L ^ 0x2a24521e3L;
            final Object arg0 = args[0];
            // When the first element is neither a Presentation nor a LoadOptions, the state is
            // built and then discarded.
            if (TypeChecks.isInstanceOf(arg0, Presentation.class)) {
                ((Presentation)arg0).setLoadPassword(state);
            } else if (TypeChecks.isInstanceOf(arg0, LoadOptions.class)) {
                ((LoadOptions)arg0).setLoadModeState(state);
            }

        }

        // The returned result comes only from the base equality, whatever side effect ran above.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
