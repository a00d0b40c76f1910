/*
 * Collects DecodedText runs and groups them into StopCollection lines through layoutLines, while
 * holding a current and a pending Matrix2 block that callers set and read.
 */
package com.aspose.slides.internal.text;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry.Matrix2;
import com.aspose.slides.internal.gradient.StopCollection;
import com.aspose.slides.internal.operators.DecodedText;

public interface ITextBlockLayouter {

    Matrix2 getCurrentBlock();

    void addDecodedText(DecodedText curText);

    void setCurrentBlock(Matrix2 block);

    List<StopCollection> layoutLines();

    Matrix2 getPendingBlock();

    void setPendingBlock(Matrix2 newBlock);

    void clearTexts();
}
