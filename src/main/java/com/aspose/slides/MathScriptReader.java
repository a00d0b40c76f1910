/*
 * Turns parsed script markup into math model elements for left sub-superscripts, right
 * sub-superscripts, subscripts and superscripts. Each static reader builds the base and the script
 * arguments through MathArgumentReader, passing a one-slot Nullable array per script. When that
 * slot holds a value after construction, it is set as the argument size of the created script
 * element. Control properties, and for right sub-superscripts the align-scripts flag, are copied
 * only when the parser has properties.
 */
package com.aspose.slides;

import com.aspose.slides.internal.ooxml.PreSubSupParser;
import com.aspose.slides.internal.odfdraw.SubScriptParser;
import com.aspose.slides.internal.odfdraw.SubSupParser;
import com.aspose.slides.internal.odfdraw.SuperScriptParser;
import com.aspose.slides.ms.System.Nullable;

class MathScriptReader {
    public static MathLeftSubSuperscriptElement readLeftSubSuperscript(PreSubSupParser scripts,
            PresentationLoadContext context) {
        Nullable subscript = new Nullable();
        Nullable superscript = new Nullable();

        // The single-slot arrays serve as out parameters: slot 0 is read back after readArgument,
        // and whether it has a value decides if a size is applied.
        Nullable[] constSubscript = new Nullable[] { subscript };
        Nullable[] constSuperscript = new Nullable[] { superscript };

        MathLeftSubSuperscriptElement me = new MathLeftSubSuperscriptElement(
                MathArgumentReader.readBase(scripts.getBase(), context),
                MathArgumentReader.readArgument(scripts.getSubscript(), constSubscript, context),
                MathArgumentReader.readArgument(scripts.getSuperscript(), constSuperscript, context));

        Nullable subConst = constSubscript[0];
        Nullable supConst = constSuperscript[0];

        // The script is cast to MathArgumentElement and the stored value is unboxed as a Byte.
        if (subConst.hasValue()) {
            ((MathArgumentElement) me.getSubscript()).setArgumentSize((Byte) subConst.getValue());
        }
        if (supConst.hasValue()) {
            ((MathArgumentElement) me.getSuperscript()).setArgumentSize((Byte) supConst.getValue());
        }

        if (scripts != null && scripts.getProperties() != null) {
            MathControlPropertiesReader.read(me.getControlProperties(),
                    scripts.getProperties().getControlProperties(), context);
        }

        return me;
    }

    public static MathRightSubSuperscriptElement readRightSubSuperscript(SubSupParser scripts,
            PresentationLoadContext context) {
        Nullable subscript = new Nullable();
        Nullable superscript = new Nullable();

        Nullable[] constSubscript = new Nullable[] { subscript };
        Nullable[] constSuperscript = new Nullable[] { superscript };

        // Same pattern as the left variant, with the base passed first and then the subscript and
        // superscript arguments.
        MathRightSubSuperscriptElement po = new MathRightSubSuperscriptElement(
                MathArgumentReader.readBase(scripts.getBase(), context),
                MathArgumentReader.readArgument(scripts.getSubscript(), constSubscript, context),
                MathArgumentReader.readArgument(scripts.getSuperscript(), constSuperscript, context));

        Nullable subConst = constSubscript[0];
        Nullable supConst = constSuperscript[0];

        if (subConst.hasValue()) {
            ((MathArgumentElement) po.getSubscript()).setArgumentSize((Byte) subConst.getValue());
        }
        if (supConst.hasValue()) {
            ((MathArgumentElement) po.getSuperscript()).setArgumentSize((Byte) supConst.getValue());
        }

        if (scripts != null && scripts.getProperties() != null) {
            // Align scripts is true only when the value is present and equals 0 or 1; an absent
            // value or any other value gives false.
            po.setAlignScripts(scripts.getProperties().getAlignScripts() != null &&
                    (scripts.getProperties().getAlignScripts().getValue() == 0
                            || scripts.getProperties().getAlignScripts().getValue() == 1));
            MathControlPropertiesReader.read(po.getControlProperties(),
                    scripts.getProperties().getControlProperties(), context);
        }

        return po;
    }

    /**
     * Single-script variant: one slot, one optional argument size, and control properties copied
     * only when the parser has properties.
     */
    public static MathSubscriptElement readSubscript(SubScriptParser scripts, PresentationLoadContext context) {
        Nullable subscript = new Nullable();
        Nullable[] constSubscript = new Nullable[] { subscript };

        MathSubscriptElement sub = new MathSubscriptElement(
                MathArgumentReader.readBase(scripts.getBase(), context),
                MathArgumentReader.readArgument(scripts.getSubscript(), constSubscript, context));

        Nullable subConst = constSubscript[0];

        if (subConst.hasValue()) {
            ((MathArgumentElement) sub.getSubscript()).setArgumentSize((Byte) subConst.getValue());
        }

        if (scripts.getProperties() != null) {
            MathControlPropertiesReader.read(sub.getControlProperties(),
                    scripts.getProperties().getControlProperties(), context);
        }

        return sub;
    }

    /**
     * Mirrors readSubscript, with the superscript argument taking the single slot.
     */
    public static MathSuperscriptElement readSuperscript(SuperScriptParser scripts, PresentationLoadContext context) {
        Nullable superscript = new Nullable();
        Nullable[] constSuperscript = new Nullable[] { superscript };

        MathSuperscriptElement sub = new MathSuperscriptElement(
                MathArgumentReader.readBase(scripts.getBase(), context),
                MathArgumentReader.readArgument(scripts.getSuperscript(), constSuperscript, context));

        Nullable supConst = constSuperscript[0];

        if (supConst.hasValue()) {
            ((MathArgumentElement) sub.getSuperscript()).setArgumentSize((Byte) supConst.getValue());
        }

        if (scripts.getProperties() != null) {
            MathControlPropertiesReader.read(sub.getControlProperties(),
                    scripts.getProperties().getControlProperties(), context);
        }

        return sub;
    }
}
