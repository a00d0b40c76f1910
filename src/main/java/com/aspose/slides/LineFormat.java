package com.aspose.slides;

/// <summary>
/// Represents line formatting properties.
/// </summary>
public class LineFormat extends PVIObject implements ILineFormat {
  // Dispatches a change of this format to the listeners registered in changedEvent.
  private LineFormatAction changeListener;

  // Dispatches a sketch change to the listeners registered in sketchChangedEvent.
  private SketchChangeListener sketchChangeListener;


  private LineFillFormat fillFormat;
  private SketchFormat sketchFormat;
  private LineFormatEffectiveData effectiveCache;

  /**
   * The field initializers run in source order, and this one fills changeListener from inside the
   * holder's initializer. changeListener must therefore never get its own initializer placed after
   * this line, or it would overwrite the dispatcher with that value.
   */
  final com.aspose.slides.internal.util.ListenerHolder<LineFormatAction> changedEvent = new com.aspose.slides.internal.util.ListenerHolder<LineFormatAction>() {
    {
      // The dispatcher sends to every registered listener and skips null entries, so a listener
      // list that holds nulls does not stop the dispatch.
      changeListener = new LineFormatAction() {
        @Override
        public void apply(LineFormat sender) {
          for (LineFormatAction listener : listeners) {
            if (listener != null) {
              listener.apply(sender);
            }
          }
        }
      };
    }
  };

  /**
   * This follows the same rule as changedEvent: sketchChangeListener is filled here and must not
   * be given a later initializer.
   */
  final com.aspose.slides.internal.util.ListenerHolder<SketchChangeListener> sketchChangedEvent = new com.aspose.slides.internal.util.ListenerHolder<SketchChangeListener>() {
    {
      sketchChangeListener = new SketchChangeListener() {
        @Override
        public void onChanged() {
          for (SketchChangeListener listener : listeners) {
            if (listener != null) {
              listener.onChanged();
            }
          }
        }
      };
    }
  };

  // Forwards a change to the listeners unless a dispatch is already in progress.
  private void notifyChanged() {
    LineFormatAction cl = changeListener;
    // While changedEvent is dispatching, a listener that changes this format does not raise a
    // nested dispatch, so re-entry cannot recurse.
    if (cl != null && !changedEvent.isDispatching()) {
      cl.apply(this);
    }
  }

  /**
   * Sketch changes go only to sketchChangedEvent. They never reach changedEvent, so listeners on
   * changedEvent do not see them.
   */
  private void notifySketchChanged() {
    SketchChangeListener scl = sketchChangeListener;
    if (scl != null && !sketchChangedEvent.isDispatching()) {
      scl.onChanged();
    }
  }

  // Gets the data structure that represents the effective line format data for this instance.
  // The cached object is refreshed before it is returned.
  final LineFormatEffectiveData getEffectiveCache() {
    // A non-null result from create is stored as the cache. Otherwise a cache is built through the
    // constructor and stored.
    if (effectiveCache == null) {
      LineFormatEffectiveData cache = LineFormatEffectiveData.create(this);
      if (cache != null) {
        effectiveCache = cache;
      } else {
        effectiveCache = new LineFormatEffectiveData(this);
      }
    }
    // The same cached instance is refreshed on every call, so every caller holds one object that
    // shows the latest state.
    effectiveCache.refresh();
    return effectiveCache;
  }

  // Initializes the parent reference.
  LineFormat(ParentElement parent) {
    super(parent);
  }

  /**
   * Setting the cache to null makes the next getEffective rebuild it against the current parent.
   */
  final void clearEffectiveCache() {
    effectiveCache = null;
  }

