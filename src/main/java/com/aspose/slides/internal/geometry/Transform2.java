/*
 * Stores a mode value and three Matrix4x4 values, calling copy() on each matrix passed to a setter
 * or returned by a getter. deepClone goes through Object.clone.
 */
package com.aspose.slides.internal.geometry;

public class Transform2 implements com.aspose.slides.ms.System.IDeepCloneable, Cloneable
{
	private int mode;
	private Matrix4x4 primary = new Matrix4x4();
	private Matrix4x4 secondary = new Matrix4x4();
	private Matrix4x4 tertiary = new Matrix4x4();

	@Override
	public final Object deepClone()
	{
		return copy();
	}

	public final Matrix4x4 getPrimary()
	{
		return this.primary.copy();
	}
	public final void setMode(int value)
	{
		this.mode = value;
	}
	public final void setPrimary(Matrix4x4 value)
	{
		this.primary = value.copy();
	}
	public final Matrix4x4 getTertiary()
	{
		return this.tertiary.copy();
	}
	public final void setTertiary(Matrix4x4 value)
	{
		this.tertiary = value.copy();
	}
	public final Matrix4x4 getSecondary()
	{
		return this.secondary.copy();
	}
	public final void setSecondary(Matrix4x4 value)
	{
		this.secondary = value.copy();
	}
	public final int getMode() {
		return this.mode;
	}

	/**
	 * Object.clone copies fields shallowly, so a clone starts out sharing the three matrix
	 * objects. Because Cloneable is implemented, the catch block only exists to satisfy the
	 * checked exception.
	 */
	protected Object copy() {
		try
    	{
    		return clone();
    	}
    	catch (CloneNotSupportedException cnse)
    	{
    		throw new IllegalStateException(cnse);
    	}
	}
}
