/*
 * Moves a graphical object's properties between the object and a choice holder, in both
 * directions. Reading through applyLockedProperties sets the transform first, then the common and
 * additional properties and the locks, and keeps the frame and holder extensions in the object's
 * GraphicalObjectState. Writing through applyShapeProperties sends the same groups back, and
 * applyTransformAndFill restores the kept extensions. Both directions cast the object to
 * GraphicalObject, so other IGraphicalObject types fail with a ClassCastException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.AlternateChoiceElement;
import com.aspose.slides.internal.odfdraw.ChoiceHolder;
import com.aspose.slides.internal.odfdraw.FrameProperties;
import com.aspose.slides.internal.odfdraw.GraphicFrameElement;
import com.aspose.slides.internal.odfdraw.NonVisualProperties;
import com.aspose.slides.internal.runtime.TypeChecks;

class GraphicalObjectUpdater
{
	private static void applyGraphicalTransform(IGraphicalObject graphicalObject, ChoiceHolder choiceHolder)
	{
		final GraphicalObjectState shapeState = ((GraphicalObject)graphicalObject).getSerializationState();
		// The reader gets the object's transform through a callback and fills it from the holder's
		// transform element.
		Transform2DPPTXSerialization.read(new Transform2DPPTXSerialization.GetTransform2D()
		{
			@Override
			public ShapeBounds invoke()
			{
				return((GraphicalObject)graphicalObject).getTransform2D();
			}
		}, choiceHolder.getTransform());

		// Frame extensions are kept as fill data and the holder's own extensions as outline data,
		// so that applyTransformAndFill can put them back in the same places.
		shapeState.setFillData(choiceHolder.getProperties().getFrameProperties().getExtensions());
		shapeState.setOutlineData(choiceHolder.getExtensions());
	}

	public static void applyShapeProperties(IGraphicalObject graphicalObject, ChoiceHolder choiceHolder, PptxSerializationContext context)
	{
		NonVisualProperties properties = choiceHolder.getProperties();
		ShapeSerializer.writeCommonProperties(graphicalObject, properties.getCommonProperties(), context);
		ShapeSerializer.writeAdditionalProperties(graphicalObject, properties.getAdditionalProperties(), context);

		FrameProperties shapeLock = properties.getFrameProperties();
		// Writing uses getOrCreateLocks so that a locks element exists to write into, while
		// reading only looks at the existing one.
		GraphicalObjectLockSerializer.write(graphicalObject.getGraphicalObjectLock(), shapeLock.getOrCreateLocks());

		applyTransformAndFill(graphicalObject, choiceHolder, context);
	}

	public static void applyLockedProperties(IGraphicalObject graphicalObject, ChoiceHolder choiceHolder, ShapeReadContext context)
	{
		// Without a holder nothing is read and the object keeps its current values.
		if (choiceHolder == null)
			return;

		applyGraphicalTransform(graphicalObject, choiceHolder);
		NonVisualProperties properties = choiceHolder.getProperties();
		ShapeSerializer.readCommonProperties(graphicalObject, properties.getCommonProperties(), context);
		ShapeSerializer.readAdditionalProperties(graphicalObject, properties.getAdditionalProperties(), context);

		FrameProperties shapeLock = properties.getFrameProperties();
		GraphicalObjectLockSerializer.read(graphicalObject.getGraphicalObjectLock(), shapeLock.getLocks());
	}

	private static void applyTransformAndFill(IGraphicalObject graphicalObject, ChoiceHolder choiceHolder, PptxSerializationContext context)
	{
		GraphicalObject object = (GraphicalObject)graphicalObject;
		GraphicalObjectState shapeState = object.getSerializationState();
		// Outline extensions go back only onto graphic frame elements. Alternate choice elements
		// and any other holder type get none here.
		if (TypeChecks.isInstanceOf(choiceHolder, GraphicFrameElement.class))
			choiceHolder.getExtensionOwner().setExtensions(shapeState.getOutlineData());
		else if (TypeChecks.isInstanceOf(choiceHolder, AlternateChoiceElement.class))
		{
		}

		// The fill extensions are written back for every holder type, after the transform has been
		// written with the context's write options.
		Transform2DPPTXSerialization.write(object, choiceHolder.getTransform(), context.getWriteOptions());
		choiceHolder.getProperties().getFrameProperties().getExtensionOwner().setExtensions(shapeState.getFillData());
	}
}
