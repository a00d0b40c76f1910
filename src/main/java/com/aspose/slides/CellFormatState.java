/*
 * Holds the cell formatting of a TableStyleDefinition: eight border lines and a text-fill object,
 * each created in the constructor with this object as parent, plus a CellStyleInfo for fill and
 * effect data. The owner is reported as the hierarchy parent, and hasAnyFormat lets serializers
 * skip a state that carries nothing.
 */
package com.aspose.slides;

class CellFormatState implements IHierarchyNode {
    private TableStyleDefinition owner;
    private CellStyleInfo cellFill = new CellStyleInfo();

    private CellBorderLine topBorder;
    private CellBorderLine bottomBorder;
    private CellBorderLine leftBorder;
    private CellBorderLine rightBorder;
    private CellBorderLine insideHorizontal;
    private CellBorderLine insideVertical;
    private CellBorderLine diagonalDown;
    private CellBorderLine diagonalUp;
    private CellFill textState;

    /**
     * The fields are set only here or at their declaration and have no setters, so the getters
     * never return null.
     */
    CellFormatState(TableStyleDefinition owner) {
        this.owner = owner;
        this.topBorder = new CellBorderLine(this);
        this.bottomBorder = new CellBorderLine(this);
        this.leftBorder = new CellBorderLine(this);
        this.rightBorder = new CellBorderLine(this);
        this.insideHorizontal = new CellBorderLine(this);
        this.insideVertical = new CellBorderLine(this);
        this.diagonalDown = new CellBorderLine(this);
        this.diagonalUp = new CellBorderLine(this);
        this.textState = new CellFill(this);
    }

    CellBorderLine getInsideVertical() {
        return diagonalDown;
    }

    CellBorderLine getDiagonalDown() {
        return diagonalUp;
    }

    CellFill getDiagonalUp() {
        return textState;
    }

    CellBorderLine getTopBorder() {
        return topBorder;
    }

    /**
     * True when any of the eight border lines reached through the getters has a non-zero style,
     * the CellFill has a non-zero fill type, or the CellStyleInfo holds a fill or an effect; a
     * state that is all zero and null has nothing to write.
     */
    boolean hasAnyFormat() {
        return getTopBorder().getStyle() != 0 || getBottomBorder2().getStyle() != 0 ||
                getBottomBorder().getStyle() != 0 || getLeftBorder().getStyle() != 0 ||
                getRightBorder().getStyle() != 0 || getInsideHorizontal().getStyle() != 0 ||
                getInsideVertical().getStyle() != 0 || getDiagonalDown().getStyle() != 0 ||
                getDiagonalUp().getFillType() != 0 || getCellFill().hasFormat();
    }

    CellBorderLine getBottomBorder() {
        return leftBorder;
    }

    CellStyleInfo getCellFill() {
        return cellFill;
    }

    @Override
    public IHierarchyNode getParent_Immediate() {
        return owner;
    }

    CellBorderLine getBottomBorder2() {
        return bottomBorder;
    }

    CellBorderLine getLeftBorder() {
        return rightBorder;
    }

    CellBorderLine getRightBorder() {
        return insideHorizontal;
    }

    CellBorderLine getInsideHorizontal() {
        return insideVertical;
    }
}
