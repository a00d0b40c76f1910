/*
 * Declares laid-out text: its line height, a TextRun built for a Matrix2 offset, and drawing onto
 * a Canvas at an offset.
 */
package com.aspose.slides.internal.layout3;

import com.aspose.slides.internal.geometry.Matrix2;
import com.aspose.slides.internal.text.TextRun;
import com.aspose.slides.ms.backend.System.Drawing.Canvas;

public interface TextLayout {
    float getLineHeight();

    TextRun createRun(Matrix2 offset);

    void drawText(Canvas canvas, float offsetX, float offsetY);
}