  @Override
  void initialize() {
    // The fill's format and fill events both go to notifyChanged, so any fill edit reaches
    // changedEvent as a line change.
    fillFormat = new LineFillFormat(this);
    fillFormat.formatChangedHolder.addListener(new FormatListener() {
      @Override
      public void onChanged() {
        LineFormat.this.notifyChanged();
      }

      @Override
      public String getDelegateId() {
        return "Aspose.Slides.LineFormat.OnLineFormatChanged()";
      }
    });
    fillFormat.fillChangedHolder.addListener(new ScheduledAction() {
      @Override
      public void execute() {
        LineFormat.this.notifyChanged();
      }

      @Override
      public String getDelegateId() {
        return "Aspose.Slides.LineFormat.OnLineFormatChanged()";
      }
    });
    sketchFormat = new SketchFormat(this);
    sketchFormat.updateHandlerHolder.addListener(new SketchUpdateHandler() {
      @Override
      public void onUpdate() {
        LineFormat.this.notifySketchChanged();
      }

      @Override
      public String getDelegateId() {
        return "Aspose.Slides.LineFormat.OnSketchFormatChanged()";
      }
    });
  }

  final void assignFrom(ILineFormat format) {
    // When both formats are undefined, nothing is copied, nothing becomes defined and no change is
    // raised.
    if (this.isFormatNotDefined() && format.isFormatNotDefined()) {
      return;
    }
    // The state is defined first because getDefinedFormat casts the state data, and that data is a
    // DefinedLineFormat only once the state is defined.
    getValueState().define();
    getDefinedFormat().assignFrom(format);
    notifyChanged();
  }

  final void assignEffective(ILineFormatEffectiveData data) {
    getValueState().define();
    getDefinedFormat().assignEffective(data);
    notifyChanged();
  }

  /**
   * Attaches this line format to the specified shape.
   *
   * @param shape The new parent shape.
   */
  final void attachToShape(final Shape shape) {
    // The order is attach, reset the parent, then drop the cache. Effective data built under the
    // old parent would otherwise survive the move.
    this.attach_IPresentationComponent(shape);
    reset_Parent_IPresentationComponent();
    clearEffectiveCache();
  }

  @Override
  public final boolean equals(ILineFormat obj) {
    // Any object that is not a LineFormat compares unequal.
    LineFormat lineFormat = com.aspose.slides.internal.util.TypeChecks.tryCast(obj, LineFormat.class);
    if (lineFormat == null) {
      return false;
    }
    // The defined side does the comparison, so a defined format may be compared against an
    // undefined one.
    if (getValueState().isDefined()) {
      return getDefinedFormat().equals(lineFormat);
    }

    if (lineFormat.getValueState().isDefined()) {
      return lineFormat.getDefinedFormat().equals(this);
    }

    return true; // Both undefined.
  }

  final DefinedLineFormat getDefinedFormat() {
    // The cast is valid only while the state is defined. The getters check isDefined and fall back
    // to DEFAULT otherwise.
    return (DefinedLineFormat) getValueState().getData();
  }

  /**
   * Gets and sets the line alignment.
   *
   * @return byte value of enum "LineAlignment"
   */
  @Override
  public final byte getAlignment() {
    // An undefined format reports the values of DefinedLineFormat.DEFAULT. Every getter below
    // follows this rule.
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getAlignment();
  }

