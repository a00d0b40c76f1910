/*
 * Copies a CellFormatState to and from a CellElement of the serialized table-style model.
 * copyToCellElement writes only when the state has some format, and it fetches the borders block
 * only when a border style or an effect is set. copyFromCellElement reads borders only when the
 * source has them. Both directions pair each state getter with the same-named writer or reader, so
 * a value written by one is read back into the same getter by the other.
 */
package com.aspose.slides;

class CellStateCopier {
    public static void copyToCellElement(CellFormatState state, com.aspose.slides.internal.odfdraw.CellElement.Holder targetHolder, PptxSerializationContext context) {
        // An empty state returns before targetHolder.get() is called, so the target is not
        // touched.
        if (!state.hasAnyFormat()) {
            return;
        }
        com.aspose.slides.internal.odfdraw.CellElement target = targetHolder.get();
        // The borders block is fetched only if one of the eight border lines has a style or an
        // effect exists; the text fill and fill format alone do not need it.
        if (state.getTopBorder().getStyle() != 0 || state.getBottomBorder2().getStyle() != 0 || state.getBottomBorder().getStyle() != 0 || state.getLeftBorder().getStyle() != 0 || state.getRightBorder().getStyle() != 0 || state.getInsideHorizontal().getStyle() != 0 || state.getInsideVertical().getStyle() != 0 || state.getDiagonalDown().getStyle() != 0 || state.getCellFill().getEffectFormat() != null) {
            com.aspose.slides.internal.odfdraw.CellFormatData targetBorders = target.getBordersHolder().get();
            CellBorderLineCopier.write(state.getTopBorder(), targetBorders.getTopBorderWriter());
            CellBorderLineCopier.write(state.getBottomBorder2(), targetBorders.getBottom2Writer());
            CellBorderLineCopier.write(state.getBottomBorder(), targetBorders.getBottomWriter());
            CellBorderLineCopier.write(state.getLeftBorder(), targetBorders.getLeftWriter());
            CellBorderLineCopier.write(state.getRightBorder(), targetBorders.getRightWriter());
            CellBorderLineCopier.write(state.getInsideHorizontal(), targetBorders.getInsideHorizontalWriter());
            CellBorderLineCopier.write(state.getInsideVertical(), targetBorders.getInsideVerticalWriter());
            CellBorderLineCopier.write(state.getDiagonalDown(), targetBorders.getDiagonalDownWriter());
            targetBorders.getEffectFormatWriter().set(state.getCellFill().getEffectFormat());
        }
        // The text fill and the fill format are written whenever the state has any format, even
        // when no border or effect was set.
        CellFillCopier.write(state.getDiagonalUp(), target.getDiagonalUpWriter(), context);
        target.getFillHolder().set(state.getCellFill().getFillFormat());
    }

    public static void copyFromCellElement(CellFormatState state, com.aspose.slides.internal.odfdraw.CellElement source, ServerContextPlaceholder context) {
        // A null source leaves the state unchanged.
        if (source == null) {
            return;
        }
        // Without a borders block, the border lines and the effect keep whatever values they
        // already had.
        if (source.getBorders() != null) {
            com.aspose.slides.internal.odfdraw.CellFormatData sourceBorders = source.getBorders();
            CellBorderLineCopier.read(state.getTopBorder(), sourceBorders.getTopBorderReader());
            CellBorderLineCopier.read(state.getBottomBorder2(), sourceBorders.getBottom2Reader());
            CellBorderLineCopier.read(state.getBottomBorder(), sourceBorders.getBottomReader());
            CellBorderLineCopier.read(state.getLeftBorder(), sourceBorders.getLeftReader());
            CellBorderLineCopier.read(state.getRightBorder(), sourceBorders.getRightReader());
            CellBorderLineCopier.read(state.getInsideHorizontal(), sourceBorders.getInsideHorizontalReader());
            CellBorderLineCopier.read(state.getInsideVertical(), sourceBorders.getInsideVerticalReader());
            CellBorderLineCopier.read(state.getDiagonalDown(), sourceBorders.getDiagonalDownReader());
            state.getCellFill().setEffectFormat(sourceBorders.getEffectFormatReader());
        }
        CellFillCopier.read(state.getDiagonalUp(), source.getDiagonalUpReader(), context);
        state.getCellFill().setFillFormat(source.getFillReader());
    }
}
