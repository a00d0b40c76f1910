/*
 * Builds an AutoShape from a binary shape record. It reuses the loader's shape or creates a new
 * one, applies the common record data, and then resolves the geometry in one of three ways: a
 * mapped preset, a preset built from the raw type, or custom geometry read from the data atom.
 * Fill, line and effects are loaded next, and the record is processed. It then rebuilds the
 * adjustment values and, for type 89, refits the frame. It ends by writing the text into the
 * loader's children view and completing that view.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.OptionProperty;
import com.aspose.slides.internal.records.ShapeAtom;
import com.aspose.slides.internal.records.ShapeDataRecord;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.Int32;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.SystemArray;

class AutoShapeRenderer extends ShapeRenderBase
{
	/**
	 * Does nothing unless the loader holds an AutoShape. The text is written into the children
	 * view before the view is completed.
	 */
	static void finishAutoShape(ShapeLoader shapeLoader)
	{
		AutoShape as = TypeChecks.asType(shapeLoader.getShape(), AutoShape.class);
		if (as == null) return;

		TextFrameConverter.writeShapeText(shapeLoader.getChildrenView());
		shapeLoader.getChildrenView().complete();
	}

	static void renderAutoShape(ShapeRecord shapeRecord)
	{
		ShapeLoader parent = shapeRecord.getLoader();
		ShapeDataRecord data = TypeChecks.asType(shapeRecord.getDataAtom(), ShapeDataRecord.class);
		AutoShape shape = TypeChecks.asType(parent.getShape(), AutoShape.class);
		// When the loader has no AutoShape yet, a new one is created and registered on the loader,
		// so every later step works on a non-null shape.
		if (shape == null)
		{
			shape = shapeRecord.getShapes().createAutoShape();
			parent.setShape(shape);
		}

		applyShapeRecord(shapeRecord);

		int shapeType = ShapeTypeHelper.convertShapeType(data.getShapeAtom().getShapeType());
		ShapeAtom shapeAtom = data.getShapeAtom();
		// A converted type of 0 means the raw type has no direct preset mapping.
		if (shapeType == 0)
		{
			// Raw types 0 and 100 take the custom-geometry path. Any other unmapped raw type gets
			// its geometry from AutoShapeImp.
			if (shapeAtom.getShapeType() != 0 && data.getShapeAtom().getShapeType() != 100)
			{
				AutoShapeImp imp = AutoShapeImp.fromShapeType(data.getShapeAtom().getShapeType());
				applyPresetGeometry(shape.getShapeGeometry(), imp, data);
			}
			else
			{
				// The reader fills the shape geometry while it is being constructed, so the
				// instance itself is not kept.
				new CustomGeometryReader(shape.getShapeGeometry(), data);
				if (shape.getShapeGeometry().getPaths() == null)
				{
					// a custom shape without any path is dropped
					parent.discardShape();
					// The id is also removed from the owner's shape table, so no entry is left
					// pointing at the dropped shape.
					parent.getOwner().getShapeTable().removeItemByKey(shapeRecord.getShapeId());
					return;
				}
			}
		}
		else if (shapeAtom.hasGeometry())
		{
			// A mapped type replaces the preset only when the atom reports geometry.
			shape.getShapeGeometry().setPresetType(shapeType);
		}

		FillLoader.load(shape.getFillFormat(), parent);

		IShapeFrame frame = shape.getFrame();

		// The line kind is read from the shape type after the geometry has been set above.
		LineLoader.load(shape.getLineFormat(), ShapeTypeHelper.getLineKind(shape.getShapeType()), false, parent);

		ShapeEffectsHelper.load(shape.getEffectFormat(), parent);

		ShapeRecordProcessor.process(shapeRecord);

		if (shape.getShapeGeometry().getAdjustValues() != null)
		{
			AutoShapeImp imp = AutoShapeImp.fromShapeType(data.getShapeAtom().getShapeType());
			int[] adjustments;
			// The preset defaults are copied, truncated to the shorter length. For example, 3
			// adjust values and 2 defaults give an array of 2 holding both defaults. Without
			// defaults, the array is zeros sized to the adjust values.
			if (imp != null && imp.getDefaultAdjustments() != null)
			{
				adjustments = new int[AngleConverter.min(shape.getShapeGeometry().getAdjustValues().length,
						imp.getDefaultAdjustments().length)];
				SystemArray.copy(SystemArray.wrap(imp.getDefaultAdjustments()),
						SystemArray.wrap(adjustments), adjustments.length);
			}
			else
			{
				adjustments = new int[shape.getShapeGeometry().getAdjustValues().length];
			}

			for (int i = 0; i < adjustments.length; i++)
			{
				OptionProperty property;
				if (data.getOptions() != null)
				{
					// adjust value properties start at id 327
					property = TypeChecks.asType(data.getOptions().getProperties().getProperty(i + 327),
							OptionProperty.class);
				}
				else
				{
					property = null;
				}
				// A present option property overrides the slot. A missing one keeps the default or
				// zero.
				if (property != null)
				{
					adjustments[i] = (int) property.getValue();
				}
			}

			// Each slot is reset to "adjN" with 0 so that calculateAdjustValues can fill it from
			// the adjustments and the frame size.
			for (int i = 0; i < shape.getShapeGeometry().getAdjustValues().length; i++)
			{
				shape.getShapeGeometry().getAdjustValues()[i] = new GeometryAdjustValue(Strings.concat("adj",
						Int32.toString(i)), 0L);
			}

			ShapeTypeHelper.calculateAdjustValues(shape.getShapeGeometry().getAdjustValues(),
					shape.getShapeGeometry().getGuides(), adjustments, frame.getWidth(), frame.getHeight());

			if (shapeType == 89)
			{
				// fit the frame to the bounds of the arc within the unit ellipse
				double startAngle = shape.getShapeGeometry().getAdjustValues()[0].getRawValue() % 360.0F;
				double endAngle = shape.getShapeGeometry().getAdjustValues()[1].getRawValue() % 360.0F;
				double startRadians = startAngle / 180.0 * 3.141592653589793;
				double endRadians = endAngle / 180.0 * 3.141592653589793;
				double halfCos = AngleConverter.cos(startRadians) / 2.0;
				double bottom = 0.5;
				double startX = halfCos + 0.5;
				double startY = AngleConverter.sin(startRadians) / 2.0 + 0.5;
				double endX = AngleConverter.cos(endRadians) / 2.0 + 0.5;
				double endY = AngleConverter.sin(endRadians) / 2.0 + 0.5;
				double left = AngleConverter.min(startX, endX);
				double top = AngleConverter.min(startY, endY);
				double right = AngleConverter.max(startX, endX);
				double maxY = AngleConverter.max(startY, endY);

				if (left > 0.5) left = 0.5;
				if (right < 0.5) right = 0.5;
				if (top > 0.5) top = 0.5;
				if (!(maxY < 0.5)) bottom = maxY;

				// Unwrapping lets a sweep cross 0 degrees. For example, start 300 and end 30
				// become end 390, which is over 360, so right extends to 1.
				if (startAngle > endAngle) endAngle += 360.0;
				if (endAngle > 360.0) right = 1.0;
				if (startAngle < 90.0 && endAngle > 90.0) bottom = 1.0;
				if (startAngle < 180.0 && endAngle > 180.0) left = 0.0;
				if (startAngle < 270.0 && endAngle > 270.0) top = 0.0;

				// The old frame size is divided by the box fraction, and the origin is shifted so
				// the box lands on the old frame. With left 0.5, right 1 and width w, scaleX is 2w
				// and offsetX is x − w.
				double scaleX = frame.getWidth() / (right - left);
				double scaleY = frame.getHeight() / (bottom - top);
				double offsetX = frame.getX() - left * scaleX;
				double offsetY = frame.getY() - top * scaleY;

				shape.setFrame(new ShapeFrame(offsetX, offsetY, scaleX, scaleY, frame.getFlipH(), frame.getFlipV(),
						frame.getRotation()));
			}
		}
		finishAutoShape(parent);
		shape.finishLoading();
	}
}
