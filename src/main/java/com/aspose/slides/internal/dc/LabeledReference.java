/*
 * Pairs a label string with a ReferenceData value, storing the reference as a deepClone result
 * rather than the assigned object. copy and cloneT both go through the private copy constructor,
 * which takes the source's label and passes its reference through setReference, so a copy gets its
 * own clone.
 */
package com.aspose.slides.internal.dc;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.exceptions.ArgumentNullException;

public final class LabeledReference implements IGenericCloneable
{
	/**
	 * A null source throws ArgumentNullException naming src.
	 */
	private LabeledReference(LabeledReference src)
	{
		if (src == null)
			throw new ArgumentNullException("src");

		setReference(src.getReference());
		label = src.getLabel();
	}

	private String label;

	@Override
	public Object cloneT()
	{
		return copy();
	}

	public final String getLabel()
	{
		return label;
	}

	private ReferenceData reference;

	/**
	 * Assigning the instance already held does nothing, and null clears the reference.
	 */
	public final void setReference(ReferenceData value)
	{
		// Keeps its own copy of the assigned value
		if (reference != value)
			reference = value != null ? value.deepClone() : null;
	}

	public final LabeledReference copy()
	{
		return new LabeledReference(this);
	}

	/**
	 * The held instance is returned directly, so changes made through it reach this object.
	 */
	public final ReferenceData getReference()
	{
		return reference;
	}
}
