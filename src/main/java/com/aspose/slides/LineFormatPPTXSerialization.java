/*
 * Copies line formatting between the ILineFormat model and a LineFormatContext element tree, in
 * both directions. Writing emits the fill, a preset or custom dash child, width, cap, style and
 * alignment, a join child, optional arrowheads and the sketch format; reading applies the same
 * parts back in that order. Dash lengths and the miter limit are multiplied by 100 on write and
 * divided by 100 on read, and child elements are told apart by their position in ELEMENT_NAMES.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odfdraw.ArrowheadElement;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odfdraw.CustomDashElement;
import com.aspose.slides.internal.odfdraw.DashStop;
import com.aspose.slides.internal.odfdraw.LineFormatContext;
import com.aspose.slides.internal.odfdraw.MiterElement;
import com.aspose.slides.internal.odfdraw.PresetDashElement;

class LineFormatPPTXSerialization {
  // Names of the dash and join child elements, looked up by index.
  private static final com.aspose.slides.internal.util.KeywordTable ELEMENT_NAMES =
    new com.aspose.slides.internal.util.KeywordTable("prstDash", "custDash", "round", "bevel", "miter");

  public static void writeLineFormat(ILineFormat lineFormat, LineFormatContext.Target destination) {
    writeLineFormatIfNeeded(lineFormat, destination, false);
  }

  /**
   * With defined false, a format whose isFormatNotDefined is true writes nothing; defined true
   * forces the write of any non-null format.
   */
  public static void writeLineFormatIfNeeded(ILineFormat lineFormat, LineFormatContext.Target destination,
                                             boolean defined) {
    if (lineFormat == null) {
      return;
    }
    if (defined || !lineFormat.isFormatNotDefined()) {
      writeLineFormatProperties(lineFormat, destination.getContext(), defined);
    }
  }

  /**
   * Copies values from newLineFormat into lineFormat by handing readLineFormat a GetLineFormat
   * that returns lineFormat.
   */
  public static void writeLineFormatValue(final ILineFormat lineFormat, final LineFormatContext newLineFormat) {
    readLineFormat(new GetLineFormat() {
      @Override
      public ILineFormat invoke() {
        return lineFormat;
      }
    }, newLineFormat);
  }

  public static void writeLineFormatProperties(ILineFormat lineFormat, LineFormatContext newLineFormat,
                                               boolean defined) {
    if (lineFormat == null) {
      return;
    }
    if (defined || !lineFormat.isFormatNotDefined()) {
      LineFillFormatConverter.writeFill(lineFormat.getFillFormat(), newLineFormat.getFillContext());
      // A dash style of -1 writes no dash child, matching readLineFormat, which sets -1 when the
      // child is absent; style 11 goes out as custDash and every other value as prstDash.
      if (lineFormat.getDashStyle() != -1) {
        if (lineFormat.getDashStyle() != 11) {
          ((PresetDashElement) (newLineFormat.getDashFactory().add("prstDash").getElement()))
            .setValue(lineFormat.getDashStyle());
        } else {
          CustomDashElement custDash =
            (CustomDashElement) newLineFormat.getDashFactory().add("custDash").getElement();
          float[] dashes = lineFormat.getCustomDashPattern();
          if (dashes != null) {
            // Example: [3, 1] gives one stop of 300/100, while the odd [2, 1, 1] walks i = 0, 2, 4
            // and gives stops 200/100, 100/200 and 100/100. A null pattern leaves custDash without
            // stops.
            int i = 0;
            if ((dashes.length & 1) == 1) {
              // An odd pattern is written twice so that every dash gets a space.
              for (; i < dashes.length * 2; i += 2) {
                DashStop stop = custDash.getStopFactory().create();
                stop.setDash(dashes[i % dashes.length] * 100.0f);
                stop.setSpace(dashes[(i + 1) % dashes.length] * 100.0f);
              }
            } else {
              for (; i < dashes.length; i += 2) {
                DashStop stop = custDash.getStopFactory().create();
                stop.setDash(dashes[i] * 100.0f);
                stop.setSpace(dashes[i + 1] * 100.0f);
              }
            }
          }
        }
      }

      newLineFormat.setWidth(lineFormat.getWidth());
      newLineFormat.setCapStyle(lineFormat.getCapStyle());
      newLineFormat.setStyle(lineFormat.getStyle());
      newLineFormat.setAlignment(lineFormat.getAlignment());
      // Join styles 0, 1 and 2 become round, bevel and miter children; any other value, -1
      // included, writes no join child.
      switch (lineFormat.getJoinStyle()) {
        case 0:
          newLineFormat.getJoinFactory().add("round");
          break;
        case 1:
          newLineFormat.getJoinFactory().add("bevel");
          break;
        case 2:
          ((MiterElement) (newLineFormat.getJoinFactory().add("miter").getElement()))
            .setLimit(lineFormat.getMiterLimit() * 100.0f);
          break;
      }

      // An arrowhead element is created only when its style is not -1, and its width and length
      // are written only with it.
      if (lineFormat.getBeginArrowheadStyle() != -1) {
        ArrowheadElement element = newLineFormat.getBeginArrowheadFactory().create();
        element.setStyle(lineFormat.getBeginArrowheadStyle());
        element.setWidth(lineFormat.getBeginArrowheadWidth());
        element.setLength(lineFormat.getBeginArrowheadLength());
      }

      if (lineFormat.getEndArrowheadStyle() != -1) {
        ArrowheadElement element = newLineFormat.getEndArrowheadFactory().create();
        element.setStyle(lineFormat.getEndArrowheadStyle());
        element.setWidth(lineFormat.getEndArrowheadWidth());
        element.setLength(lineFormat.getEndArrowheadLength());
      }

      SketchFormatPPTXSerialization.writeSketchFormat(lineFormat.getSketchFormat(), newLineFormat);
    }
  }

  /**
   * Returns before calling getLine when the source is null; otherwise the target is fetched once
   * and filled part by part.
   */
  public static void readLineFormat(GetLineFormat getLine, LineFormatContext sourceLineFormat) {
    if (sourceLineFormat == null) {
      return;
    }
    ILineFormat lineFormat = getLine.invoke();
    LineFillFormatConverter.readFill(lineFormat.getFillFormat(), sourceLineFormat.getFillChild());
    ChildElement dash = sourceLineFormat.getDashChild();
    if (dash != null) {
      // Only the prstDash and custDash indices are accepted here; a join name or unknown name
      // throws.
      switch (ELEMENT_NAMES.indexOf(dash.getName())) {
        case 0:
          lineFormat.setDashStyle(((PresetDashElement) dash.getElement()).getValue());
          break;
        case 1:
          CustomDashElement custDash = (CustomDashElement) dash.getElement();
          lineFormat.setDashStyle((byte) 11);

          // Each stop adds a dash then a space divided by 100, so the odd pattern [2, 1, 1]
          // written above reads back as [2, 1, 1, 2, 1, 1].
          List<Float> dashes = new List<Float>();
          for (DashStop stop : custDash.getStops()) {
            dashes.addItem(stop.getDash() / 100.0f);
            dashes.addItem(stop.getSpace() / 100.0f);
          }
          lineFormat.setCustomDashPattern(com.aspose.slides.internal.codec2.ArrayHelper.toFloatArray(dashes));

          break;
        default:
          throw new com.aspose.slides.exceptions.Exception(
            com.aspose.slides.ms.System.StringHelper.concat("Unknown element \"", dash.getName(), "\""));
      }
    } else {
      lineFormat.setDashStyle((byte) -1);
    }

    lineFormat.setWidth(sourceLineFormat.getWidth());
    lineFormat.setCapStyle(sourceLineFormat.getCapStyle());
    lineFormat.setStyle(sourceLineFormat.getStyle());
    lineFormat.setAlignment(sourceLineFormat.getAlignment());
    ChildElement join = sourceLineFormat.getJoinChild();
    if (join != null) {
      // Indices 2 to 4 map back to join styles 0 to 2, mirroring the writer; the miter limit is
      // divided by 100.
      switch (ELEMENT_NAMES.indexOf(join.getName())) {
        case 2:
          lineFormat.setJoinStyle((byte) 0);
          break;
        case 3:
          lineFormat.setJoinStyle((byte) 1);
          break;
        case 4:
          MiterElement miter = (MiterElement) join.getElement();
          lineFormat.setJoinStyle((byte) 2);
          lineFormat.setMiterLimit(miter.getLimit() / 100.0f);
          break;
        default:
          throw new com.aspose.slides.exceptions.Exception(
            com.aspose.slides.ms.System.StringHelper.concat("Unknown element \"", join.getName(), "\""));
      }
    } else {
      lineFormat.setJoinStyle((byte) -1);
    }

    // An absent arrowhead element leaves the target's arrowhead values as they were, whereas an
    // absent dash or join child resets that style to -1.
    if (sourceLineFormat.getBeginArrowhead() != null) {
      lineFormat.setBeginArrowheadStyle(sourceLineFormat.getBeginArrowhead().getStyle());
      lineFormat.setBeginArrowheadWidth(sourceLineFormat.getBeginArrowhead().getWidth());
      lineFormat.setBeginArrowheadLength(sourceLineFormat.getBeginArrowhead().getLength());
    }

    if (sourceLineFormat.getEndArrowhead() != null) {
      lineFormat.setEndArrowheadStyle(sourceLineFormat.getEndArrowhead().getStyle());
      lineFormat.setEndArrowheadWidth(sourceLineFormat.getEndArrowhead().getWidth());
      lineFormat.setEndArrowheadLength(sourceLineFormat.getEndArrowhead().getLength());
    }

    SketchFormatPPTXSerialization.readSketchFormat(lineFormat.getSketchFormat(), sourceLineFormat.getSketchChild());
  }

  public static void writeLineFormatDefault(ILineFormat lineFormat, LineFormatContext newLineFormat) {
    writeLineFormatProperties(lineFormat, newLineFormat, false);
  }

  /**
   * Supplies the ILineFormat that readLineFormat fills; beginInvoke runs invoke through
   * AsyncInvoker and stores its result, which endInvoke returns after AsyncInvoker.end.
   */
  public abstract static class GetLineFormat extends com.aspose.slides.ms.System.Delegate {
    public final com.aspose.slides.ms.System.AsyncResult
    beginInvoke(final com.aspose.slides.ms.System.AsyncCallback callback, final Object state) {
      return com.aspose.slides.internal.delegates.AsyncInvoker.begin(
        new com.aspose.slides.internal.delegates.AsyncCall(this, callback, state) {
          @Override
          public void beginInvoke() {
            GetLineFormat format = GetLineFormat.this;
            format.pushResult(format.invoke());
          }
        });
    }

    public final ILineFormat endInvoke(com.aspose.slides.ms.System.AsyncResult result) {
      com.aspose.slides.internal.delegates.AsyncInvoker.end(this, result);
      return (ILineFormat) peekResult();
    }

    public abstract ILineFormat invoke();
  }
}
