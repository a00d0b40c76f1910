/*
 * Draws the characters of a TextRecord one call at a time through the Canvas2. Bits of the record
 * flags control the steps. Bit 2 is copied into a new buffer, and bit 8 picks the pen mode. Bit 1
 * decides whether the shorts are text or glyph indices. Bit 4 decides whether the whole string is
 * drawn at the first advance or each character at its own advance. Unless the text state's flags
 * are enabled, the brush mode is set to 4 in both branches. Each draw position is moved left by a
 * value computed from the font context.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Buffer2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.emfplus.players.CasePlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.font2.FontInfo;
import com.aspose.slides.internal.font2.FontResolver;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.emfplus.ShortPair;
import com.aspose.slides.internal.readers.LongFieldReader;
import com.aspose.slides.internal.records.TextRecord;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.StringHelper;

public class SwitchEmitter extends CasePlayer {

    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playCase(TextRecord primitive, RecordContext state) {
        long flags = primitive.getFlags();
        Canvas2 canvas = (Canvas2) state.getCanvas();

        // The buffer starts from the default settings, and only bit 2 of the record flags is added
        // to it.
        Buffer2 buffer = new Buffer2(Buffer2.getDefault());
        if ((flags & 2) == 2) {
            buffer.setFlags(buffer.getFlags() | 2);
        }

        boolean permission = false;
        boolean loss = state.getTextState().getFlags().isEnabled();

        // Only the pen mode depends on bit 8: with bit 8 set it becomes 1, otherwise 0. It is left
        // unchanged when the text state's style is enabled.
        if ((flags & 8) == 8) {
            if (!loss) {
                canvas.setBrushMode(4);
            }
            if (!state.getTextState().getStyle().isEnabled()) {
                canvas.setPenMode(1);
            }

        } else {
            if (!loss) {
                canvas.setBrushMode(4);
            }
            if (!state.getTextState().getStyle().isEnabled()) {
                canvas.setPenMode(0);
            }

        }

        // Bit 4 selects drawing the whole string at once; for flags 0x6 both bit 2 and this bit
        // are set.
        permission = (flags & 4) == 4;
        // Comparing the unsigned 32-bit value means a flag count of -1 is never read as 1; the
        // matrix is replaced only for a count of exactly 1 with a matrix record present.
        if ((primitive.getFlagCount() & 0xFFFFFFFFL) == 1
                && primitive.getMatrixRecord() != null) {
            canvas.setMatrix(primitive.getMatrixRecord().getMatrix());
        }

        short[] positions = primitive.getShortChars();
        ShortPair[] advances = primitive.getRanges();

        String str;
        // With bit 1 set, the shorts are read directly as text; otherwise each one is treated as a
        // glyph index.
        if ((flags & 0x01) == 0x01) {
            str = LongFieldReader.fromShorts(positions);
        } else {
            // The font is created by family name and size from the context's font context, so the
            // mapping below depends on that font.
            FontInfo font = FontResolver.getInstance().createFontNamed(
                    state.getFontContext().getFontData().getFamilyName(),
                    state.getFontContext().getFontSize(), null);

            // map each glyph index to a character through the font's character map
            char[] cs = new char[positions.length];
            for (int i = 0; i < positions.length; i++) {
                // The char map lookup result is cut to a char, keeping its low 16 bits.
                cs[i] = (char) font.getCharMap().getGlyphIndex(positions[i]).getIndex();
            }
            str = StringHelper.fromChars(cs);
        }

        // This value is subtracted from the x of every draw position below.
        float scale = computeScaledValue(state.getFontContext());
        if (permission) {
            // When the whole string is to be drawn but there are no advances, nothing is drawn at
            // all.
            if (advances.length > 0) {
                PointF2 temp = advances[0].getPosition().getNativePoint();
                temp.setX(temp.getX() - scale);
                canvas.drawText(str,
                        state.getFontContext(),
                        state.getIndex(), temp.getNativePoint(), buffer);
            }
        } else {
            // Drawing stops at the smallest of the count, the number of advances and the string
            // length; with a count of 5, 3 advances and 4 characters, 3 characters are drawn.
            int available = Math.min(advances.length, str.length());
            for (int i = 0; i < primitive.getCount() && i < available; i++) {
                PointF2 temp = advances[i].getPosition().getNativePoint();
                temp.setX(temp.getX() - scale);
                // Each character is drawn alone at its own advance position, using the shared
                // buffer.
                canvas.drawText(CharHelper.charToString(str.charAt(i)),
                        state.getFontContext(),
                        state.getIndex(), temp.getNativePoint(), buffer);
            }
        }
    }
}
