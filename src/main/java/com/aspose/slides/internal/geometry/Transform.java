/*
 * Holds scale, rotation, translation, shear and origin vectors plus an angle. The vector getters
 * and setters copy, so callers never hold the stored vectors. deepClone is Object.clone, a
 * field-by-field copy whose vectors stay shared with the source until a setter replaces them.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.ms.System.DeepCloneable;

public class Transform implements DeepCloneable, Cloneable
{
	private Vector3 scale = new Vector3();
	public final Vector3 getScale()
	{
		return scale.copy();
	}

	private float angle;
	public final float getAngle() {
		return angle;
	}

	public final void setAngle(float value) {
		angle = value;
	}

	private Vector3 rotation = new Vector3();
	public final Vector3 getRotation()
	{
		return rotation.copy();
	}

	private Vector3 translation = new Vector3();
	public final Vector3 getTranslation()
	{
		return translation.copy();
	}

	private Vector3 shear = new Vector3();
	public final Vector3 getShear()
	{
		return shear.copy();
	}

	private Vector3 origin = new Vector3();
	public final void setScale(Vector3 value) {
		scale = value.copy();
	}

	public final void setTranslation(Vector3 value) {
		translation = value.copy();
	}

	public final void setRotation(Vector3 value) {
		rotation = value.copy();
	}

	public final void setShear(Vector3 value) {
		shear = value.copy();
	}

	public final void setOrigin(Vector3 value) {
		origin = value.copy();
	}


	protected Object cloneObject()
	{
		try {
			// Transform implements Cloneable, so this catch cannot run.
			return clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

      @Override public final Object deepClone()
      {
          return cloneObject();
      }


	// Normalizes the translation vector.
	public final Transform reset()
	{
		// Returns this so calls can be chained; the other fields are untouched.
		setTranslation(getTranslation().normalize().copy());
        return this;
	}

	public static Transform createDefault()
	{
		Transform transform = new Transform();
		transform.setScale(new Vector3(0.1f, 0.1f, 0.1f));
		transform.setRotation(new Vector3(1f, 1f, 1f));
		// (-1,-3,-2) has length about 3.742, so the stored translation is about (-0.267, -0.802,
		// -0.535).
		transform.setTranslation(new Vector3(-1f, -3f, -2f).normalize().copy());
		transform.setShear(new Vector3(1f, 1f, 1f));
		transform.setAngle(45f);
		transform.setOrigin(new Vector3(0f, 0f, 0f));
		return transform;
	}
}
