/*
 * Returns a fixed element name for each kind of math element, one method per element type. Only
 * getLimitName reads its argument. One eagerly created instance is shared through getInstance, and
 * the class holds no other state.
 */
package com.aspose.slides;

class MathElementNames implements MathTextVisitor, ITextSource {

    /**
     * Created when the class loads; the private constructor leaves getInstance as the only source.
     */
    private static MathElementNames instance = new MathElementNames();

    private MathElementNames() {
    }

    public static MathElementNames getInstance() {
        return instance;
    }

    /**
     * The argument is ignored here and in every other method except getLimitName, so those accept
     * null.
     */
    @Override
    public final String getAccentName(MathAccent mathElement) {
        return "acc";
    }

    @Override
    public final String getArrayName(MathArray mathElement) {
        return "eqArr";
    }

    @Override
    public final String getBarName(MathBar mathElement) {
        return "bar";
    }

    @Override
    public final String getBlockName(MathBlock mathElement) {
        return "oMath";
    }

    @Override
    public final String getBorderBoxName(MathBorderBox mathElement) {
        return "borderBox";
    }

    @Override
    public final String getBoxName(MathBox mathElement) {
        return "box";
    }

    @Override
    public final String getDelimiterName(MathDelimiter mathElement) {
        return "d";
    }

    @Override
    public final String getFractionName(MathFraction mathElement) {
        return "f";
    }

    @Override
    public final String getFunctionName(MathFunction mathElement) {
        return "func";
    }

    @Override
    public final String getGroupingCharacterName(MathGroupingCharacter mathElement) {
        return "groupChr";
    }

    @Override
    public final String getLeftSubSuperscriptName(MathLeftSubSuperscriptElement mathElement) {
        return "sPre";
    }

    @Override
    public final String getLimitName(MathLimit mathElement) {
        // An upper limit gives "limUpp", any other gives "limLow"; a null element throws
        // NullPointerException.
        if (mathElement.getUpperLimit()) {
            return "limUpp";
        } else {
            return "limLow";
        }
    }

    @Override
    public final String getMatrixName(MathMatrix mathElement) {
        return "m";
    }

    @Override
    public final String getNaryOperatorName(MathNaryOperator mathElement) {
        return "nary";
    }

    @Override
    public final String getRadicalName(MathRadical mathElement) {
        return "rad";
    }

    @Override
    public final String getRightSubSuperscriptName(MathRightSubSuperscriptElement mathElement) {
        return "sSubSup";
    }

    @Override
    public final String getSubscriptName(MathSubscriptElement mathElement) {
        return "sSub";
    }

    @Override
    public final String getSuperscriptName(MathSuperscriptElement mathElement) {
        return "sSup";
    }

    @Override
    public final String getMathematicalTextName(MathematicalText mathElement) {
        // Mathematical text and runs from getRunName share "r", while getTextValue gives "t" for a
        // text item.
        return "r";
    }

    @Override
    public final String getTextValue(MathTextItem mathElement) {
        return "t";
    }

    @Override
    public final String getRunName(MathTextRun portion) {
        return "r";
    }
}
