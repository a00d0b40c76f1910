/*
 * Defines the shared frame for gradient brushes: a subclass turns a sample's GradientParams into a
 * GradientState with computeState, then turns that state into a color with computeColor, reading
 * colors from the Renderer held in brush. The constructor keeps deep clones of the transform and
 * the color map, so later changes to the caller's objects do not reach an existing instance.
 * reset() and prepare() each call the Renderer first and the subclass hook second, so a subclass
 * hook always runs after the Renderer has reset or flushed.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.runtime.Struct;
import com.aspose.slides.ms.System.ObjectHelper;

public abstract class GradientBase
{
	/**
	 * Per-sample values passed from computeState to computeColor; every field is allocated up
	 * front so copyInto can write into existing objects instead of replacing them.
	 */
	public static class GradientState extends Struct
	{
		public Matrix2 color = new Matrix2();
		public Vector3 position = new Vector3();
		public Vector2 size = new Vector2();
		public Vector3 direction = new Vector3();

		private boolean isSame(GradientState obj)
		{
			return ObjectHelper.areEqual(obj.color, this.color)
				&& ObjectHelper.areEqual(obj.position, this.position)
				&& ObjectHelper.areEqual(obj.size, this.size)
				&& ObjectHelper.areEqual(obj.direction, this.direction);
		}

		@Override public Object Clone()
		{
			return copy();
		}

		@Override public void CloneTo(Object obj)
		{
			copyInto((GradientState)obj);
		}

		@Override public Object clone()
		{
			return copy();
		}

		public GradientState copy()
		{
			GradientState obj = new GradientState();
			copyInto(obj);
			return obj;
		}

		/**
		 * Copies into the target's existing field objects, so the target's four fields must be
		 * non-null, as the field initializers ensure for any new GradientState.
		 */
		public void copyInto(GradientState obj)
		{
			this.color.copyTo(obj.color);
			this.position.copyTo(obj.position);
			this.size.copyTo(obj.size);
			this.direction.copyTo(obj.direction);
		}

		@Override
		public boolean equals(Object rhs)
		{
			if (ObjectHelper.referenceEquals(null, rhs))
			{
				return false;
			}

			if (ObjectHelper.referenceEquals(this, rhs))
			{
				return true;
			}

			if (!(rhs instanceof GradientState))
			{
				return false;
			}

			return isSame((GradientState)rhs);
		}
	}

	/**
	 * Sample inputs for computeState, with the same deep-copy and field-by-field equality scheme
	 * as GradientState.
	 */
	public static class GradientParams extends Struct
	{
		public Vector3 origin = new Vector3();
		public Vector3 end = new Vector3();
		public Vector2 extent = new Vector2();

		private boolean isSame(GradientParams obj)
		{
			return ObjectHelper.areEqual(obj.origin, this.origin)
				&& ObjectHelper.areEqual(obj.end, this.end)
				&& ObjectHelper.areEqual(obj.extent, this.extent);
		}

		@Override public Object Clone()
		{
			return copy();
		}

		@Override public void CloneTo(Object obj)
		{
			copyInto((GradientParams)obj);
		}

		@Override public Object clone()
		{
			return copy();
		}

		public GradientParams copy()
		{
			GradientParams obj = new GradientParams();
			copyInto(obj);
			return obj;
		}

		public void copyInto(GradientParams obj)
		{
			this.origin.copyTo(obj.origin);
			this.end.copyTo(obj.end);
			this.extent.copyTo(obj.extent);
		}

		@Override
		public boolean equals(Object rhs)
		{
			if (ObjectHelper.referenceEquals(null, rhs))
			{
				return false;
			}

			if (ObjectHelper.referenceEquals(this, rhs))
			{
				return true;
			}

			if (!(rhs instanceof GradientParams))
			{
				return false;
			}

			return isSame((GradientParams)rhs);
		}
	}

	public GradientBase(Renderer clrStages, Transform2 transform, Transform colMap, int level)
	{
		brush = clrStages;
		this.transform = (Transform2)transform.deepClone();
		// Keeps what reset() returns for a deep clone of colMap, so the caller's Transform itself
		// is not reset.
		colorMap = ((Transform)colMap.deepClone()).reset();
		this.level = level;
	}

	public abstract Matrix2 computeColor(GradientState gradValue);

	public abstract GradientState computeState(GradientParams gradSample);

	protected void onPrepare()
	{
	}

	protected void onReset()
	{
	}

	public final void prepare()
	{
		brush.flush();
		onPrepare();
	}

	public final void reset()
	{
		brush.reset();
		onReset();
	}

	public final Transform2 getTransform()
	{
		return transform;
	}

	public final Renderer getBrush()
	{
		return brush;
	}

	public final int getLevel()
	{
		return level;
	}

	protected Renderer brush;
	protected Transform2 transform;
	protected Transform colorMap;
	protected int level;
}
