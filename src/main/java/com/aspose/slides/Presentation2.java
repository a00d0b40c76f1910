/*
 * Holds a primary MasterHolder, built either empty or from a file with load options, plus a list
 * of extra holders made by addHolder. cloneMasterSlide copies the primary holder's first master
 * into the source master's presentation and relinks the source's depending slides to the clone's
 * layouts of the same type. It then copies non-placeholder cloneable shapes from the source master
 * and from its layouts into the clone and the clone's matching layouts.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.types.TypeUtils;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class Presentation2 {
	private List<MasterHolder> holders2;
	private MasterHolder holder;

	public Presentation2() {
		holders2 = new List<MasterHolder>();
		setLoadOptions(new LoadOptions());
		holder = new MasterHolder(this);
	}

	/**
	 * Options are stored before the holder is built, and the holder receives the same options
	 * together with this instance.
	 */
	public Presentation2(String filePath, LoadOptions options) {
		holders2 = new List<MasterHolder>();
		setLoadOptions(options);
		holder = new MasterHolder(filePath, options, this);
	}
	
	private List<MasterHolder> getHolders() {
		return holders2;
	}

	public final IMasterSlide cloneMasterSlide(IMasterSlide source) {
		// Returns null when the primary holder has no master slides.
		if (holder.getMasterSlides().size() == 0) {
			return null;
		}
		IMasterSlide result = source.getPresentation().getMasters()
				.addClone(holder.getMasterSlides().get_Item(0));
		// Depending slides whose layout type exists in the clone are pointed at that layout;
		// otherwise their current layout is moved under the clone master.
		for (ISlide i : source.getDependingSlides()) {
			byte type = i.getLayoutSlide().getLayoutType();
			ILayoutSlide layout = result.getLayoutSlides().getByType(type);
			if (layout != null) {
				// Create a reference between our new slide and the layout of
				// the same type that we have in the cloned master
				i.setLayoutSlide(layout);
			} else {
				// we don't have that layout in the cloned master, let's create
				// a reference for the new layout that we return too (so its
				// master can be deleted)
				i.getLayoutSlide().setMasterSlide(result);
			}
		}
		// Copies the source master's own shapes except placeholders and shapes not marked
		// cloneable; the iterator is disposed in finally when it is disposable.
		Iterator shapes = source.getShapes().iterator();
		try {
			while (shapes.hasNext()) {
				Shape shape = (Shape) shapes.next();
				if (shape.getPlaceholder() == null && shape.getShapeIdData().isCloneable()) {
					result.getShapes().addClone(shape);
				}
			}
		} finally {
			if (TypeUtils.isInstanceOf(shapes, IDisposable.class)) {
				((IDisposable) shapes).dispose();
			}
		}
		// For each layout of the clone, shapes from the source layout of the same type are copied
		// under the same rules; clone layouts with no such source layout get nothing.
		Iterator layouts = result.getLayoutSlides().iterator();
		try {
			while (layouts.hasNext()) {
				ILayoutSlide i = (ILayoutSlide) layouts.next();
				byte type = i.getLayoutType();
				ILayoutSlide sourceLayout = source.getLayoutSlides().getByType(type);
				if (sourceLayout != null) {
					Iterator layoutShapes = sourceLayout.getShapes().iterator();
					try {
						while (layoutShapes.hasNext()) {
							Shape shape = (Shape) layoutShapes.next();
							if (shape.getPlaceholder() == null && shape.getShapeIdData().isCloneable()) {
								i.getShapes().addClone(shape);
							}
						}
					} finally {
						if (TypeUtils.isInstanceOf(layoutShapes, IDisposable.class)) {
							((IDisposable) layoutShapes).dispose();
						}
					}
				}
			}
		} finally {
			if (TypeUtils.isInstanceOf(layouts, IDisposable.class)) {
				((IDisposable) layouts).dispose();
			}
		}
		return result;
	}

	private LoadOptions loadOptions;

	final LoadOptions getLoadOptions() {
		return loadOptions;
	}

	final void setLoadOptions(LoadOptions value) {
		loadOptions = value;
	}
	/**
	 * Each call creates a new holder on this instance and appends it to the list; the primary
	 * holder is left unchanged.
	 */
	public final MasterHolder addHolder() {
		MasterHolder holder = new MasterHolder(this);
		getHolders().addItem(holder);
		return holder;
	}
}