  /**
   * Gets the height of the head decoration.
   *
   * @return byte value of enum "LineArrowheadLength"
   */
  @Override
  public final byte getBeginArrowheadLength() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getBeginArrowheadLength();
  }

  /**
   * Gets and sets the style of the head decoration.
   *
   * @return byte value of enum "LineArrowheadStyle"
   */
  @Override
  public final byte getBeginArrowheadStyle() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getBeginArrowheadStyle();
  }

  /**
   * Gets and sets the width of the head decoration.
   *
   * @return byte value of enum "LineArrowheadWidth"
   */
  @Override
  public final byte getBeginArrowheadWidth() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getBeginArrowheadWidth();
  }

  /**
   * Gets and sets the line cap style.
   *
   * @return byte value of enum "LineCapStyle"
   */
  @Override
  public final byte getCapStyle() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getCapStyle();
  }

  /**
   * Gets and sets the custom dash pattern (including space) of the line
   * . Note, that the LineFormat.DashStyle property must be set to <see
   * cref="LineDashStyle.Custom"></see> for this property to be applied.
   *
   * @return float[]
   */
  @Override
  public final float[] getCustomDashPattern() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getCustomDashPattern();
  }

  /**
   * Gets and sets the dash style of the line<seealso cref="T:Aspose.Slides.LineDashStyle"></seealso>
   *
   * @return byte value of enum "LineDashStyle"
   */
  @Override
  public final byte getDashStyle() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getDashStyle();
  }

  /**
   * Effective line format. This instance caches an <see cref="ILineFormatEffectiveData"></see> object internally
   * and refreshes it before returning it.
   *
   * @return ILineFormatEffectiveData
   */
  @Override
  public final ILineFormatEffectiveData getEffective() {
    return getEffectiveCache();
  }

  /**
   * Gets the height of the tail decoration.
   *
   * @return byte value of enum "LineArrowheadLength"
   */
  @Override
  public final byte getEndArrowheadLength() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getEndArrowheadLength();
  }

  /**
   * Gets and sets the style of the tail decoration.
   *
   * @return byte value of enum "LineArrowheadStyle"
   */
  @Override
  public final byte getEndArrowheadStyle() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getEndArrowheadStyle();
  }

  /**
   * Gets and sets the width of the tail decoration.
   *
   * @return byte value of enum "LineArrowheadWidth"
   */
  @Override
  public final byte getEndArrowheadWidth() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getEndArrowheadWidth();
  }

  /**
   * Returns a <see cref="ILineFillFormat"></see> object that represents the line fill (all fill types) for this line
   * format.
   *
   * @return ILineFillFormat
   */
  @Override
  public final ILineFillFormat getFillFormat() {
    getValueState().beforeChildAccess();
    return fillFormat;
  }

  /**
   * Gets and sets the join style of the line.
   *
   * @return byte value of enum "LineJoinStyle"
   */
  @Override
  public final byte getJoinStyle() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getJoinStyle();
  }

  /**
   * Gets and sets the miter limit value.
   *
   * @return float value
   */
  @Override
  public final float getMiterLimit() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getMiterLimit();
  }

  /**
   * Gets sketch format of the line
   *
   * @return The sketch parameters of the line
   */
  @Override
  public final ISketchFormat getSketchFormat() {
    getValueState().beforeChildAccess();
    return sketchFormat;
  }

  /**
   * Gets and sets the style of the line<seealso cref="T:Aspose.Slides.LineStyle"></seealso>
   *
   * @return byte value of enum "LineStyle"
   */
  @Override
  public final byte getStyle() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getStyle();
  }

  /**
   * Gets and sets the width of the line in points.
   *
   * @return double value
   */
  @Override
  public final double getWidth() {
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).getWidth();
  }

  @Override
  Object createSnapshot() {
    // The snapshot is a DefinedLineFormat tied to the current parent and to this format's fill and
    // sketch children.
    return new DefinedLineFormat(getParent_Immediate(), fillFormat, sketchFormat);
  }

  final void mergeFrom(ILineFormat format) {
    // This uses the same early exit as assignFrom. Unlike assignFrom, it raises no change
    // notification.
    if (this.isFormatNotDefined() && format.isFormatNotDefined()) {
      return;
    }
    getValueState().define();

    getDefinedFormat().mergeFrom(format);
  }

  final boolean isEffectiveDefined() {
    // This reports whether any value is set, reading from DEFAULT when the format is undefined.
    return (getValueState().isDefined() ? getDefinedFormat() : DefinedLineFormat.DEFAULT).isAnySet();
  }

  /**
   * Gets a value indicating whether the format is not defined.
   *
   * @return true if the format is not defined.
   */
  @Override
  public final boolean isFormatNotDefined() {
    // The format counts as not defined when its state is undefined, and also when the state is
    // defined but the defined data reports nothing set.
    return !getValueState().isDefined() || getDefinedFormat().isFormatNotDefined();
  }

  final LineFormat copy() {
    // The copy has the same parent but its own empty changedEvent, so listeners on this format are
    // not carried over.
    LineFormat c = new LineFormat(getParent_Immediate());
    c.assignFrom(this);
    return c;
  }

  @Override
  public final void setAlignment(byte value) {
    // If the state is still undefined after this call, the value is not stored and no change is
    // raised. Every setter below follows this pattern.
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getAlignment(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setAlignment(value);
      notifyChanged();
    }
  }

  /**
   * Sets the height of the head decoration.
   *
   * @param value byte value of enum "LineArrowheadLength"
   */
  @Override
  public final void setBeginArrowheadLength(byte value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getBeginArrowheadLength(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setBeginArrowheadLength(value);
      notifyChanged();
    }
  }

  /**
   * Sets the style of the head decoration.
   *
   * @param value byte value of enum "LineArrowheadStyle"
   */
  @Override
  public final void setBeginArrowheadStyle(byte value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getBeginArrowheadStyle(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setBeginArrowheadStyle(value);
      notifyChanged();
    }
  }

  /**
   * Sets the width of the head decoration.
   *
   * @param value byte value of enum "LineArrowheadWidth"
   */
  @Override
  public final void setBeginArrowheadWidth(byte value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getBeginArrowheadWidth(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setBeginArrowheadWidth(value);
      notifyChanged();
    }
  }

  /**
   * Sets the line cap style.
   *
   * @param value byte value of enum "LineCapStyle"
   */
  @Override
  public final void setCapStyle(byte value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getCapStyle(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setCapStyle(value);
      notifyChanged();
    }
  }

  /**
   * Sets the custom dash pattern (including space) of the line
   * . Note, that the LineFormat.DashStyle property must be set to <see
   * cref="LineDashStyle.Custom"></see> for this property to be applied.
   *
   * @param value float[] value
   */
  @Override
  public final void setCustomDashPattern(float[] value) {
    // The array is passed to the state as is, and the state compares it with the default pattern.
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getCustomDashPattern(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setCustomDashPattern(value);
      notifyChanged();
    }
  }

  /**
   * Sets the dash style of the line<seealso cref="T:Aspose.Slides.LineDashStyle"></seealso>
   *
   * @param value byte value of enum "LineDashStyle"
   */
  @Override
  public final void setDashStyle(byte value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getDashStyle(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setDashStyle(value);
      notifyChanged();
    }
  }

  /**
   * Sets the height of the tail decoration.
   *
   * @param value byte value of enum "LineArrowheadLength"
   */
  @Override
  public final void setEndArrowheadLength(byte value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getEndArrowheadLength(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setEndArrowheadLength(value);
      notifyChanged();
    }
  }

  /**
   * Sets the style of the tail decoration.
   *
   * @param value byte value of enum "LineArrowheadStyle"
   */
  @Override
  public final void setEndArrowheadStyle(byte value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getEndArrowheadStyle(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setEndArrowheadStyle(value);
      notifyChanged();
    }
  }

  /**
   * Sets the width of the tail decoration.
   *
   * @param value byte value of enum "LineArrowheadWidth"
   */
  @Override
  public final void setEndArrowheadWidth(byte value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getEndArrowheadWidth(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setEndArrowheadWidth(value);
      notifyChanged();
    }
  }

  /**
   * Sets the join style of the line.
   *
   * @param value byte value of enum "LineJoinStyle"
   */
  @Override
  public final void setJoinStyle(byte value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getJoinStyle(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setJoinStyle(value);
      notifyChanged();
    }
  }

  /**
   * Sets the miter limit value.
   *
   * @param value float value
   */
  @Override
  public final void setMiterLimit(float value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getMiterLimit(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setMiterLimit(value);
      notifyChanged();
    }
  }

  /**
   * Sets the style of the line<seealso cref="T:Aspose.Slides.LineStyle"></seealso>
   *
   * @param value byte value of enum "LineStyle"
   */
  @Override
  public final void setStyle(byte value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getStyle(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setStyle(value);
      notifyChanged();
    }
  }

  /**
   * Sets the width of the line in points.
   *
   * @param value double value
   */
  @Override
  public final void setWidth(double value) {
    getValueState().defineIfNotDefault(DefinedLineFormat.DEFAULT.getWidth(), value);
    if (getValueState().isDefined()) {
      getDefinedFormat().setWidth(value);
      notifyChanged();
    }
  }

  /**
   * An undefined format is left as it is and raises nothing.
   */
  final void resetFormat() {
    if (!getValueState().isDefined()) {
      return;
    }

    assignFrom(DefinedLineFormat.DEFAULT);
  }
}
