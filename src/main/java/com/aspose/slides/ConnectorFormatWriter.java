/*
 * Fills a connector shape from a binary shape container record. The connector is taken from the
 * loader when the loader already holds one, and otherwise a new one is created and installed
 * there. The record header's instance value sets the geometry type, and fill, line and effect
 * settings are then read through the loader. Each of the geometry's adjust slots is then filled
 * from option properties numbered from 327 up. Values found there are rescaled to a 100000 base,
 * and slots left empty get a zero value.
 */
package com.aspose.slides;

class ConnectorFormatWriter extends ShapeRenderBase
{
	static void writeConnectorFormat(ShapeRecord record)
	{
		ShapeLoader loader = record.getLoader();
		com.aspose.slides.internal.records.ShapeContainerRecord val = com.aspose.slides.internal.runtime.TypeChecks.asType(record.getDataRecord(), com.aspose.slides.internal.records.ShapeContainerRecord.class);

		// asType yields null when the loader's shape is not a Connector. The new connector must be
		// set on the loader before prepareShape and the readers below run, so they all work on the
		// same shape.
		Connector connector = com.aspose.slides.internal.runtime.TypeChecks.asType(loader.getShape(), Connector.class);
		if (connector == null)
		{
			connector = record.getShapeFactory().createConnector();
			loader.setShape(connector);
		}

		prepareShape(record);

		// The geometry type comes from the instance field of the container's header, not from an
		// option property.
		int shapeType = AutoShapeUtils.toShapeType(val.getRecordHeader().getInstance());
		connector.getGeometryBuilder().setShapeType(shapeType);

		FillFormatReader.read(connector.getFillFormat(), loader);

		IShapeFrame spPr = connector.getFrame();
		ILineFormat lineFormat = connector.getLineFormat();

		// A flip counts only when its getter returns exactly 1.
		boolean hFlip = spPr.getFlipH() == 1;
		boolean vFlip = spPr.getFlipV() == 1;
		// The XOR is true when exactly one axis is flipped. For example, hFlip true with vFlip
		// false passes true, and both flipped passes false.
		LineFormatReader.read(lineFormat, (byte)2, hFlip ^ vFlip, loader);

		ShapeEffectsHelper.read(connector.getEffectFormat(), loader);

		if (connector.getGeometryBuilder().getAdjustValues() != null)
		{
			// Slot i looks up property 327 + i, so slot 0 reads 327 and slot 2 reads 329. Without
			// an options block every command stays null.
			for (int i = 0; i < connector.getGeometryBuilder().getAdjustValues().length; i += 1)
			{
				com.aspose.slides.internal.paragraphformat.PackedFormatEntryData command = null;
				if (val.getOptions() != null)
				{
					command = com.aspose.slides.internal.runtime.TypeChecks.asType(val.getOptions().getProperties().getProperty(327 + i), com.aspose.slides.internal.paragraphformat.PackedFormatEntryData.class);
				}

				GeometryAdjustValue avOld = connector.getGeometryBuilder().getAdjustValues()[i];
				if (command != null)
				{
					// rescale the stored value from a 21600 base to a 100000 base
					long avValue = com.aspose.slides.internal.runtime.TypeChecks.toLong(Double.valueOf(((int)command.getValue() / 21600.0) * 100000.0), 14);
					// An existing slot keeps its name. An empty slot is named with its formatted
					// index.
					String avName = avOld != null ? avOld.getName() : com.aspose.slides.ms.System.StringHelper.concat("", com.aspose.slides.ms.System.NumberFormatter.format(i));
					connector.getGeometryBuilder().getAdjustValues()[i] = new GeometryAdjustValue(avName, avValue);
				}
				else if (avOld == null)
				{
					long avValue = 0L;
					String avName = com.aspose.slides.ms.System.StringHelper.concat("", com.aspose.slides.ms.System.NumberFormatter.format(i));
					connector.getGeometryBuilder().getAdjustValues()[i] = new GeometryAdjustValue(avName, avValue);
				}
			}
		}
	}
}
