/*
 * Holds the trendline equation label node and, when R² display is on, an R² text child whose size
 * it adds to its own. trimTrailingZeros tidies numbers written with the current culture's decimal
 * separator.
 */
package com.aspose.slides;

import com.aspose.slides.internal.globalization.NumberFormatSettings;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ConvertHelper;
import com.aspose.slides.ms.System.StringHelper;

class TrendlineEquationLabel extends LayoutNode {
  TrendlineEquationLabel(TrendlineBase trendlineBase) {
    trendline = trendlineBase;
    trendline.getSortedDescendants().getTrendline().getDisplayEquation();

    if (trendline.getSortedDescendants().getTrendline().getDisplayRSquaredValue()) {
      rSquaredLabel = new RSquaredText(trendline);
      this.addChild(rSquaredLabel);
    }
  }

  private TrendlineBase trendline;
  private RSquaredText rSquaredLabel;

  @Override
  protected void onLayoutChanged(AvailableSpace args) {
    if (rSquaredLabel != null) {
      rSquaredLabel.updateLayout(args);

      // Width grows to the wider of the two and height adds the R² height; applyDimensions leaves
      // the size untouched.
      setWidth(
              AngleConverter.max(getWidth(), rSquaredLabel.getWidth()));
      setHeight(getHeight() + rSquaredLabel.getHeight());
    }
  }

  @Override
  protected void applyDimensions(AvailableSpace args) {
  }

  @Override
  protected void applyLayout(AvailableSpace args) {
    if (rSquaredLabel != null) {
      rSquaredLabel.markPending();
    }
  }

  /**
   * Strips trailing '0' characters after the decimal separator, and the separator when nothing
   * remains after it, so "2.500" gives "2.5" and "3.00" gives
   * "3". Null or empty input returns "".
   */
  static String trimTrailingZeros(String str)
  {
    if (StringHelper.isNullOrEmpty(str))
      return "";

    // The separator comes from the current culture, so only that character counts as the decimal
    // point.
    char dec = ConvertHelper.toChar(NumberFormatSettings.getCurrentInfo().getNumberDecimalSeparator());

    // Text without the separator is returned unchanged, so "100" keeps its zeros.
    if (str.indexOf(dec) < 0)
      return str;

    int i = str.length() - 1;

    while (true)
    {
      char c = str.charAt(i);

      if (c != '0' && c != dec)
        break;

      i--;

      // The loop stops right after removing the separator, so "10.0" gives "10" and zeros before
      // the separator stay.
      if (c == dec || i < 0)
        break;
    }

    i++;

    String trimmed = StringHelper.substring(str, 0, i);
    return trimmed;
  }
}
