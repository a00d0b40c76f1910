package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry.LayoutRect;
import com.aspose.slides.internal.geometry.MeasureResult;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class AxisLabelLayout2 extends CategoryAxisLayout
	{
		/** 
		 Set when labels were shortened to fit the available space.
		*/
		private boolean labelsTruncated;

		/**
		 * Shortens the label until its measured height fits bounds.getY(). Each attempt is a newly
		 * registered label measured against the minor and major unit size. If the full text
		 * already fits, the original label is left untouched. Cutting stops at one character even
		 * if the text is still too tall.
		 */
		protected final void truncateLabel(AxisLabel originalLabel, PointF2 bounds)
		{
			PointF2 maxSize = new PointF2(this.getOwner().getChartContext().getMinorUnit(), this.getOwner().getChartContext().getMajorUnit());
			String originalText = originalLabel.getText();

			AxisLabel tl = new AxisLabel(originalText, this) ;
			this.registerLabel(tl);
			MeasureResult initialSize = tl.measure(maxSize).getResult();
			this.updateLabelBounds(tl);

			if (initialSize.getHeight() <= bounds.getY())
			{
				return;
			}

			String currentText = originalText;
			// Cut the text at the last word boundary (or by one character) until it fits
			while (initialSize.getHeight() > bounds.getY() && currentText.length() > 1)
			{
				int i = 0;

				if (StringHelper.split(currentText, ' ', '-').length > 1)
				{
					// Cuts at the later of the last space and the last hyphen, dropping the
					// separator itself. Example: "North-East Region" becomes "North-East", then
					// "North", then "Nort" once no separator is left.
					i = StringHelper.lastIndexOf(currentText, ' ') > StringHelper.lastIndexOf(currentText, '-') ? StringHelper.lastIndexOf(currentText, ' ') : StringHelper.lastIndexOf(currentText, '-');
				}
				else
				{
					i = currentText.length() - 1;
				}
				currentText = StringHelper.substring(currentText, 0, i);
				AxisLabel truncatedLabel = new AxisLabel(StringHelper.withEllipsis(currentText, '\u2026'), this);
				this.registerLabel(truncatedLabel);
				// measureInto overwrites initialSize so the loop condition sees the height of the
				// shortened text.
				truncatedLabel.measure(maxSize).measureInto(initialSize);
				this.updateLabelBounds(truncatedLabel);
			}

			originalLabel.setTruncated(true);
			originalLabel.setTruncatedText(StringHelper.withEllipsis(currentText, '\u2026'));
		}

		/**
		 * Every branch that changes the tick label spacing calls this method again with the same
		 * bounds. The recursion stops once the spacing reaches the label count or the labels fit.
		 */
		protected final MeasureResult layoutWithAutoSkip(PointF2 bounds)
		{
			PointF2 computedLayout = this.computeLayout(bounds);
			PointF2 maxSize = new PointF2(this.getOwner().getChartContext().getMinorUnit(), this.getOwner().getChartContext().getMajorUnit());
			if (this.getOwner().isVertical())
			{
				MeasureResult componentLabelSize = this.computeLabelBounds(maxSize).getResult();
				if (componentLabelSize.getHeight() > computedLayout.getY() && componentLabelSize.getWidth() > computedLayout.getX())
				{
					// labelSpacing is how many label slots fit across the width, and the new
					// spacing is the label count divided by it, rounded up. Example: width 300 and
					// pitch 50 give 6 slots, so 20 labels get spacing ceil(20/6) = 4.
					float labelSpacing = getWidth() / computedLayout.getX();
					getOwner().setTickLabelSpacing(TypeChecks.toInt(AngleConverter.roundUp(this.pendingLabels.size() / labelSpacing), 14));

					return this.layoutWithAutoSkip(bounds);
				}
			}
			else if (this.getOwner().getRotationAngle2() == 0)
			{
				// When the spacing is already at least the label count, it cannot usefully grow,
				// so the layout is measured directly. This also ends the recursion.
				if (this.getOwner().getTickLabelSpacing() >= this.pendingLabels.size())
				{
					return this.computeLabelBounds(computedLayout);
				}

				float maxExtent = this.maxExtent(maxSize);
				if (maxExtent > computedLayout.getX())
				{
					if (this.getOwner().isAutomaticTickLabelSpacing())
					{
						// Rounding down counts how many labels of the widest extent fit side by
						// side. Example: width 400 and maxExtent 90 give 4, so 10 labels get
						// spacing ceil(10/4) = 3.
						double labelSpacing = AngleConverter.roundDown(getWidth() / maxExtent);
						getOwner().setTickLabelSpacing(TypeChecks.toInt(AngleConverter.roundUp(this.pendingLabels.size() / labelSpacing), 14));

						return this.layoutWithAutoSkip(bounds);
					}
					else
					{
						return this.computeLabelBounds(maxSize);
					}
				}
				else
				{
					return this.layoutSingleRow(bounds, computedLayout, maxExtent);
				}
			}
			else if (this.getOwner().getRotationAngle2() % 90 != 0)
			{
				MeasureResult labelSizeResult = this.computeLabelBounds(maxSize).getResult();
				if (this.getOwner().getTickLabelSpacing() >= this.pendingLabels.size())
				{
					return labelSizeResult;
				}

				// For angled labels the skip grows by one per call until fitsAtAngle accepts it.
				if (this.getOwner().isAutomaticTickLabelSpacing() && !this.fitsAtAngle(computedLayout.getX(), this.getOwner().getRotationAngle2()))
				{
					getOwner().setTickLabelSpacing(getOwner().getTickLabelSpacing() + 1);
					return this.layoutWithAutoSkip(bounds);
				}

				return labelSizeResult;
			}
			else
			{
				if (this.getOwner().getTickLabelSpacing() >= this.pendingLabels.size())
				{
					return this.computeLabelBounds(computedLayout);
				}

				MeasureResult labelSize = this.computeLabelBounds(computedLayout).getResult();
				if (!(labelSize.getWidth() > computedLayout.getX()))
				{
					return labelSize;
				}

				if (this.getOffsetTotal() > computedLayout.getX())
				{
					float labelSpacing = getWidth() / this.getOffsetTotal();
					getOwner().setTickLabelSpacing(TypeChecks.toInt(AngleConverter.roundUp(this.pendingLabels.size() / labelSpacing), 14));

					return this.layoutWithAutoSkip(bounds);
				}
			}

			float maxHeight = this.computeLabelBounds(maxSize).getHeight();
			// Only rotated labels are truncated; unrotated labels keep their full text here.
			if (this.getOwner().getRotationAngle2() != 0 && maxHeight > computedLayout.getY())
			{
				Iterator iterator = this.pendingLabels.iterator();
				try
				{
					while (iterator.hasNext())
					{
						this.truncateLabel((AxisLabel) iterator.next(), computedLayout);
					}
				}
				finally
				{
					if (TypeChecks.isInstance(iterator, IDisposable.class))
					{
						((IDisposable) iterator).dispose();
					}
				}

				// This flag makes onLayoutChanged subtract one ellipsis height from the axis
				// height.
				this.labelsTruncated = true;
				return this.computeLabelBounds(maxSize);
			}
			else
			{
				return this.computeLabelBounds(computedLayout);
			}
		}

		/**
		 * minUnit is each label's share of the full width. Example: 600 wide with 12 labels gives
		 * 50. When that is below the pitch and every label is shown, the labels are measured at
		 * the larger of minUnit and maxExtent.
		 */
		protected final MeasureResult layoutSingleRow(PointF2 bounds, PointF2 computedLayout, float maxExtent)
		{
			MeasureResult result = new MeasureResult();

			float minUnit = bounds.getX() / this.pendingLabels.size();
			if (minUnit < computedLayout.getX() && this.getOwner().getTickLabelSpacing() == 1)
			{
				if (minUnit < maxExtent)
				{
					this.computeLabelBounds(new PointF2(maxExtent, computedLayout.getY())).measureInto(result);
				}
				else
				{
					this.computeLabelBounds(new PointF2(minUnit, computedLayout.getY())).measureInto(result);
				}
			}
			else
			{
				this.computeLabelBounds(computedLayout).measureInto(result);
			}
			return result;
		}

		/**
		 * Projects the width onto the angle and compares it with getOffsetTotal(). Example at 45
		 * degrees: width 100 gives about 70.7. With an auto-calculated plot area location there is
		 * 10% slack, so an offset total of 78 needs only 70.2 and fits.
		 */
		private boolean fitsAtAngle(float width, int angle)
		{
			double requiredSpace = width * AngleConverter.cos((float)(AngleConverter.toDouble(angle) * (Math.PI / 180.0f)));
			boolean autoCalcOrigin = TypeChecks.asType(getOwner().getChartContext().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();

			if (autoCalcOrigin)
			{
				return requiredSpace >= (this.getOffsetTotal() * 0.9f);
			}
			else
			{
				return requiredSpace >= this.getOffsetTotal();
			}
		}

		/**
		 * Runs only with automatic spacing and less than one unit of width per minor-unit
		 * division. A temporary "x" label gives a one-character width. The spacing grows by 10
		 * until the width per shown label reaches it. Example: width 200, scale 1000, width 6
		 * means spacing goes 1, 11, 21, 31, giving 0.2, 2.2, 4.2, 6.2.
		 */
		private void adjustSkipInterval(PointF2 computedLayout)
		{
			int minorUnitScale = this.getMinorUnitScale();
			if (this.getOwner().isAutomaticTickLabelSpacing() && this.getWidth() / minorUnitScale < 1)
			{
				AxisLabel tl = this.addLabel("x");
				float labelWidth = tl.measure(computedLayout).getWidth();

				while (this.getWidth() / ((double) minorUnitScale / this.getOwner().getTickLabelSpacing()) < labelWidth)
				{
					this.getOwner().setTickLabelSpacing(this.getOwner().getTickLabelSpacing() + 10);
				}

				// The probe label is removed so it never becomes an axis label.
				this.removeLabel(tl);
			}
		}

		/** 
		 Picks a rotation of 0, 45 or 90 degrees at which the labels fit, otherwise widens the label skip and tries again.
		*/
		private void increaseSkip(PointF2 bounds)
		{
			PointF2 computedLayout = this.computeLayout(new PointF2(bounds.getX() + 1.0f, bounds.getY()));
			this.getOwner().setRotationAngle2(0);
			boolean fitsUnrotated = this.fitsUnrotated(computedLayout);
			// The 45 degree option is only considered when there are no category groups.
			boolean fitsAt45 = this.getGroups().size() == 0 && this.fitsAtAngle(computedLayout.getX(), 45);
			// This is false only with automatic spacing when getOffsetTotal() is at least the
			// pitch, so manual spacing never reaches the recursive widening below.
			boolean rotateVertical = !(this.getOwner().isAutomaticTickLabelSpacing() && !(this.getOffsetTotal() < computedLayout.getX()));

			if (fitsUnrotated)
			{
				this.getOwner().setRotationAngle2(0);
			}
			else if (fitsAt45)
			{
				this.getOwner().setRotationAngle2(45);
			}
			else if (rotateVertical)
			{
				this.getOwner().setRotationAngle2(90);
			}
			else
			{
				this.getOwner().setTickLabelSpacing(this.getOwner().getTickLabelSpacing() + 1);
				this.increaseSkip(bounds);
			}
		}

		/**
		 * After any truncation the layout is redone against a fixed 1000 by 1000 area.
		 */
		private MeasureResult layoutRotatedLabels(PointF2 computedLayout)
		{
			PointF2 adjustedLayout = this.computeLayout(computedLayout);
			MeasureResult resultSize;
			PointF2 maxSize = new PointF2(1000, 1000);

			MeasureResult initialLabelSize = new MeasureResult();
			if (this.getOwner().getRotationAngle2() == 0)
			{
				return this.layoutSingleRow(computedLayout, adjustedLayout, this.maxExtent(maxSize));
			}
			else if (this.getOwner().getRotationAngle2() % 90 != 0)
			{
				resultSize = this.computeLabelBounds(maxSize);
			}
			else
			{
				resultSize = this.computeLabelBounds(adjustedLayout);
			}

			resultSize.measureInto(initialLabelSize);
			if (this.truncateIfOverflow(adjustedLayout, initialLabelSize.getResult()))
			{
				return this.layoutRotatedLabels(new PointF2(1000, 1000));
			}

			return initialLabelSize;
		}

		/**
		 * Returns true, and sets labelsTruncated, only for rotated labels taller than
		 * computedLayout.getY().
		 */
		private boolean truncateIfOverflow(PointF2 computedLayout, MeasureResult labelSize)
		{
			if (this.getOwner().getRotationAngle2() != 0 && labelSize.getHeight() > computedLayout.getY())
			{
				Iterator iterator = this.pendingLabels.iterator();
				try
				{
					while (iterator.hasNext())
					{
						this.truncateLabel((AxisLabel) iterator.next(), computedLayout);
					}
				}
				finally
				{
					if (TypeChecks.isInstance(iterator, IDisposable.class))
					{
						((IDisposable) iterator).dispose();
					}
				}

				this.labelsTruncated = true;
				return true;
			}

			return false;
		}

		/**
		 * Each group is one row, and each label is centred over the categories it spans. Example:
		 * unitSpacing 40 and spans 2 and 3 give centres 40 and 140. Rows advance by the thickest
		 * label in the group plus getCrossAt(). They start from 0 and go down when getMinValue()
		 * is 3, otherwise they start from the full height and go up.
		 */
		private void layoutStackedGroups()
		{

			if (this.getGroups().size() == 0)
			{
				return;
			}

			float unitSpacing = this.averageSpacing();
			float offset;
			if (this.getMinValue() == 3)
			{
				offset = 0;
			}
			else
			{
				offset = this.getHeight();
			}

			Iterator iterator = this.getGroups().iterator();
			try
			{
				while (iterator.hasNext())
				{
					List group = (List) iterator.next();
					float groupHeight = 0;
					for (int i = 0; i < group.size(); ++i)
					{
						groupHeight = AngleConverter.max(((AxisLabel) group.get_Item(i)).getLabelThickness(), groupHeight);
					}

					float w = 0;
					for (int i = 0; i < group.size(); ++i)
					{
						AxisLabel label = (AxisLabel) group.get_Item(i);
						float span = label.getCategorySpan() * unitSpacing;
						float center = span / 2 + w;
						w += span;
						label.setOffsetX(center - label.getLabelExtent() / 2);
						// When stacking upward, the label top sits one row height above the
						// current offset.
						label.setOffsetY(this.getMinValue() == 3 ? offset : offset - groupHeight);
					}

					if (this.getMinValue() == 3)
					{
						offset = offset + groupHeight + this.getCrossAt();
					}
					else
					{
						offset = offset - groupHeight - this.getCrossAt();
					}
				}
			}
			finally
			{
				if (TypeChecks.isInstance(iterator, IDisposable.class))
				{
					((IDisposable) iterator).dispose();
				}
			}
		}

		private boolean hasDataTable2()
		{
			return this.getOwner().getChartContext().getChart().hasDataTable();
		}

		/**
		 * Each group adds its tallest label plus getCrossAt() to the height. Labels are measured
		 * at the wider of their preferred width and their share of category spans. A group is
		 * reversed for reversed plot order only after it is measured.
		 */
		private void buildLabelGroups(PointF2 bounds)
		{
			// If no labels are specified then return.
			if (this.getOwner().getChartContext().getCategoryGroups() == null)
			{
				return;
			}

			// If the axis labels are invisible then don't draw
			// them. This takes care of the case where the user
			// doesn't want labels to be drawn.
			if (this.getOwner().getAxis().getTickLabels().isHidden())
			{
				return;
			}

			// Clear the existing groups, if any

			this.getGroups().clear();

			// Build the groups.
			for (int i = 0; i < this.getOwner().getChartContext().getCategoryGroups().length; ++i)
			{
				List<AxisLabel> grp = new List<AxisLabel>();
				this.getGroups().addItem(grp);

				float offset = 0;

				for (int j = 0; j < this.getOwner().getChartContext().getCategoryGroups()[i].size(); ++j)
				{
					AxisLabel ll = new AxisLabel(((CategoryItem) this.getOwner().getChartContext().getCategoryGroups()[i].get_Item(j)).getValue(), this);
					ll.setOffset(0);
					ll.setText(AxisMeasurer.formatLabel((CategoryItem) this.getOwner().getChartContext().getCategoryGroups()[i].get_Item(j)));
					this.registerLabel(ll);
					grp.addItem(ll);
					float availWidth = AngleConverter.max(ll.getPreferredSize(bounds).getWidth(), this.averageSpacing() * ll.getCategorySpan());
					MeasureResult r = ll.measure(new PointF2(availWidth, bounds.getY())).getResult();
					if (r.getHeight() > offset)
					{
						offset = r.getHeight();
					}

					ll.setLocation(new PointF2(r.getWidth(), r.getHeight()));
				}

				if (this.getOwner().getAxis().isPlotOrderReversed())
				{
					grp.reverse();
				}

				this.setHeight(this.getHeight() + offset + this.getCrossAt());
			}
		}

		/**
		 * The order matters here. The height is zeroed before buildLabelGroups, which adds to the
		 * height. The width is set to bounds.getX() before buildLabelGroups, because
		 * averageSpacing divides getWidth().
		 */
		@Override
		protected void onLayoutChanged(PointF2 bounds)
		{
			this.clearChildren();
			this.labelsTruncated = false;

			if (!this.isPointInside(bounds))
			{
				return;
			}

			this.setHeight(0);
			this.setWidth(0);

			this.updateCategoryGroups(bounds);
			this.updateLabelMode();

			if (this.hasDataTable2())
			{
				if (this.getOwner().getAxisPosition() == 0)
				{
					this.setHorizontal(false);
				}
			}

			this.setWidth(bounds.getX());

			// This reads the first series, so at least one series must exist.
			if (!ChartTypeCharacterizer.isSupportedType(this.seriesList.get_Item(0).getChartGroup().getType()))
			{
				this.buildLabelGroups(bounds);
			}

			MeasureResult results = this.computeLayout2(bounds).getResult();

			this.finalizeLayout();

			// LastExtent holds only the group rows' height, taken before the label row is added.
			this.LastExtent = this.getHeight();

			if (this.labelsTruncated)
			{
				// After truncation one ellipsis height is removed from the label row height.
				this.setHeight(this.getHeight() + (results.getHeight() + this.getCrossAt() - this.measureText("...").getHeight()));
			}
			else
			{
				this.setHeight(this.getHeight() + (results.getHeight() + this.getCrossAt()));
			}

			this.layoutPendingLabels(results.getResult());
			this.setLayoutBounds(bounds);
		}

		protected MeasureResult computeLayout2(PointF2 bounds)
		{
			if (!this.getOwner().getAxis().isVisible() || this.getOwner().getAxis().getTickLabelPosition() == 3)
			{
				return new MeasureResult(0, 0);
			}

			boolean useGap = this.getOwner().isHorizontal();

			// Adjust skip interval
			this.adjustSkipInterval(bounds);

			if (useGap)
			{
				this.increaseSkip(bounds);
				return this.layoutRotatedLabels(bounds);
			}
			else
			{
				return this.layoutWithAutoSkip(bounds);
			}
		}

		/**
		 * width2 receives how far the first label sticks out left of 0, and height2 how far the
		 * last label sticks out past computedLayout.getX(). Both stay 0 when no visible non-blank
		 * label exists or when the angle is a nonzero multiple of 90. Example: unrotated, first
		 * label extent 60 at padding 0 gives width2 30.
		 */
		@Override
		protected void setLayoutBounds(PointF2 computedLayout)
		{
			this.width2 = 0.0f;
			this.height2 = 0.0f;
			float paddingLeft = 0.0f;
			float paddingRight = 0.0f;

			if (!this.isVisible2())
			{
				return;
			}

			float spacing = this.averageSpacing();

			AxisLabel firstLabel = null;
			AxisLabel lastLabel = null;

			for (int i = 0; i < this.pendingLabels.size(); ++i)
			{
				if (this.pendingLabels.get_Item(i).isVisible2())
				{
					if (!StringHelper.isBlank(this.pendingLabels.get_Item(i).getText()))
					{
						firstLabel = this.pendingLabels.get_Item(i);
						if (this.getOwner().isBetweenCategories())
						{
							paddingLeft = spacing / 2;
						}
						break;
					}
				}
			}

			for (int i = this.pendingLabels.size() - 1; i >= 0; --i)
			{
				if (this.pendingLabels.get_Item(i).isVisible2())
				{
					if (!StringHelper.isBlank(this.pendingLabels.get_Item(i).getText()))
					{
						lastLabel = this.pendingLabels.get_Item(i);
						if (this.getOwner().isBetweenCategories())
						{
							paddingRight = computedLayout.getX() - spacing / 2;
						}
						else
						{
							paddingRight = computedLayout.getX();
						}
						break;
					}
				}
			}

			if (firstLabel == null || lastLabel == null)
			{
				return;
			}

			float leftExtent = 0.0f;
			float rightExtent = 0.0f;

			if (this.getOwner().getRotationAngle2() == 0)
			{
				leftExtent = paddingLeft - firstLabel.getLabelExtent() / 2;
				rightExtent = paddingRight + lastLabel.getLabelExtent() / 2;
			}
			else if (this.getOwner().getRotationAngle2() % 90 == 0)
			{
				leftExtent = 0;
				rightExtent = 0;
			}
			else
			{
				float fontHeight = this.getOwner().createTextStyle().getFontHeight();
				float angleFactor = this.getOwner().getRotationAngle2() / 90.0f;
				float payload = AngleConverter.abs(angleFactor * fontHeight);

				if (this.getOwner().getRotationAngle2() > 0)
				{
					leftExtent = paddingLeft + this.getTickMarkType() - firstLabel.getLabelExtent() + payload;
					rightExtent = paddingRight + this.getTickMarkType() + payload;
				}
				else
				{
					leftExtent = paddingLeft + (-1 * this.getTickMarkType()) - payload;
					rightExtent = paddingRight - this.getTickMarkType() + lastLabel.getLabelExtent() - payload;
				}
			}

			if (leftExtent < 0)
			{
				width2 = (leftExtent * -1);
			}
			if (rightExtent > computedLayout.getX())
			{
				height2 = (rightExtent - computedLayout.getX());
			}
		}

		AxisLabelLayout2(AxisView owner)
		{
			super(owner);
		}

		/**
		 * Example: bounds 600 by 80, 12 divisions and getCrossAt() 5 give a pitch of 50 and 75
		 * available.
		 */
		@Override
		protected PointF2 computeLayout(PointF2 bounds)
		{
			int divisions = this.getMinorUnitScale();

			float pitch = bounds.getX() / (float)divisions;
			float available = bounds.getY() - this.getCrossAt();

			return new PointF2(pitch, available);
		}

		/**
		 * Category values start at 1. Value 1 maps to 0 and getMaximum() to the full width;
		 * reversed order mirrors this. Example: maximum 5 and width 400 put value 3 at 200, and
		 * value 2 reversed at 300.
		 */
		@Override
		float getValueOffset(double value)
		{
			double position = 0.0f;

			if (this.getOwner().getAxis().isPlotOrderReversed())
			{
				position = (this.getMaximum() - value) / (this.getMaximum() - 1);
				position *= this.getWidth();
			}
			else
			{
				position = (value - 1) / (this.getMaximum() - 1);
				position *= this.getWidth();
			}

			return (float)position;
		}

		@Override
		public MeasureResult getScaledMaxValue()
		{
			return this.getScaledMinValue();
		}

		@Override
		protected void layoutLabels()
		{
			this.refreshLabels();
		}

		/** 
		 Draws the tick marks and the separators between category groups.
		*/
		@Override
		protected void render()
		{
			super.render();
			LayoutRect clipRect = new LayoutRect(this.getParentLayout().getLeft(), this.getParentLayout().getTop(), this.getParentLayout().getWidth(), this.getParentLayout().getHeight());
			ClipScope clip = new ClipScope(this.getOwner().getChartContext());
			clip.setClip(clipRect.toRectangle());
			try
			{
				if (this.getGroups().size() > 0)
				{
					Iterator iterator = this.pendingLabels.iterator();
					float maxThickness = 0.0f;
					try
					{
						while (iterator.hasNext())
						{
							AxisLabel label = (AxisLabel) iterator.next();
							if (label.isVisible2())
							{
								maxThickness = AngleConverter.max(maxThickness, label.getLabelThickness());
							}
						}
					}
					finally
					{
						if (TypeChecks.isInstance(iterator, IDisposable.class))
						{
							((IDisposable) iterator).dispose();
						}
					}

					if (this.getOwner().getAxis().getMajorTickMark() != 2)
					{
						// Uses <= so that size+1 boundary lines are drawn, closing both ends.
						for (int i = 0; i <= this.pendingLabels.size(); i++)
						{
							if (this.getMinValue() == 3)
							{
								this.getOwner().drawLine(this.getLeft() + this.averageSpacing() * i, this.getTop() + this.getHeight(),
										this.getLeft() + this.averageSpacing() * i, this.getTop() + this.getHeight() - this.getCrossAt() - maxThickness);
							}
							else
							{
								this.getOwner().drawLine(this.getLeft() + this.averageSpacing() * i, this.getTop(),
										this.getLeft() + this.averageSpacing() * i, this.getTop() + this.getCrossAt() + maxThickness);
							}
						}
					}

					float offset;
					if (this.getMinValue() == 3)
					{
						offset = 0.0f;
					}
					else
					{
						offset = this.getHeight();
					}

					this.getOwner().drawLine(this.getLeft(), this.getTop(), this.getLeft(), this.getTop() + this.getHeight());
					Iterator groupIterator = this.getGroups().iterator();
					try
					{
						while (groupIterator.hasNext())
						{
							List group = (List) groupIterator.next();
							float groupHeight = 0.0f;
							for (int i = 0; i < group.size(); i++)
							{
								groupHeight = AngleConverter.max(((AxisLabel) group.get_Item(i)).getLabelThickness(), groupHeight);
							}

							float x = 0.0f;
							for (int i = 0; i < group.size(); i++)
							{
								AxisLabel label = (AxisLabel) group.get_Item(i);
								x += this.averageSpacing() * label.getCategorySpan();
								this.getOwner().drawLine(this.getLeft() + x,
										this.getMinValue() == 3 ? this.getTop() + offset : this.getTop() + this.getHeight() - offset,
										this.getLeft() + x,
										this.getMinValue() == 3 ? this.getTop() + this.getHeight() - offset : this.getTop() + offset);
							}

							if (this.getMinValue() == 3)
							{
								offset = offset + groupHeight + this.getCrossAt();
							}
							else
							{
								offset = offset - groupHeight - this.getCrossAt();
							}
						}
					}
					finally
					{
						if (TypeChecks.isInstance(groupIterator, IDisposable.class))
						{
							((IDisposable) groupIterator).dispose();
						}
					}
				}
			}
			finally
			{
				clip.restore();
			}
		}

		/**
		 * For reversed order or chart group type 80, the list is reversed in place and positioning
		 * starts at spacing-1. Only every getTickLabelSpacing()-th label gets new offsets.
		 */
		@Override
		protected void positionLabels(PointF2 bounds)
		{
			int i;
			if (!this.getOwner().getAxis().isPlotOrderReversed() && this.seriesList.get_Item(0).getChartGroup().getType() != 80)
			{
				i = 0;
			}
			else
			{
				i = this.getOwner().getTickLabelSpacing() - 1;
				this.pendingLabels.reverse();
			}

			for (; i < this.pendingLabels.size(); i += this.getOwner().getTickLabelSpacing())
			{
				AxisLabel label = this.pendingLabels.get_Item(i);
				float position;
				if (this.getOwner().isBetweenCategories())
				{
					position = this.averageSpacing() * i + this.averageSpacing() / 2.0f;
				}
				else
				{
					position = this.averageSpacing() * i;
				}

				if (this.getOwner().getRotationAngle2() != 0 && this.getOwner().getRotationAngle2() % 90 != 0)
				{
					label.setOffsetX((this.getOwner().getRotationAngle2() < 0 ? !this.getCrossLayout().getOwner().getAxis().isPlotOrderReversed()
							: this.getCrossLayout().getOwner().getAxis().isPlotOrderReversed()) ? position - this.getTickMarkType()
							: position - label.getLabelExtent() + this.getTickMarkType());
					int alignment = this.getOwner().getAxis().getTickLabels().getAlignment();
					if (alignment == 1)
					{
						label.setOffsetX(label.getOffsetX() - this.averageSpacing() / 2.0f + label.getLabelExtent() / 2.0f);
					}
					else if (alignment == 2)
					{
						label.setOffsetX(label.getOffsetX() + this.averageSpacing() / 2.0f - label.getLabelExtent() / 2.0f);
					}
				}
				else
				{
					float extent;
					int alignment = this.getOwner().getAxis().getTickLabels().getAlignment();
					if (alignment == 1)
					{
						extent = this.averageSpacing();
					}
					else
					{
						if (alignment == 2)
						{
							position += this.averageSpacing() / 2.0f;
						}
						extent = label.getLabelExtent();
					}
					label.setOffsetX(position - extent / 2.0f);
				}

				float ellipsisHeight = this.measureText("...").getHeight();
				float offsetY;
				// Truncated labels at a multiple of 90 degrees, including 0, are raised by one
				// ellipsis height.
				if (label.isTruncated() && this.getOwner().getRotationAngle2() % 90 == 0)
				{
					offsetY = this.getCrossAt() - ellipsisHeight;
				}
				else
				{
					offsetY = this.getCrossAt();
				}

				if (this.StaggeredWithoutSkip)
				{
					// Even indexes move down by their own thickness, forming a second staggered
					// row.
					if (i % 2 == 0)
					{
						offsetY += label.getLabelThickness();
					}
				}
				else if (this.getMinValue() == 3)
				{
					offsetY = this.getHeight() - offsetY - label.getLabelThickness();
				}
				label.setOffsetY(offsetY);
			}

			this.layoutStackedGroups();
			LayoutPart[] parts = this.getLayoutParts();
			for (LayoutPart part : parts)
			{
				part.applyLayout();
			}
		}

		/**
		 * Example: width 400 with 5 labels gives 80 between categories and 100 on edges.
		 */
		final float averageSpacing()
		{
			float width;
			int count;
			// Between categories every label owns a full slot, otherwise labels sit on the slot edges
			if (this.getOwner().isBetweenCategories())
			{
				width = this.getWidth();
				count = this.pendingLabels.size();
			}
			else
			{
				width = this.getWidth();
				count = this.pendingLabels.size() - 1;
			}
			return width / count;
		}

		float LastExtent = 0;

		/**
		 * When set, positionLabels staggers the labels of even index into a second row.
		 */
		protected boolean StaggeredWithoutSkip = false;
	}
