/*
 * Represents one slide shape: its frame (position, size, rotation and flips), its formatting
 * components, its placeholder link, its identifiers, and its rendering to a bitmap or to SVG. The
 * stored frame is local to the enclosing groups. getFrame fills undefined values from placeholder
 * siblings and then maps the frame through the parent groups to slide coordinates. setFrame and
 * the X, Y, Width, Height and Rotation setters convert back with toLocalFrame and then refresh the
 * group transforms. Formatting components start as the factory's shared defaults and are replaced
 * by shape-owned instances on first access through getOrCreateComponent. Presentation and slide
 * components are resolved lazily from the parent and are cleared whenever the parent changes.
 */
package com.aspose.slides;

import android.graphics.Bitmap;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.codec2.Callback;
import com.aspose.slides.internal.codec2.EvaluationInfo;
import com.aspose.slides.internal.codec2.ImageConverter;
import com.aspose.slides.internal.collections.HashDictionary;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.Font;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.Pens;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.geometry.AffineMatrix;
import com.aspose.slides.internal.images.ImageEntry;
import com.aspose.slides.internal.images.ImageKey;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.iohelpers.StreamBridge;
import com.aspose.slides.internal.iohelpers.StreamCallback;
import com.aspose.slides.internal.runtime.DelegateList;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.BaseObject;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.ExecutionContext;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Int32Parser;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.RandomSource;
import com.aspose.slides.ms.System.StringHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * componentFactory, declared at the end of the class, is assigned in init and must exist before
 * any getOrCreate method runs, because each of those compares against the factory's default value.
 */
public class Shape implements IShape, ParentElement {
	/**
	 * Returns the absolute frame: the frame with placeholder-inherited defaults, passed through
	 * every enclosing group's transform.
	 */
	final ShapeFrame getFrameInternal() {
		return getAbsoluteFrame();
	}

	/**
	 * Starts at -1 and is stored by setBlackWhiteMode without any range check.
	 */
	private byte blackWhiteMode = -1;
	private String name = "";
	private String alternativeText = "";
	private String alternativeTextTitle = "";
	/**
	 * Raised by incrementModificationCount; each public frame setter that makes a real change
	 * raises it twice, once inside setFrame and once after it.
	 */
	long modificationCount = 0L;

	/**
	 * Hook that runs before every frame read in getFrame, getRawFrame and getFrameWithDefaults; it
	 * is empty at this level.
	 */
	void prepareFrame() {
	}

	/**
	 * Registers the new placeholder with the slide's placeholder manager only when the shape
	 * already resolves to a slide; a shape without a slide gets the placeholder but no
	 * registration.
	 */
	final void initPlaceholder(byte position, byte type, byte index, long size, boolean isCustom) {
		placeholder = new Placeholder(position, type, index, size, isCustom);
		if (getSlide() != null) {
			((BaseSlide) getSlide()).placeholderManager.onShapeAdded(this);
		}
	}

	long getModificationCount() {
		return modificationCount;
	}

	/**
	 * Returns this.lineFormat in every case, or null when there is none. As a side effect it
	 * attaches the instance to the given shape when it is the factory default or when the keyed
	 * collection reports it as shared.
	 */
	final LineFormat getLineFormatForShape(Shape shape) {
		LineFormat current = this.lineFormat;
		if (current == null) {
			return null;
		}

		LineFormat format;
		if (ObjectHelper.objectEquals(current, componentFactory.getLineFormatAccess().getDefaultValue())) {
			format = (LineFormat) componentFactory.getLineFormatAccess().getDefaultValue();
			format.attachToShape(shape);
		} else if (getLineFormatFactory().isShared(this.lineFormat)) {
			format = this.lineFormat;
			format.attachToShape(shape);
		}

		return this.lineFormat;
	}

	ILineFormatEffectiveData getEffectiveLineFormatData() {
		return null;
	}

	IFillFormatEffectiveData getEffectiveFillFormat() {
		return null;
	}

	/**
	 * The keyed collection that owns the default line format and tracks sharing;
	 * getOrCreateLineFormat uses it to swap a shared format for an owned copy.
	 */
	private IKeyedCollection<ILineFormat, LineFormatData, LineFormat> getLineFormatFactory() {
		return componentFactory.getLineFormatAccess();
	}

	/**
	 * On a normal slide the position scales about the centre of the slide: x' = (slideW/scaleX/2 -
	 * x)*(scaleX - scale) + x*scaleX, and width and height scale by scale. Example: slideW 960,
	 * scaleX 0.75, scale 0.5, x 100 gives (640-100)*0.25 + 75 = 210, and width 200 becomes 100.
	 * Master and layout shapes scale plainly by scaleX and scaleY.
	 */
	final void scaleFrameBy(float scaleX, float scaleY, float scale) {
		setFrameUpdating(true);
		float newHeight;
		if (!TypeChecks.isType(getSlide(), MasterSlide.class)
				&& !TypeChecks.isType(getSlide(), LayoutSlide.class)) {
			if (getSlide() == null) {
				throw new NullReferenceException("Slide couldn't be empty.");
			}

			// The slide size is copied, so later frame setters cannot change the values used for
			// both axes.
			MeasureResult slideSize = ((SlideSize) getSlide().getPresentation().getSlideSize()).getSizeF().copy();
			setX((slideSize.getWidth() / scaleX / 2.0F - getX()) * (scaleX - scale) + getX() * scaleX);
			setWidth(getWidth() * scale);
			setY((slideSize.getHeight() / scaleY / 2.0F - getY()) * (scaleY - scale) + getY() * scaleY);
			newHeight = getHeight() * scale;
		} else {
			setX(getX() * scaleX);
			setWidth(getWidth() * scaleX);

			setY(getY() * scaleY);
			newHeight = getHeight() * scaleY;
		}
		// Height is set last with the value the branch picked, and then the updating flag is
		// cleared.
		setHeight(newHeight);
		setFrameUpdating(false);
	}

	/**
	 * Leaves the frame alone when it equals the first placeholder sibling's frame in x, y, width
	 * and height. It scales when there are no siblings or when any of the four differs.
	 */
	void scaleFrameIfCustomized(float scaleX, float scaleY, float scale) {
		Shape[] shapes = getPlaceholderSiblings();
		if (shapes.length == 0 || getX() != shapes[0].getX() || getY() != shapes[0].getY()
				|| getWidth() != shapes[0].getWidth() || getHeight() != shapes[0].getHeight()) {
			scaleFrameBy(scaleX, scaleY, scale);
		}
	}

	/**
	 * Converts the absolute frame to group-local coordinates and stores it. Only after that are
	 * the enclosing groups' transforms recomputed.
	 */
	final void applyFrame(ShapeFrame value) {
		setRawFrameData(toLocalFrame(value));
		updateGroupTransforms();
	}

	private void onSketchFormatChanged() {
		applySketchFormat();
	}

	final void setFrameData(ShapeXfrm frame) {
		rawFrame = frame;
	}

	/**
	 * Casts to GeometryShape, so it is only valid on geometry shapes. When the sketch data has a
	 * path mode other than -1, a copy's props are applied to the geometry info and the sketch
	 * data's mode is reset to -1. Otherwise the geometry builder's own path mode is set to -1.
	 */
	private void applyPathSketch(ShapeGeometry sketchData) {
		if (sketchData.getPathModeCode() != -1) {
			ShapeGeometry geom = ShapeGeometry.copy(sketchData);
			((GeometryShape) this).getGeometryShapeInfo().applyPaths(geom.getProps());
			sketchData.setPathMode(-1);
		} else {
			ShapeGeometry geom = ((GeometryShape) this).getGeometryBuilder();
			geom.applyPathMode(-1);
		}
	}

	/**
	 * Shared by all constructors, and the order matters. The parent must be set first because
	 * getPresentationComponent resolves from it. componentFactory is created inside the
	 * threeDFormat assignment expression, before the effect and frame defaults read from it. The
	 * shape starts uninitialized.
	 */
	private void init(ParentElement parent, ShapeSerializationState shapeId, OdpShapeContext context) {
		setParent(parent);
		this.shapeId = shapeId;
		this.context = context;
		fillFormat = new FillFormat(this);
		customData = new CustomData(this);
		hyperlinkManager = new HyperlinkManager(this);
		threeDFormat = (ThreeDFormat) (componentFactory = FormatAccessorsFactory.create(getPresentationComponent()))
				.getThreeDFormatAccess().getDefaultValue();
		effectFormat = (EffectFormat) componentFactory.getEffectFormatAccess().getDefaultValue();
		rawFrame = (ShapeXfrm) componentFactory.getFillFormatAccess().getDefaultValue();

		setInitialized(false);
	}

	/**
	 * Takes placeholder siblings in the order findPlaceholderShapes returns them. It picks the
	 * first geometry shape whose geometry builder and sketch data both have a path mode other than
	 * -1, and returns that sketch data, or null when none qualifies.
	 */
	private ShapeGeometry findSketchGeometry() {
		ShapeGeometry sketchGeometry = null;
		Shape[] shapes = getPlaceholderSiblings();
		for (int i = 0; i < shapes.length; i++) {
			GeometryShape gs = TypeChecks.asType(shapes[i], GeometryShape.class);
			if (gs != null) {
				if (gs.getGeometryBuilder().getPathModeCode() != -1 &&
						((SketchFormat) gs.getLineFormat().getSketchFormat()).getSketchData().getPathModeCode() != -1) {
					sketchGeometry = ((SketchFormat) gs.getLineFormat().getSketchFormat()).getSketchData();
					break;
				}
			}
		}
		return sketchGeometry;
	}

	/**
	 * Chooses the geometry to split into elements over the current x, y, width and height. It uses
	 * the sketch's own data when its path mode isn't -1, otherwise the sibling geometry when one
	 * was found, otherwise this shape's geometry builder.
	 */
	private ShapeElement[] buildSketchElements(SketchFormat sketch, ShapeGeometry sketchGeometry) {
		ShapeGeometry sketchData = sketch.getSketchData();
		ShapeGeometry referenceSketchGeometry = ((GeometryShape) this).getGeometryBuilder();

		if (sketch.getSketchData().getPathModeCode() != -1) {
			ShapeElement[] elements = sketchData.createElements(this, getX(), getY(), getWidth(), getHeight());
			return elements;
		} else {
			if (sketchGeometry == null) {
				ShapeElement[] elements = referenceSketchGeometry.createElements(this, getX(), getY(), getWidth(), getHeight());
				return elements;
			} else {
				ShapeElement[] elements = sketchGeometry.createElements(this, getX(), getY(), getWidth(), getHeight());
				return elements;
			}
		}
	}

	/**
	 * Runs when the line format signals a sketch change. Sketch types -1 and 0 take the path-only
	 * route. Any other type rebuilds the geometry paths with SketchPathBuilder, using the slide's
	 * random source and the current frame, and then sets path mode 0. It throws when the shape has
	 * no slide, because the random source comes from the slide.
	 */
	private void applySketchFormat() {
		SketchFormat sketch = TypeChecks.asType(getLineFormat().getSketchFormat(), SketchFormat.class);
		if (getSlide() == null) {
			throw new NullReferenceException("Slide couldn't be empty.");
		}

		RandomSource psettings = ((BaseSlide) getSlide()).getRandomSource();

		RectangleF frame = ((ShapeFrame) getFrame()).getRectangle().copy();
		ShapeGeometry geom = ((GeometryShape) this).getGeometryBuilder();
		ShapeGeometry sketchData = sketch.getSketchData();

		ShapeGeometry sketchGeometry = findSketchGeometry();
		// With no sketch data yet, a sketch type other than 0 and no sibling geometry, the current
		// geometry is copied into the sketch. buildSketchElements re-reads the data from sketch,
		// so it sees this copy.
		if ((sketchData.getPathModeCode() == -1) && (sketch.getSketchType() != 0 && sketchGeometry == null)) {
			sketch.setSketchData(ShapeGeometry.copy((geom)));
		}

		if (sketch.getSketchType() == -1 || sketch.getSketchType() == 0) {
			applyPathSketch(sketchData);
		} else {
			ShapeElement[] sketchShapeElements = buildSketchElements(sketch, sketchGeometry);
			geom.setPaths(SketchPathBuilder.build(psettings, frame.copy(), sketchShapeElements, sketch.getSketchType()));
			geom.setPathMode(0);
		}
	}

	/**
	 * Returns the shared static array, not a copy, so callers must not modify it.
	 */
	float[] getConnectionSites() {
		return connectionAngles;
	}

	/**
	 * Four angles in degrees, paired by index with the four points from getSketchPoints: top 270,
	 * left 180, bottom 90, right 0, in y-down coordinates.
	 */
	private final static float[] connectionAngles = new float[]{
			270f, 180f, 90f, 0f
	};

	/**
	 * Runs only when the frame differs from the first placeholder sibling's frame, or when there
	 * are no siblings. Master and layout shapes scale their position and size directly. Other
	 * slides only shift by half the size change: slide width 960 and scaleXTo 1.2 give (960 -
	 * 800)/2 = 80, so x 100 becomes 180 with the width unchanged.
	 */
	void fitToSlideSize(float scaleXTo, float scaleYTo) {
		Shape[] shapes = getPlaceholderSiblings();
		if (shapes.length == 0 || (getX() != shapes[0].getX() ||
				getY() != shapes[0].getY() ||
				getWidth() != shapes[0].getWidth() ||
				getHeight() != shapes[0].getHeight())) {
			setFrameUpdating(true);

			if (TypeChecks.isType(getSlide(), MasterSlide.class) ||
					TypeChecks.isType(getSlide(), LayoutSlide.class)) {
				setX(getX() * scaleXTo);
				setWidth(getWidth() * scaleXTo);

				setY(getY() * scaleYTo);
				setHeight(getHeight() * scaleYTo);
			} else {
				if (getSlide() == null) {
					throw new NullReferenceException("Slide couldn't be empty.");
				}

				MeasureResult slideSize = ((SlideSize) getSlide().getPresentation().getSlideSize()).getSizeF()
						.copy();

				setX(getX() + (slideSize.getWidth() - (slideSize.getWidth() / scaleXTo)) / 2);
				setY(getY() + (slideSize.getHeight() - (slideSize.getHeight() / scaleYTo)) / 2);
			}
			setFrameUpdating(false);
		}
	}

	/**
	 * Calls unsubscribeSketchFormat before adding the handler. Both methods build a fresh
	 * anonymous delegate with the same invoke body and the same id string, so keep those identical
	 * if either one changes.
	 */
	final void subscribeSketchFormat() {
		unsubscribeSketchFormat();

		if (getLineFormat() != null) {
			((LineFormat) getLineFormat()).sketchChanged.add(new ActionDelegate() {
				@Override
				public void invoke() {
					Shape.this.onSketchFormatChanged();
				}

				@Override
				public String getDelegateId() {
					return "Aspose.Slides.Shape.OnSketchFormatChanged()";
				}
			});
		}
	}

	/**
	 * Builds a delegate equal in id to the one added by subscribeSketchFormat and passes it to
	 * remove on the sketchChanged list.
	 */
	final void unsubscribeSketchFormat() {
		if (getLineFormat() != null) {
			((LineFormat) getLineFormat()).sketchChanged.remove(new ActionDelegate() {
				@Override
				public void invoke() {
					Shape.this.onSketchFormatChanged();
				}

				@Override
				public String getDelegateId() {
					return "Aspose.Slides.Shape.OnSketchFormatChanged()";
				}
			});
		}
	}

	private OdpShapeContext context;

	OdpShapeContext getShapeContext() {
		return context;
	}

	private ISlideComponent slideComponent;
	private IPresentationComponent presentationComponent;

	/**
	 * Resolves lazily through ComponentLoader.resolveComponents. One-element arrays serve as out
	 * parameters, and both cached components are filled in the same call. setParent clears the
	 * caches, so the next access resolves against the new parent.
	 */
	final IPresentationComponent getPresentationComponent() {
		IPresentationComponent current = this.presentationComponent;
		if (current == null) {
			IPresentationComponent[] presentationRef = {current};
			ISlideComponent[] slideRef = {slideComponent};
			ComponentLoader.resolveComponents(parent, presentationRef, slideRef);
			this.presentationComponent = presentationRef[0];
			slideComponent = slideRef[0];
		}
		return this.presentationComponent;
	}

	/**
	 * Mirror of getPresentationComponent that keys the lazy check on the slide component instead.
	 * A single resolve fills both caches.
	 */
	final ISlideComponent getSlideComponent() {
		ISlideComponent current = this.slideComponent;
		if (current == null) {
			IPresentationComponent[] presentationRef = {presentationComponent};
			ISlideComponent[] slideRef = {current};
			ComponentLoader.resolveComponents(parent, presentationRef, slideRef);
			presentationComponent = presentationRef[0];
			this.slideComponent = slideRef[0];
		}
		return this.slideComponent;
	}

	/**
	 * Always throws at this level. The message names the runtime type of the shape.
	 */
	Shape createFallbackPart() {
		throw new NotImplementedException(StringHelper.format("Fallback part generation for the {0} type isn't implemented.", ObjectHelper.getType(this)));
	}

	private ParentElement parent;

	/**
	 * Clears both cached components and recomputes parentCollection. parentCollection is non-null
	 * only when the new parent is a ShapeCollection, so setParent(null) in dispose2 also clears
	 * it.
	 */
	final void setParent(ParentElement value) {
		parent = value;

		presentationComponent = null;
		slideComponent = null;

		parentCollection = TypeChecks.asType(value, ShapeCollection.class);
	}

	private ShapeCollection parentCollection;

	final ShapeCollection getParentCollection() {
		return parentCollection;
	}

	private ShapeSerializationState shapeId;

	ShapeSerializationState getShapeIdData() {
		return shapeId;
	}

	private boolean initialized;

	final boolean isInitialized() {
		return initialized;
	}

	/**
	 * A thumbnail is renderImage with format 1 at scale 1.
	 */
	Bitmap2 renderThumbnail() {
		return renderImage(1, 1f, 1f);
	}

	@Override
	public IEffectFormat getEffectFormat() {
		return getOrCreateEffectFormat();
	}

	private EffectFormat effectFormat;

	/**
	 * Supplier one creates an EffectFormat owned by this shape and supplier two reads the current
	 * field. getOrCreateComponent returns the new instance when the field is null or equals the
	 * factory default. The result is written back, so later calls return the same owned instance.
	 */
	final EffectFormat getOrCreateEffectFormat() {
		final Shape shape = this;
		return effectFormat = getOrCreateComponent(new Supplier<EffectFormat>() {
			public EffectFormat create() {
				return new EffectFormat(shape);
			}

			@Override
			public EffectFormat get() {
				return create();
			}
		}, new Supplier<EffectFormat>() {
			public EffectFormat create() {
				return Shape.this.effectFormat;
			}

			@Override
			public EffectFormat get() {
				return create();
			}
		}, (EffectFormat) componentFactory.getEffectFormatAccess().getDefaultValue());
	}

	/**
	 * Only this constructor creates a BaseShapeLock; the other two leave shapeLock null until
	 * setShapeLock is called.
	 */
	Shape(ParentElement parent) {
		init(parent, new ShapeSerializationState(), new OdpShapeContext());
		shapeLock = new BaseShapeLock();
	}

	Shape(ParentElement parent, ShapeSerializationState shapeId) {
		init(parent, shapeId, new OdpShapeContext());
	}

	Shape(ParentElement parent, ShapeSerializationState shapeId, OdpShapeContext context) {
		init(parent, shapeId, context);
	}

	/**
	 * The id is compared as an unsigned 32-bit value, and any nonzero id means an id already
	 * exists. A new id is taken from the slide's getUniqueId and goes through initShapeId, which
	 * repeats the same check.
	 */
	final long createShapeId() {
		if ((getShapeIdData().getUniqueId() & 0xFFFFFFFFL) != 0) {
			throw new InvalidOperationException("ShapeId had been created already.");
		}

		if (getBaseSlide() == null) {
			throw new NullReferenceException("Slide couldn't be empty.");
		}

		long id = getBaseSlide().getUniqueId();
		initShapeId(id);

		return id;
	}

	/**
	 * Keeps the slide's max id above every assigned id. Assigning 10 when the max is 10 raises the
	 * max to 11; assigning 5 when the max is 11 leaves it. With the mask, -1 compares as
	 * 4294967295, and (that + 1) masked wraps to 0.
	 */
	final void assignShapeId(long value) {
		BaseSlide slide = getBaseSlide();
		getShapeIdData().getUniqueId();
		if (slide == null) {
			throw new NullReferenceException("Slide couldn't be empty.");
		}

		long maxShapeId = slide.getMaxShapeId() & 0xFFFFFFFFL;
		long newShapeId = value & 0xFFFFFFFFL;
		if (maxShapeId <= newShapeId) {
			slide.setMaxShapeId((newShapeId + 1) & 0xFFFFFFFFL, true);
		}
		getShapeIdData().setUniqueId(value);
	}

	final void initShapeId(long ulongValue) {
		if ((getShapeIdData().getUniqueId() & 0xFFFFFFFFL) != 0) {
			throw new InvalidOperationException("ShapeId had been initialized already.");
		}

		assignShapeId(ulongValue);
	}

	/**
	 * 4294967295 is the largest unsigned 32-bit value; getInheritedPlaceholder compares
	 * placeholder indexes against the same number.
	 */
	long undefinedId = 4294967295L;

	final void setInitialized(boolean value) {
		initialized = value;
	}

	/**
	 * Set only through setFrameUpdating, which also calls the onFrameUpdating hook.
	 */
	boolean updatingFrame = false;

	final void setFrameInternal(ShapeFrame value) {
		applyFrame(value);
	}

	private Shape ownerShape = null;

	final void setParentShape(Shape value) {
		ownerShape = value;
	}

	final Shape getParentShape() {
		return ownerShape;
	}

	/**
	 * Null when no slide component can be resolved from the parent chain.
	 */
	final BaseSlide getBaseSlide() {
		return getSlideComponent() != null ? (BaseSlide) getSlideComponent().getSlide() : null;
	}

	// Interface "IShape" default implementation

	@Override
	public final IPresentation getPresentation() {
		return getPresentationComponent() != null ? getPresentationComponent().getPresentation() : null;
	}

	@Override
	public final ParentElement getParent_Immediate() {
		return parent;
	}

	@Override
	public final IGroupShape getParentGroup() {
		return getParentGroupShape();
	}

	/**
	 * Uses the owning collection's group when the shape sits in a ShapeCollection, and otherwise
	 * searches the parent chain. A group whose own parent collection is null ends the walks in
	 * transformFrame, toLocalFrame and updateGroupTransforms, and makes isGrouped return false.
	 */
	final GroupShape getParentGroupShape() {
		GroupShape groupShape;
		if (getParentCollection() != null) {
			groupShape = getParentCollection().getParentGroup();
		} else {
			GroupShape[] groupRef = {null};
			ComponentLoader.findParent(GroupShape.class, parent, groupRef);
			groupShape = groupRef[0];
		}
		return groupShape;
	}

	/**
	 * Reads the stored local frame, where NaN and -1 mean undefined, and fills gaps from
	 * placeholder siblings before defaulting the rest. The frame's start type serves as the
	 * horizontal flip and the end type as the vertical flip.
	 */
	final ShapeFrame getFrameWithDefaults() {
		double x;
		double y;
		double width;
		double height;
		float rotation;
		byte flipH;
		byte flipV;

		Shape[] placeholderSiblings = getPlaceholderSiblings();

		prepareFrame();

		ShapeXfrm frame = getRawFrameData();
		x = frame.getX();
		y = frame.getY();
		width = frame.getWidth();
		height = frame.getHeight();
		rotation = frame.getRotation();
		flipH = frame.getStartType();
		flipV = frame.getEndType();

		// undefined values are inherited from the related placeholder shapes
		if (
				(DoubleHelper.isNaN(x) || DoubleHelper.isNaN(y) || DoubleHelper.isNaN(width) || DoubleHelper.isNaN(height) ||
						FloatHelper.isNaN(rotation) || flipH == (byte) -1 || flipV == (byte) -1)) {
			// Siblings are visited in order. Each one fills only fields that are still undefined,
			// so earlier siblings win, and the loop stops once every field is defined. Sibling
			// values come from getFrame and so are already absolute and inherited in turn.
			for (int i = 0; i < placeholderSiblings.length; i++) {
				IShapeFrame frm = placeholderSiblings[i].getFrame();
				x = DoubleHelper.isNaN(x) ? frm.getX() : x;
				y = DoubleHelper.isNaN(y) ? frm.getY() : y;
				width = DoubleHelper.isNaN(width) ? frm.getWidth() : width;
				height = DoubleHelper.isNaN(height) ? frm.getHeight() : height;
				rotation = FloatHelper.isNaN(rotation) ? frm.getRotation() : rotation;
				flipH = flipH == (byte) -1 ? frm.getFlipH() : flipH;
				flipV = flipV == (byte) -1 ? frm.getFlipV() : flipV;
				if (!(DoubleHelper.isNaN(x) || DoubleHelper.isNaN(y) ||
						DoubleHelper.isNaN(width) || DoubleHelper.isNaN(height) ||
						FloatHelper.isNaN(rotation) || flipH == (byte) -1 || flipV == (byte) -1)) {
					break;
				}
			}
		}

		// Anything still undefined becomes zero: a NaN width with no placeholder siblings yields
		// width 0, and a flip of -1 becomes 0.
		x = DoubleHelper.isNaN(x) ? 0 : x;
		y = DoubleHelper.isNaN(y) ? 0 : y;
		width = DoubleHelper.isNaN(width) ? 0 : width;
		height = DoubleHelper.isNaN(height) ? 0 : height;
		rotation = FloatHelper.isNaN(rotation) ? 0 : rotation;
		flipH = flipH == (byte) -1 ? 0 : flipH;
		flipV = flipV == (byte) -1 ? 0 : flipV;
		return new ShapeFrame(x, y, width, height, flipH, flipV, rotation);
	}

	final ShapeFrame getAbsoluteFrame() {
		return transformFrame(getFrameWithDefaults());
	}

	/**
	 * Maps a group-local frame to slide coordinates by walking the groups from the innermost
	 * outward, accumulating scale, flips, rotation and centre. parity tracks whether the
	 * accumulated orientation is a quarter turn, which decides which group scale applies to width.
	 * Example: width 100 inside an unrotated group with x scale 2 becomes 200.
	 */
	final ShapeFrame transformFrame(IShapeFrame frameWithDefaults) {
		boolean rotated90 = isRotated90();
		int flipH = frameWithDefaults.getFlipH() == 1 ? 1 : 0;
		int flipV = frameWithDefaults.getFlipV() == 1 ? 1 : 0;
		float rotationAngle = frameWithDefaults.getRotation();
		PointF2 mCenterPoint = new PointF2(frameWithDefaults.getCenterX(), frameWithDefaults.getCenterY());
		PointF2 mcp = mCenterPoint.clone();
		double width = frameWithDefaults.getWidth();
		double height = frameWithDefaults.getHeight();

		GroupShape groupShape = getParentGroupShape();
		boolean parity = rotated90;
		// Continues while the group is in a collection or has a host shape; the outermost group,
		// which has neither, stops the walk.
		while (groupShape != null && (groupShape.getParentCollection() != null || groupShape.getGroupShapeProperties().getHostShape() != null)) {
			if (groupShape.getParentCollection() != null) {
				ShapeXfrm transform = groupShape.getTransformProperties();
				GroupTransform transform2 = groupShape.getTransformProperties();
				double scaleY;
				if (!parity) {
					width *= transform2.getScaleX();
					scaleY = groupShape.getTransformProperties().getScaleY();
				} else {
					width *= transform2.getScaleY();
					scaleY = groupShape.getTransformProperties().getScaleX();
				}
				height *= scaleY;
				int flipVChange;
				// When the combined quarter-turn state differs from the shape's own, the group's
				// horizontal and vertical flips apply to swapped axes.
				if (!(parity ^ rotated90)) {
					flipH ^= transform.getStartType() == 1 ? 1 : 0;
					flipVChange = transform.getEndType() == 1 ? 1 : 0;
				} else {
					flipH ^= transform.getEndType() == 1 ? 1 : 0;
					flipVChange = transform.getStartType() == 1 ? 1 : 0;
				}
				flipV ^= flipVChange;
				// A group mirrored on exactly one axis reverses the direction of rotation. An
				// inner angle of 30 inside a group flipped horizontally and rotated 10 gives -30 +
				// 10 = -20.
				if ((transform.getEndType() == 1) ^ (transform.getStartType() == 1)) {
					rotationAngle = -rotationAngle;
				}
				rotationAngle += transform.getRotation();
				parity ^= groupShape.isRotated90();
				// The centre is mapped through the group's child transform, and mcp then becomes
				// this group's centre as the reference for the next level up.
				groupShape.getChildTransform(mCenterPoint.clone(), mcp.clone()).transformPoint(mCenterPoint);
				mcp = new PointF2((float) groupShape.getTransformProperties().getCenterX(), (float) groupShape.getTransformProperties().getCenterY());
				groupShape = groupShape.getParentGroupShape();
				continue;
			}
			// For a host-shape group only the host's raw flips and a translation by the host's x
			// and y apply; no scale or rotation is added at this step.
			ShapeXfrm transform = ((Shape) groupShape.getGroupShapeProperties().getHostShape()).getRawFrameData();
			int flipVChange;
			if (!(parity ^ rotated90)) {
				flipH ^= transform.getStartType() == 1 ? 1 : 0;
				flipVChange = transform.getEndType() == 1 ? 1 : 0;
			} else {
				flipH ^= transform.getEndType() == 1 ? 1 : 0;
				flipVChange = transform.getStartType() == 1 ? 1 : 0;
			}
			flipV ^= flipVChange;
			parity ^= groupShape.isRotated90();
			mCenterPoint = new PointF2((float) (mCenterPoint.getX() + transform.getX()),
					(float) (mCenterPoint.getY() + transform.getY()));
			mcp = new PointF2((float) transform.getX(), (float) transform.getY());
			groupShape = ((Shape) groupShape.getGroupShapeProperties().getHostShape()).getParentGroupShape();
		}

		// After the walk, a group whose slide component is a Chart applies its own transform once
		// more. With unit scale the centre is only offset by the group's frame x and y; otherwise
		// it goes through the child transform.
		if (groupShape != null && TypeChecks.isType(groupShape.getSlideComponent(), Chart.class)) {
			GroupTransform chartTransform = groupShape.getTransformProperties();
			double scaleY;
			if (!parity) {
				width *= chartTransform.getScaleX();
				scaleY = groupShape.getTransformProperties().getScaleY();
			} else {
				width *= chartTransform.getScaleY();
				scaleY = groupShape.getTransformProperties().getScaleX();
			}
			height *= scaleY;
			int flipVChange;
			if (!(rotated90 ^ parity)) {
				flipH ^= groupShape.getTransformProperties().getStartType() == 1 ? 1 : 0;
				flipVChange = groupShape.getTransformProperties().getEndType() == 1 ? 1 : 0;
			} else {
				flipH ^= groupShape.getTransformProperties().getEndType() == 1 ? 1 : 0;
				flipVChange = groupShape.getTransformProperties().getStartType() == 1 ? 1 : 0;
			}
			flipV ^= flipVChange;
			if ((groupShape.getTransformProperties().getStartType() == 1) ^ (groupShape.getTransformProperties().getEndType() == 1)) {
				rotationAngle = -rotationAngle;
			}
			rotationAngle += groupShape.getTransformProperties().getRotation();
			if (groupShape.getTransformProperties().getScaleX() == 1.0 && groupShape.getTransformProperties().getScaleY() == 1.0) {
				mCenterPoint = new PointF2((float) (mCenterPoint.getX() + groupShape.getFrameData().getX()), (float) (mCenterPoint.getY() + groupShape.getFrameData().getY()));
			} else {
				groupShape.getChildTransform(mCenterPoint.clone(), mcp.clone()).transformPoint(mCenterPoint);
			}
		}
		// The top-left corner is the transformed centre minus half the scaled size, and the
		// rotation is normalized.
		return new ShapeFrame((float) (mCenterPoint.getX() - width / 2.0), (float) (mCenterPoint.getY() - height / 2.0),
				(float) width, (float) height,
				(byte) flipH, (byte) flipV, ShapeFrame.normalizeAngle(rotationAngle));
	}

	/**
	 * Inverse of transformFrame for collection groups. It collects the groups from the direct
	 * parent outward, then for each one undoes the rotation and single-axis mirroring, swaps the
	 * accumulated flips or scales by the group's quarter-turn state, and maps the centre into
	 * child coordinates. Host-shape groups are not visited, because collection stops at the first
	 * group without a parent collection.
	 */
	final ShapeXfrm toLocalFrame(ShapeFrame frame) {
		float rotation = frame.getRotation();
		double centerX = frame.getCenterX();
		double centerY = frame.getCenterY();
		double width = frame.getWidth();
		double height = frame.getHeight();
		GroupShape groupShape = getParentGroupShape();
		List groups = new List<>();
		for (; groupShape.getParentCollection() != null; groupShape = groupShape.getParentGroupShape()) {
			groups.addItem(groupShape);
		}
		// walk from the outermost group down to the direct parent
		int i = groups.size() - 1;
		double scaleY = 1.0;
		double scaleX = 1.0;
		int flipH = 0;
		int flipV = 0;
		while (i >= 0) {
			GroupShape group = (GroupShape) groups.get_Item(i);
			ShapeXfrm transform = group.getTransformProperties();
			rotation -= transform.getRotation();
			if ((transform.getEndType() == 1) ^ (transform.getStartType() == 1)) {
				rotation = -rotation;
			}
			group.isRotated90();
			if (group.isRotated90()) {
				int swap = flipV;
				flipV = flipH;
				flipH = swap;
			} else {
				double swap = scaleY;
				scaleY = scaleX;
				scaleX = swap;
			}
			flipH ^= transform.getStartType() == 1 ? 1 : 0;
			flipV ^= transform.getEndType() == 1 ? 1 : 0;
			double newScaleX = group.getTransformProperties().getScaleX() * scaleY;
			scaleY = group.getTransformProperties().getScaleY() * scaleX;
			// Converts the group's rotation to radians, negated to undo it; a group at 90 degrees
			// gives -π/2.
			double angle = -transform.getRotation() / 180.0F * 3.141592653589793;
			double cos = AngleConverter.cos(angle);
			double sin = AngleConverter.sin(angle);
			double dx = centerX - group.getTransformProperties().getCenterX();
			double dy = centerY - group.getTransformProperties().getCenterY();
			// Levels above the innermost re-centre around the next group's centre. The innermost
			// level divides by the accumulated scale and adds the child centre, which gives the
			// final local centre.
			if (i > 0) {
				GroupShape outerGroup = (GroupShape) groups.get_Item(i - 1);
				double outerCenterX = outerGroup.getTransformProperties().getCenterX();
				double outerCenterY = outerGroup.getTransformProperties().getCenterY();
				centerX = (dx * cos - dy * sin) * (transform.getStartType() == 1 ? -1 : 1)
						- (outerCenterX - group.getTransformProperties().getChildCenterX()) * newScaleX + outerCenterX;
				centerY = (dx * sin + dy * cos) * (transform.getEndType() == 1 ? -1 : 1)
						- (outerCenterY - group.getTransformProperties().getChildCenterY()) * scaleY + outerCenterY;
			} else {
				centerX = (dx * cos - dy * sin) * (transform.getStartType() == 1 ? -1 : 1) / newScaleX + group.getTransformProperties().getChildCenterX();
				centerY = (dx * sin + dy * cos) * (transform.getEndType() == 1 ? -1 : 1) / scaleY + group.getTransformProperties().getChildCenterY();
			}
			i--;
			scaleX = newScaleX;
		}
		float normalizedRotation = ShapeFrame.normalizeAngle(rotation);
		double localWidth;
		double localHeight;
		// A resulting rotation strictly between 45 and 135 or between 225 and 315 swaps the scale
		// axes and the flips. Rotation 90 with scaleX 2 and scaleY 1 turns width 100 into 100/1
		// and height 50 into 50/2 = 25.
		if (!(normalizedRotation > 45.0F && normalizedRotation < 135.0F || normalizedRotation > 225.0F && normalizedRotation < 315.0F)) {
			localWidth = width / scaleX;
			localHeight = height / scaleY;
		} else {
			localWidth = width / scaleY;
			localHeight = height / scaleX;
			int swap = flipV;
			flipV = flipH;
			flipH = swap;
		}
		// The stored flips are the group-accumulated flips XORed with the frame's own flips.
		int resultFlipH = flipH ^ (frame.getFlipH() == 1 ? 1 : 0);
		int frameFlipV = frame.getFlipV() == 1 ? 1 : 0;
		return new ShapeXfrm((float) (centerX - localWidth / 2.0), (float) (centerY - localHeight / 2.0), (float) localWidth, (float) localHeight, normalizedRotation, (byte) resultFlipH,
				(byte) (flipV ^ frameFlipV));
	}

	/**
	 * onFrameUpdating runs on both entry and exit, before the flag is stored.
	 */
	final void setFrameUpdating(boolean value) {
		onFrameUpdating();
		this.updatingFrame = value;
	}

	final boolean isUpdatingFrame() {
		return updatingFrame;
	}

	private ShapeXfrm rawFrame;

	/**
	 * Same owned-instance pattern as getOrCreateEffectFormat, compared against the default from
	 * getFillFormatAccess. It never returns null, because the factory branch always creates a new
	 * ShapeXfrm.
	 */
	final ShapeXfrm getFrameData() {
		return rawFrame = getOrCreateComponent(new Supplier<ShapeXfrm>() {
			public ShapeXfrm create() {
				return new ShapeXfrm();
			}

			@Override
			public ShapeXfrm get() {
				return create();
			}
		}, new Supplier<ShapeXfrm>() {
			public ShapeXfrm create() {
				return Shape.this.rawFrame;
			}

			@Override
			public ShapeXfrm get() {
				return create();
			}
		}, (ShapeXfrm) componentFactory.getFillFormatAccess().getDefaultValue());
	}

	ShapeXfrm getRawFrameData() {
		return getFrameData();
	}

	/**
	 * Tests for a quarter turn from the stored local rotation. With no flip or a double flip, 45
	 * counts and 135 doesn't; with a single flip, 45 doesn't count and 135 does. For example 45
	 * unflipped gives true, and 45 flipped once gives false.
	 */
	final boolean isRotated90() {
		boolean rtt = false;
		float rotation = ShapeFrame.normalizeAngle(getFrameData().getRotation());
		boolean t = (getFrameData().getEndType() == 1) ^ (getFrameData().getStartType() == 1);
		if (t) {
			rtt = (rotation > 45f && rotation <= 135f) || (rotation > 225f && rotation <= 315f);
		} else {
			rtt = (rotation >= 45f && rotation < 135f) || (rotation >= 225f && rotation < 315f);
		}
		return rtt;
	}

	//end: Interface IShape default implementation

	final long getRawShapeId() {
		return getShapeIdData().getUniqueId();
	}

	/**
	 * Returns the absolute edge midpoints in the order top, left, bottom, right, or null if any
	 * coordinate is NaN. Frame 0,0,100,50 gives (50,0), (0,25), (50,50), (100,25).
	 */
	PointF2[] getSketchPoints() {
		ShapeFrame frame = getAbsoluteFrame();
		float x = frame.getX();
		float y = frame.getY();
		float width = frame.getWidth();
		float height = frame.getHeight();

		if (!FloatHelper.isNaN(x) &&
				!FloatHelper.isNaN(y) &&
				!FloatHelper.isNaN(width) &&
				!FloatHelper.isNaN(height)) {
			float centerX = width / 2.0F + x;
			float centerY = height / 2.0F + y;

			return new PointF2[]{
					new PointF2(centerX, y),
					new PointF2(x, centerY),
					new PointF2(centerX, y + height),
					new PointF2(x + width, centerY)
			};
		}
		return null;
	}

	/**
	 * The midpoints are transformed in place by the frame's flip and rotation about its centre. A
	 * null result becomes the shared empty array, which is left untransformed.
	 */
	final PointF2[] getConnectionSitePoints() {
		PointF2[] points = getSketchPoints();
		if (points == null) {
			points = emptyPoints;
		}
		if (points.length > 0) {
			getFlipRotateTransform(getFrameInternal()).transformPoints(points);
		}
		return points;
	}

	private final static PointF2[] emptyPoints = (PointF2[]) ArrayHelper.unbox(ArrayHelper.createInstance(TypeChecks.getType(PointF2.class), 0));
	private final static float[] emptyConnectionSites = (new float[0]);

	/**
	 * A null from getConnectionSites becomes the shared empty array, so getConnectionSiteCount
	 * reports 0.
	 */
	final float[] getConnectionSiteArray() {
		float[] sites = getConnectionSites();
		return sites == null ? emptyConnectionSites : sites;
	}

	/**
	 * Collects the enclosing groups up to, but not including, the outermost one with no parent
	 * collection, and updates them innermost first.
	 */
	private void updateGroupTransforms() {
		List groups = new List<>();

		for (GroupShape parent = getParentGroupShape(); parent.getParentCollection() != null; parent = parent.getParentGroupShape()) {
			groups.addItem(parent);
		}

		for (int i = 0; i < groups.size(); i++) {
			((GroupShape) groups.get_Item(i)).updateGroupTransforms();
		}
	}

	/**
	 * Copies all seven values into the existing frame object instead of replacing it, so any
	 * reference to the current ShapeXfrm sees the new values.
	 */
	void setRawFrameData(ShapeXfrm frame) {
		if (getFrameData() == null) {
			setFrameData(new ShapeXfrm());
		}

		getFrameData().setAll(frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight(), frame.getRotation(),
				frame.getStartType(), frame.getEndType());
	}

	void onFrameUpdating() {
	}

	private static ChangeHandler changeHandler;
	/**
	 * The anonymous subclass's instance initializer runs when Shape is initialized. It installs
	 * the static changeHandler, which forwards to every non-null delegate in the list; dispose2
	 * calls it.
	 */
	static final DelegateList<ChangeHandler> changeHandlerFactory = new DelegateList<ChangeHandler>() {
		{
			Shape.changeHandler = new ChangeHandler() {
				@Override
				public void apply(Shape oldPresentationShape) {
					for (ChangeHandler handler : delegates) {
						if (handler != null) {
							handler.apply(oldPresentationShape);
						}
					}
				}
			};
		}
	};

	/**
	 * Order matters. Handlers receive the shape while it is still attached. removePlaceholder
	 * needs getSlide, which resolves through the parent. Only then is the parent cleared.
	 */
	void dispose2() {
		ChangeHandler changeH = Shape.changeHandler;
		if (changeH != null) {
			changeH.apply(this);
		}
		removePlaceholder();
		setParent(null);
	}

	/**
	 * Sizes the SVG from the frame, uses the rotated bounding box when the stored rotation is
	 * nonzero, and then adjusts the origin and size for raster fallback, text layout and stroke
	 * width before drawing.
	 */
	void renderSvg(SeekableStream stream, ISVGOptions options) {
		float w = getWidth();
		float h = getHeight();
		float x = getX();
		float y = getY();

		if (getFrameData().getRotation() != 0.0F) {
			RectangleF bounds = getRotatedBounds(getFrameInternal()).copy();
			w = bounds.getWidth();
			h = bounds.getHeight();
		}

		boolean needsBitmapAsSVG;
		AutoShape autoshape = TypeChecks.asType(this, AutoShape.class);
		GeometryShape geometryShape = TypeChecks.asType(this, GeometryShape.class);
		Ink inkShape = TypeChecks.asType(this, Ink.class);
		// Shapes with text, geometry with a path mode other than 5, or ink are rasterized with
		// format 2, and that image's pixel size is used. needsBitmapAsSVG then stops the text and
		// stroke adjustments from changing the origin or size.
		if (
				(autoshape != null &&
						autoshape.getTextFrame() != null &&
						autoshape.getTextFrameProperties().hasText()) ||
						(geometryShape != null && geometryShape.getGeometryBuilder() != null &&
								geometryShape.getGeometryBuilder().getPathModeCode() != 5) ||
						(inkShape != null)
		) {
			Bitmap2 image = renderImage(2, 1f, 1f);
			w = image.getWidth();
			h = image.getHeight();
			needsBitmapAsSVG = true;
		} else {
			needsBitmapAsSVG = false;
		}

		if ((
				geometryShape != null &&
						geometryShape.getGeometryBuilder() != null &&
						geometryShape.getGeometryBuilder().getPathModeCode() != 5) ||
				(inkShape != null)) {
			// The same geometry and ink cases shift x by the width minus w plus 0.75, and y up by
			// 1.
			x += getWidth() - w + 0.75f;
			y -= 1f;
		}

		// When a text layout is required it is recomputed at the current size; without raster
		// fallback, the origin moves by the layout offset and the height becomes the layout
		// height.
		if (autoshape != null && autoshape.getTextFrame() != null) {
			if (autoshape.isTextLayoutRequired()) {
				TextFrame textFrame = (TextFrame) autoshape.getTextFrame();
				textFrame.updateLayout(this.getWidth(), this.getHeight(), autoshape.getShapeStyle(), null);
				if (!needsBitmapAsSVG) {
					y += textFrame.getLayout().getOffsetY();
					x += textFrame.getLayout().getOffsetX();
					h = textFrame.getLayout().getHeight();
				}
			}
		}

		ILineFormatEffectiveData effectiveLine = (getLineFormat() != null) ? getLineFormat().getEffective() : null;
		// The stroke enlarges the box only when the alignment is 0 or -1, the line fill type isn't
		// 0 and the width is defined. An arrowhead wider than the line replaces the intrusion with
		// line width times arrow width: width 2 with arrow bounds 3 gives 6.
		if (effectiveLine != null && (effectiveLine.getAlignment() == 0 || effectiveLine.getAlignment() == -1)) {
			if (effectiveLine.getFillFormat() != null && effectiveLine.getFillFormat().getFillType() != 0) {
				if (!DoubleHelper.isNaN(effectiveLine.getWidth())) {
					float lineHorIntrude = (float) effectiveLine.getWidth();
					float lineVertIntrude;
					if (effectiveLine.getBeginArrowheadStyle() != 0) {
						float[] xShift = new float[]{0.0F};
						GraphicsPath beginArrow = ShapeEffects.createArrowheadPath(
								effectiveLine.getBeginArrowheadStyle(),
								effectiveLine.getBeginArrowheadLength(),
								effectiveLine.getBeginArrowheadWidth(),
								xShift);
						lineVertIntrude = xShift[0];
						RectangleF arrowSize = beginArrow.getBounds(new Matrix2(0.0F, 1.0F, -1.0F, 0.0F, lineVertIntrude, 0.0F), Pens.getDefault()).copy();
						if (arrowSize.getWidth() > lineHorIntrude) {
							lineHorIntrude = (float) effectiveLine.getWidth() * arrowSize.getWidth();
						}
					} else {
						lineVertIntrude = 0.0F;
					}
					if (effectiveLine.getEndArrowheadStyle() != 0) {
						float[] xShift = new float[]{lineVertIntrude};
						GraphicsPath endArrow = ShapeEffects.createArrowheadPath(
								effectiveLine.getEndArrowheadStyle(),
								effectiveLine.getEndArrowheadLength(),
								effectiveLine.getEndArrowheadWidth(),
								xShift);
						float endShift = xShift[0];
						RectangleF arrowSize = endArrow.getBounds(new Matrix2(0.0F, -1.0F, 1.0F, 0.0F, endShift, 0.0F), Pens.getDefault()).copy();
						if (arrowSize.getWidth() > lineHorIntrude) {
							lineHorIntrude = arrowSize.getWidth() * (float) effectiveLine.getWidth();
						}
					}
					// Half the intrusion goes on each side: an intrusion of 4 moves x and y by -2
					// and adds 4 to w and h.
					if (!needsBitmapAsSVG) {
						float value1 = lineHorIntrude / 2.0F;
						x -= value1;
						y -= value1;
						w += lineHorIntrude;
						h += lineHorIntrude;
					}
				}
			}
		}
		ISVGOptions options1;
		// A null argument gets a default SVGOptions. Supplied options are cast to SVGOptions
		// further down, so they must be that class.
		if (options == null) {
			options1 = new SVGOptions();
		} else {
			options1 = options;
		}
		// Adds 0.5 before converting to pixels. If either result still falls below the float size,
		// both are recomputed through roundFloat.
		int width = TypeChecks.toInt(w + 0.5, 14);
		int height = TypeChecks.toInt(h + 0.5, 14);
		if (width < w || height < h) {
			width = TypeChecks.toInt(AngleConverter.roundFloat(w + 0.5F), 14);
			height = TypeChecks.toInt(AngleConverter.roundFloat(h + 0.5F), 14);
		}
		SvgRenderer svgRenderer = new SvgRenderer(width, height, 72.0F, 72.0F, 72.0F, (SVGOptions) options1, null);
		HashDictionary loadedImagesHandler = new HashDictionary<>(ImageKey.class, ImageEntry.class);
		ExecutionContext env = ExecutionContext.current().copy();

		// begin is paired with endStream on success and with cancel on any runtime exception,
		// which is rethrown.
		try {
			LicenseLoader.begin(env.copy());

			RenderContext context = new RenderContext();
			context.svgMode = true;
			context.formattingAdapter = new SvgFormattingAdapter(svgRenderer, options1.getShapeFormattingController());
			context.svgSettings = ((SVGOptions) options1).getSettings().getFlags();
			context.deletePicturesCroppedAreas = options1.getDeletePicturesCroppedAreas();

			RenderOptions renderOpts = new RenderOptions(getSlide(), loadedImagesHandler, context);
			svgRenderer.setRenderOptions(renderOpts);

			// PictureFrame shapes translate by x and y rounded to two decimals; other shapes use
			// roundValue.
			if (x != 0.0f || y != 0.0f) {
				if (TypeChecks.isType(this, PictureFrame.class)) {
					svgRenderer.translate(-(float) AngleConverter.roundDigits(x, 2), -(float) AngleConverter.roundDigits(y, 2));
				} else {
					svgRenderer.translate((float) AngleConverter.roundValue(-x), (float) AngleConverter.roundValue(-y));
				}
			}

			// At this level checkInterruption only checks the token, and the none token is passed
			// here.
			checkInterruption(svgRenderer, renderOpts, InterruptionToken.getNone());
			svgRenderer.save(stream, true);
			LicenseLoader.endStream(env.copy(), stream);
		} catch (RuntimeException e) {
			LicenseLoader.cancel(env.copy());
			throw e;
		} finally {
			// Images loaded for this render are disposed unless the presentation found via the
			// parent chain caches them under the same key; with no presentation, every loaded
			// image is disposed.
			Presentation[] presentationRef = {null};
			ComponentLoader.findParent(Presentation.class, parent, presentationRef);
			Presentation presentation = presentationRef[0];

			// images that are not cached by the presentation were created only for this rendering
			Iterator iterator = loadedImagesHandler.getEntries().iterator();
			try {
				while (iterator.hasNext()) {
					KeyValuePair entry = (KeyValuePair) iterator.next();
					if (presentation != null
							&& ((HashDictionary) presentation.getImageCache()).containsKey(entry.getKey())) {
						continue;
					}
					((ImageEntry) entry.getValue()).getImage().dispose();
				}
			} finally {
				if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
					((IDisposable) iterator).dispose();
				}
			}
			svgRenderer.dispose();
		}
	}

	/**
	 * The canvas is the larger of the slide size and the shape size on each axis, except formats 0
	 * and 2, which use the slide size exactly. Example: slide 720x540 and shape 800x100 with
	 * format 1 give 800x540 before scaling.
	 */
	Bitmap2 renderImage(int imageFormat, float scaleX, float scaleY) {
		float drawWidth;
		float drawHeight;

		if (getPresentation() == null) {
			throw new NullReferenceException("Presentation couldn't be empty.");
		}

		if (getPresentation().getSlideSize().getSize().getWidth() > getWidth()) {
			drawWidth = getPresentation().getSlideSize().getSize().getWidth();
		} else {
			drawWidth = getWidth();
		}

		if (getPresentation().getSlideSize().getSize().getHeight() > getHeight()) {
			drawHeight = getPresentation().getSlideSize().getSize().getHeight();
		} else {
			drawHeight = getHeight();
		}

		if (imageFormat == 0 || imageFormat == 2) {
			drawWidth = ((SlideSize) getPresentation().getSlideSize()).getSizeF().getWidth();
			drawHeight = ((SlideSize) getPresentation().getSlideSize()).getSizeF().getHeight();
		}

		float panX;
		float panY;

		float width = getWidth();
		float height = getHeight();

		float rotation = getFrameData().getRotation();

		// Saves the ShapeRenderer2 flag and disables it; the final finally block restores it.
		boolean enabled = ShapeRenderer2.isEnabled();
		ShapeRenderer2.setEnabled(false);

		// Format 1 crops to the shape. The pan starts at the shape origin, the box grows to cover
		// outer shadow, reflection and glow bounds, then shifts by the text layout offset and
		// grows for the stroke. Other formats pan from 0,0.
		if (imageFormat == 1) {
			panX = getX();
			panY = getY();

			IEffectFormatEffectiveData effectiveEffect = getOrCreateEffectFormat().getEffectiveData();

			if (!effectiveEffect.isNoEffects()) {
				RectangleF rect = new RectangleF(panX, panY, width, height);
				GraphicsPath shapePath = new GraphicsPath();
				shapePath.addRectangle(rect.copy());

				if (effectiveEffect.getOuterShadowEffect() != null) {
					RectangleF outerShadowBounds = new OuterShadowRenderer2(effectiveEffect.getOuterShadowEffect())
							.getBounds(shapePath, null).copy();
					RectangleF.union(rect.copy(), outerShadowBounds.copy()).copyTo(rect);
				}
				if (effectiveEffect.getReflectionEffect() != null) {
					RectangleF reflectionBounds = new ReflectionRenderer(effectiveEffect.getReflectionEffect())
							.getBounds(shapePath, null).copy();
					RectangleF.union(rect.copy(), reflectionBounds.copy()).copyTo(rect);
				}
				if (effectiveEffect.getGlowEffect() != null) {
					RectangleF glowBounds = new GlowRenderer2(effectiveEffect.getGlowEffect()).getBounds(shapePath, null).copy();
					RectangleF.union(rect.copy(), glowBounds.copy()).copyTo(rect);
				}

				panX = rect.getX();
				panY = rect.getY();

				width = rect.getWidth();
				height = rect.getHeight();
			}

			if (TypeChecks.isType(this, AutoShape.class) && ((AutoShape) this).getTextFrame() != null) {
				AutoShape as = TypeChecks.asType(this, AutoShape.class);
				if (as.isTextLayoutRequired()) {
					TextFrame textFrame = (TextFrame) as.getTextFrame();
					textFrame.updateLayout(this.getWidth(), this.getHeight(), as.getShapeStyle(), null);
					// The height can only be raised to the text layout height, never lowered.
					if (!(height > textFrame.getLayout().getHeight())) {
						height = textFrame.getLayout().getHeight();
					}
					panY += textFrame.getLayout().getOffsetY();
					panX += textFrame.getLayout().getOffsetX();
				}
			}
			// Rotation is zeroed so the shape draws unrotated; the finally block of the later try
			// puts the saved value back.
			getFrameData().setRotation(0.0F);
			ILineFormatEffectiveData effectiveLine = (getLineFormat() != null) ? getLineFormat().getEffective() : null;
			if (effectiveLine != null && (effectiveLine.getAlignment() == 0 || effectiveLine.getAlignment() == -1)) {
				if (effectiveLine.getFillFormat() != null && effectiveLine.getFillFormat().getFillType() != 0) {
					if (!DoubleHelper.isNaN(effectiveLine.getWidth())) {
						float lineHorIntrude = (float) effectiveLine.getWidth();
						float lineVertIntrude;
						if (effectiveLine.getBeginArrowheadStyle() != 0) {
							float[] xShift = new float[]{0.0F};
							GraphicsPath beginArrow = ShapeEffects.createArrowheadPath(
									effectiveLine.getBeginArrowheadStyle(),
									effectiveLine.getBeginArrowheadLength(),
									effectiveLine.getBeginArrowheadWidth(),
									xShift);
							lineVertIntrude = xShift[0];
							RectangleF arrowSize = beginArrow.getBounds(new Matrix2(0.0F, 1.0F, -1.0F, 0.0F, lineVertIntrude, 0.0F), Pens.getDefault()).copy();
							if (arrowSize.getWidth() > lineHorIntrude) {
								lineHorIntrude = (float) effectiveLine.getWidth() * arrowSize.getWidth();
							}
						} else {
							lineVertIntrude = 0.0F;
						}
						if (effectiveLine.getEndArrowheadStyle() != 0) {
							float[] xShift = new float[]{lineVertIntrude};
							GraphicsPath endArrow = ShapeEffects.createArrowheadPath(
									effectiveLine.getEndArrowheadStyle(),
									effectiveLine.getEndArrowheadLength(),
									effectiveLine.getEndArrowheadWidth(),
									xShift);
							float endShift = xShift[0];
							RectangleF arrowSize = endArrow.getBounds(new Matrix2(0.0F, -1.0F, 1.0F, 0.0F, endShift, 0.0F), Pens.getDefault()).copy();
							if (arrowSize.getWidth() > lineHorIntrude) {
								lineHorIntrude = arrowSize.getWidth() * (float) effectiveLine.getWidth();
							}
						}
						// For a stroke of width 4, crop size and canvas size both grow by 4 and
						// the pan moves back by 2 on each axis.
						float value1 = lineHorIntrude / 2.0F;
						width += lineHorIntrude;
						height += lineHorIntrude;
						drawWidth += lineHorIntrude;
						drawHeight += lineHorIntrude;
						panY -= value1;
						panX -= value1;
					}
				}
			}
		} else {
			panX = 0.0F;
			panY = 0.0F;
		}

		// The bitmap is the canvas size times the scale, rounded. The format constant is passed
		// unchanged.
		Bitmap2 image = new Bitmap2(TypeChecks.toInt(Double.valueOf(AngleConverter.roundDouble(drawWidth * scaleX)), 14),
				TypeChecks.toInt(Double.valueOf(AngleConverter.roundDouble(drawHeight * scaleY)), 14),
				2498570);

		// The canvas is cleared to transparent and disposed at once; drawing happens through
		// TextEffectRenderer later.
		Canvas2 canvas = Canvas2.fromImage(image);
		try {
			canvas.clear(ArgbColor.getTransparent().toArgb());
		} finally {
			if (canvas != null)
				canvas.dispose();
		}

		ExecutionContext env = ExecutionContext.current().copy();

		try {
			LicenseLoader.begin(env.copy());
			image.makeTransparent(ArgbColor.getTransparent().toArgb());
			image.setResolution(96.0F, 96.0F);
			TextEffectRenderer textRenderer = new TextEffectRenderer(image,
					TypeChecks.toInt(Double.valueOf(AngleConverter.roundDouble(drawWidth)), 14),
					TypeChecks.toInt(Double.valueOf(AngleConverter.roundDouble(drawHeight)), 14));
			try {
				HashDictionary loadedImagesHandler = new HashDictionary<>(ImageKey.class, ImageEntry.class);
				RenderContext context = new RenderContext();
				RenderOptions renderOptions = new RenderOptions(getSlide(), loadedImagesHandler, context);
				// Translating by minus the pan puts the cropped region's top-left corner at the
				// image origin.
				if (panX != 0.0f || panY != 0.0f) {
					textRenderer.translate(-panX, -panY);
				}
				checkInterruption(textRenderer, renderOptions, InterruptionToken.getNone());
			} finally {
				textRenderer.dispose();
			}
			// Format 1 copies the top-left croppedWidth by croppedHeight region into a new bitmap
			// and disposes the full one. Width 200 at scaleX 2 gives 400 pixels.
			if (imageFormat == 1) {
				int croppedWidth = TypeChecks.toInt(AngleConverter.roundFloat(width * scaleX), 14);
				int croppedHeight = TypeChecks.toInt(AngleConverter.roundFloat(height * scaleY), 14);
				Bitmap2 croppedImage = new Bitmap2(croppedWidth, croppedHeight, 2498570);
				Canvas2 graph = Canvas2.fromImage(croppedImage);
				try {
					RectangleF bounds = new RectangleF(0.0F, 0.0F, croppedWidth, croppedHeight);
					graph.drawImage(image, bounds.copy(), bounds.copy(), 2);
				} finally {
					if (graph != null)
						graph.dispose();
				}
				image.dispose();
				image = croppedImage;
			}
			// Format 2 replaces the image with ImageConverter's result and disposes the original.
			if (imageFormat == 2) {
				Bitmap2 imageNew = ImageConverter.convert(image);
				image.dispose();
				image = imageNew;
			}
			String[] textRef = new String[]{null};
			int[] modeOut = new int[]{0};
			String[][] linesVal = new String[][]{null};
			byte[][] settingsBytesRef = new byte[][]{null};

			// Message lines come from EvaluationInfo, or from the decoded settings bytes split on
			// line breaks when the mode is ADD and bytes are present.
			modeOut[0] = Presentation.unwrapStream((PasswordInfo) ((Presentation) getPresentation()).getLoadPassword(), settingsBytesRef);
			byte[] settingsBytes = settingsBytesRef[0];
			linesVal[0] = EvaluationInfo.getMessageLines();
			if (modeOut[0] == ModeFlags.ADD && settingsBytes != null && settingsBytes.length > 0) {
				linesVal[0] = StringHelper.split(Presentation.decodeString(settingsBytes),
						new String[]{"\r\n", "\n", "\r", "\n\r"}, 0);
			}

			boolean isLicensed = !(EvaluationInfo.isEvaluation() && modeOut[0] != ModeFlags.KEEP
					&& MeteredSubscriptionClient.hasValidInstance() != 1);

			// The lines are joined with single spaces; when isLicensed is false the text is drawn
			// across the whole image in semi-transparent bold.
			textRef[0] = StringHelper.join(" ", linesVal[0]);
			// evaluation mode: draw the message text over the image
			if (!isLicensed) {
				TextRunStyle style = new TextRunStyle((Presentation) getPresentation(), 72.0F);
				style.setBold(true);
				style.setColor(ArgbColor.fromArgb(192, 255, 216, 207).toArgb());
				style.setDirty(true);
				style.setFontName("Arial");
				style.setFontSize((short) 26);
				Canvas2 g = Canvas2.fromImage(image);
				try {
					g.drawString(textRef[0],
							new GlyphRun("Arial", 26.0F),
							new Font(ArgbColor.fromArgb(192, 255, 216, 207).toArgb()),
							new RectangleF(0.0F, 0.0F, image.getWidth(), image.getHeight()));
				} finally {
					if (g != null)
						g.dispose();
				}
			}

			// endImage on success; on a runtime exception, cancel is called and the image is
			// disposed before rethrowing.
			LicenseLoader.endImage(env.copy(), image);
		} catch (RuntimeException e) {
			LicenseLoader.cancel(env.copy());
			image.dispose();
			throw e;
		} finally {
			// Runs on every exit from the try, restoring the stored rotation and the renderer
			// flag.
			getFrameData().setRotation(rotation);
			ShapeRenderer2.setEnabled(enabled);
		}
		return image;
	}

	private CustomData customData;

	FillFormat fillFormat;

	LineFormat lineFormat;

	private ThreeDFormat threeDFormat;

	private HyperlinkManager hyperlinkManager;

	void checkInterruption(RenderTarget db, RenderOptions aip1, InterruptionToken token) {
		token.throwIfInterruptionRequested();
	}

	private Hyperlink hyperlinkClick;
	private Hyperlink hyperlinkMouseOver;

	private Placeholder placeholder;

	/**
	 * True only when the owning collection's group itself sits in a collection, so shapes directly
	 * in the outermost collection report false.
	 */
	@Override
	public final boolean isGrouped() {
		return getParentCollection() != null && getParentCollection().getParentGroup().getParentCollection() != null;
	}

	@Override
	public final boolean isTextHolder() {
		return placeholder != null;
	}

	//begin: IBaseShape

	@Override
	public String getAlternativeText() {
		return alternativeText;
	}

	@Override
	public void setAlternativeText(String alternativeText) {
		this.alternativeText = alternativeText;
	}

	@Override
	public String getAlternativeTextTitle() {
		return alternativeTextTitle;
	}

	@Override
	public void setAlternativeTextTitle(String alternativeTextTitle) {
		this.alternativeTextTitle = alternativeTextTitle;
	}

	@Override
	public final byte getBlackWhiteMode() {
		return blackWhiteMode;
	}

	@Override
	public final void setBlackWhiteMode(byte value) {
		blackWhiteMode = value;
	}

	@Override
	public final int getConnectionSiteCount() {
		return getConnectionSiteArray().length;
	}

	@Override
	public final ICustomData getCustomData() {
		return customData;
	}

	@Override
	public IFillFormat getFillFormat() {
		return fillFormat;
	}

	@Override
	public final IShapeFrame getFrame() {
		prepareFrame();
		return getFrameInternal();
	}

	/**
	 * Rejects frames with any NaN value or a flip of -1; an undefined frame such as one from
	 * getRawFrame can't be passed back here. Valid frames are converted to local coordinates and
	 * the modification count is raised.
	 */
	@Override
	public final void setFrame(IShapeFrame value) {
		if (FloatHelper.isNaN(value.getX()) ||
				FloatHelper.isNaN(value.getY()) ||
				FloatHelper.isNaN(value.getWidth()) ||
				FloatHelper.isNaN(value.getHeight()) ||
				value.getFlipH() == (byte) -1 ||
				value.getFlipV() == (byte) -1 ||
				FloatHelper.isNaN(value.getRotation())) {
			throw new ArgumentException(
					StringHelper.concat(
							"Value of each property of the assigned IShapeFrame instance must ",
							"be not undefined (must be not NaN or NotDefined).")
			);
		}

		setFrameInternal((ShapeFrame) value);
		incrementModificationCount();
	}

	@Override
	public float getHeight() {
		return getFrame().getHeight();
	}

	/**
	 * Compares against the absolute height within 0.0001, so 50.00005 against 50 changes nothing.
	 * Otherwise it rebuilds the frame with only the height replaced and passes it through
	 * setFrame.
	 */
	@Override
	public void setHeight(float value) {
		IShapeFrame shapeFrame = getFrame();
		if (AngleConverter.abs(shapeFrame.getHeight() - value) > 0.0001) {
			setFrame(new ShapeFrame(shapeFrame.getX(), shapeFrame.getY(),
					shapeFrame.getWidth(), value,
					shapeFrame.getFlipH(), shapeFrame.getFlipV(),
					shapeFrame.getRotation()));
			incrementModificationCount();
		}
	}

	@Override
	public final boolean getHidden() {
		return hidden;
	}

	private boolean hidden = false;

	@Override
	public final void setHidden(boolean value) {
		hidden = value;
	}

	@Override
	public final IHyperlink getHyperlinkClick() {
		return hyperlinkClick;
	}

	/**
	 * The value must be a Hyperlink; the owner is set only for non-null values, and null clears
	 * the link.
	 */
	@Override
	public final void setHyperlinkClick(IHyperlink value) {
		hyperlinkClick = (Hyperlink) value;
		if (value != null) {
			hyperlinkClick.setOwner(this);
		}
	}

	@Override
	public final IHyperlink getHyperlinkMouseOver() {
		return hyperlinkMouseOver;
	}

	@Override
	public final void setHyperlinkMouseOver(IHyperlink value) {
		hyperlinkMouseOver = (Hyperlink) value;
		if (value != null) {
			hyperlinkMouseOver.setOwner(this);
		}
	}

	@Override
	public final IHyperlinkManager getHyperlinkManager() {
		return hyperlinkManager;
	}

	@Override
	public ILineFormat getLineFormat() {
		return getOrCreateLineFormat();
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Null is rejected; an empty string is accepted.
	 */
	@Override
	public void setName(String value) {
		if (value == null) {
			throw new ArgumentNullException("Must be not null. Use empty string value.");
		}
		name = value;
	}

	@Override
	public final long getOfficeInteropShapeId() {
		return getShapeIdData().getUniqueId();
	}

	@Override
	public final IPlaceholder getPlaceholder() {
		return placeholder;
	}

	/**
	 * Returns the stored local frame as is, keeping NaN and -1 markers, unlike getFrame, which
	 * fills and transforms them.
	 */
	@Override
	public final IShapeFrame getRawFrame() {
		prepareFrame();
		ShapeXfrm frame = getRawFrameData();

		return new ShapeFrame(frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight(), frame.getStartType(), frame.getEndType(), frame.getRotation());
	}

	/**
	 * Stores the values as the local frame directly, with no undefined-value check and no group
	 * conversion or group transform refresh.
	 */
	@Override
	public final void setRawFrame(IShapeFrame value) {
		setRawFrameData(new ShapeXfrm(value.getX(), value.getY(), value.getWidth(), value.getHeight(), value.getRotation(), value.getFlipH(), value.getFlipV()));
		incrementModificationCount();
	}

	@Override
	public final float getRotation() {
		return getFrameInternal().getRotation();
	}

	/**
	 * Normalizes the value first and compares it with the current absolute rotation within 0.0001
	 * before rebuilding the frame.
	 */
	@Override
	public final void setRotation(float value) {
		IShapeFrame shapeFrame = getFrame();
		float normalizedValue = ShapeFrame.normalizeAngle(value);
		if (AngleConverter.abs(shapeFrame.getRotation() - normalizedValue) > 0.0001) {
			setFrame(new ShapeFrame(shapeFrame.getX(), shapeFrame.getY(),
					shapeFrame.getWidth(), shapeFrame.getHeight(),
					shapeFrame.getFlipH(), shapeFrame.getFlipV(), normalizedValue));
			incrementModificationCount();
		}
	}

	private IBaseShapeLock shapeLock;

	@Override
	public IBaseShapeLock getShapeLock() {
		return shapeLock;
	}

	protected final void setShapeLock(IBaseShapeLock value) {
		shapeLock = value;
	}

	@Override
	public final IBaseSlide getSlide() {
		return getBaseSlide();
	}

	@Override
	public IThreeDFormat getThreeDFormat() {
		return getOrCreateThreeDFormat();
	}

	@Override
	public final Bitmap getThumbnail() {
		return (Bitmap) Bitmap2.toAndroidBitmap(renderThumbnail());
	}

	@Override
	public final Bitmap getThumbnail(int format, float scaleX, float scaleY) {
		return (Bitmap) Bitmap2.toAndroidBitmap(renderImage(format, scaleX, scaleY));
	}

	/**
	 * -1 marks an id not yet assigned, and the first call fetches one from the presentation. The
	 * int is returned as unsigned, so a stored -2 reads as 4294967294.
	 */
	@Override
	public final long getUniqueId() {
		if (uniqueId == -1) {
			if (getPresentation() == null) {
				throw new NullReferenceException("Presentation couldn't be empty.");
			}

			uniqueId = (int) ((Presentation) getPresentation()).getGlobalSettings();
		}

		return uniqueId & 0xFFFFFFFFL;
	}

	/**
	 * Needs a presentation. "42" reserves 42 through reserveUniqueId; a negative number or
	 * unparsable text such as "abc" takes a new value from getGlobalSettings instead.
	 */
	final void setUniqueIdFromString(String value) {
		if (getPresentation() == null) {
			throw new NullReferenceException("Presentation couldn't be empty.");
		}
		int[] parsed = {uniqueId};
		boolean invalid = !(Int32Parser.tryParse(value, parsed) && parsed[0] >= 0);
		uniqueId = parsed[0];
		Presentation presentation = (Presentation) getPresentation();
		uniqueId = (int) (invalid ? presentation.getGlobalSettings() : presentation.reserveUniqueId(uniqueId & 0xFFFFFFFFL));
	}

	/**
	 * Same owned-instance pattern as getOrCreateEffectFormat, for the 3-D format.
	 */
	final ThreeDFormat getOrCreateThreeDFormat() {
		final Shape shape = this;
		return threeDFormat = getOrCreateComponent(new Supplier<ThreeDFormat>() {
			public ThreeDFormat create() {
				return new ThreeDFormat(shape);
			}

			@Override
			public ThreeDFormat get() {
				return create();
			}
		}, new Supplier<ThreeDFormat>() {
			public ThreeDFormat create() {
				return Shape.this.threeDFormat;
			}

			@Override
			public ThreeDFormat get() {
				return create();
			}
		}, (ThreeDFormat) componentFactory.getThreeDFormatAccess().getDefaultValue());
	}

	private int uniqueId = -1;

	@Override
	public float getWidth() {
		return getFrame().getWidth();
	}

	/**
	 * Same threshold-and-rebuild pattern as setHeight, replacing only the width.
	 */
	@Override
	public void setWidth(float value) {
		IShapeFrame frame = getFrame();
		if (AngleConverter.abs(frame.getWidth() - value) > 0.0001) {
			setFrame(new ShapeFrame(frame.getX(), frame.getY(),
					value, frame.getHeight(),
					frame.getFlipH(), frame.getFlipV(),
					frame.getRotation()));
			incrementModificationCount();
		}
	}

	@Override
	public final float getX() {
		return getFrame().getX();
	}

	/**
	 * Same pattern for x; the rebuilt frame goes through setFrame and toLocalFrame.
	 */
	@Override
	public final void setX(float value) {
		IShapeFrame frame = getFrame();
		if (AngleConverter.abs(frame.getX() - value) > 0.0001) {
			setFrame(new ShapeFrame(value, frame.getY(), frame.getWidth(), frame.getHeight(),
					frame.getFlipH(), frame.getFlipV(), frame.getRotation()));
			incrementModificationCount();
		}
	}

	@Override
	public final float getY() {
		return getFrame().getY();
	}

	@Override
	public final void setY(float value) {
		IShapeFrame frame = getFrame();
		if (AngleConverter.abs(frame.getY() - value) > 0.0001) {
			setFrame(new ShapeFrame(frame.getX(), value, frame.getWidth(), frame.getHeight(),
					frame.getFlipH(), frame.getFlipV(), frame.getRotation()));
			incrementModificationCount();
		}
	}

	@Override
	public int getZOrderPosition() {
		// The index in the parent collection, or 0 when there is none, which is the same result as
		// for the first shape in a collection.
		return (getParentCollection() != null) ? getParentCollection().indexOf(this) : 0;
	}

	//end: IBaseShape

	final void incrementModificationCount() {
		modificationCount += 1L;
	}

	abstract static class ChangeHandler extends BaseObject {
		public abstract void apply(Shape oldPresentationShape);
	}

	/**
	 * Returns the current component unless it is null or equals the shared default, in which case
	 * the factory creates one. Callers assign the result to their field, which is what makes the
	 * owned instance stick.
	 */
	final <T> T getOrCreateComponent(Supplier<T> factory, Supplier<T> current, T defaultComponent) {
		T component = current.get();
		return ObjectHelper.objectEquals(component, defaultComponent) || (component == null) ? factory.get() : component;
	}

	abstract static class Supplier<T> extends BaseObject {
		public abstract T get();
	}

	/**
	 * Returns true at the first sign of own formatting: effects, own fill, own line fill,
	 * main-sequence animations, or alternative text or title. getEffectFormat and getLineFormat
	 * create owned instances as a side effect, and the slide component must resolve.
	 */
	boolean hasFormatting() {
		if (!getEffectFormat().isNoEffects()) {
			return true;
		}
		if (((FillFormat) getFillFormat()).hasOwnFill()) {
			return true;
		}
		if (((LineFillFormat) getLineFormat().getFillFormat()).hasOwnFill()) {
			return true;
		}
		if (getSlideComponent().getSlide().getTimeline().getMainSequence().getCount(this) > 0) {
			return true;
		}
		return !StringHelper.isNullOrEmpty(getAlternativeText()) || !StringHelper.isNullOrEmpty(getAlternativeTextTitle());
	}

	/**
	 * A flip mirrors about the frame centre: with flipH and centre x 50, x' = -x + 100, so 10 maps
	 * to 90. A NaN rotation is skipped, leaving only the flips.
	 */
	static AffineMatrix getFlipRotateTransform(IShapeFrame frame) {
		AffineMatrix mat = new AffineMatrix(frame.getFlipH() == 1 ? -1.0F : 1.0F, 0.0F, 0.0F,
				frame.getFlipV() == 1 ? -1.0F : 1.0F, frame.getFlipH() == 1 ? frame.getCenterX() * 2.0F : 0.0F,
				frame.getFlipV() == 1 ? frame.getCenterY() * 2.0F : 0.0F);
		if (!FloatHelper.isNaN(frame.getRotation())) {
			// a single mirroring reverses the rotation direction
			mat.rotateAt((frame.getFlipH() == 1) ^ (frame.getFlipV() == 1)
					? -frame.getRotation() : frame.getRotation(),
					new PointF2(frame.getCenterX(), frame.getCenterY()), 0);
		}
		return mat;
	}

	/**
	 * The four corners are flipped and rotated about the centre and their min and max are taken.
	 * Frame 0,0,100,50 at 90 degrees gives the rectangle 25,-25,50,100.
	 */
	static RectangleF getRotatedBounds(IShapeFrame frame) {
		PointF2[] pointArr = (PointF2[]) ArrayHelper.unbox(ArrayHelper.createInstance(TypeChecks.getType(PointF2.class), 4));
		pointArr[0] = new PointF2(frame.getX(), frame.getY());
		pointArr[1] = new PointF2(frame.getX() + frame.getWidth(), frame.getY());
		pointArr[2] = new PointF2(frame.getX() + frame.getWidth(), frame.getY() + frame.getHeight());
		pointArr[3] = new PointF2(frame.getX(), frame.getY() + frame.getHeight());
		getFlipRotateTransform(frame).transformPoints(pointArr);
		float r = -3.4028235E38F;
		float b = -3.4028235E38F;
		float x = Float.MAX_VALUE;
		float y = Float.MAX_VALUE;
		for (PointF2 pt : pointArr) {
			if (x > pt.getX()) {
				x = pt.getX();
			}
			if (r < pt.getX()) {
				r = pt.getX();
			}
			if (y > pt.getY()) {
				y = pt.getY();
			}
			if (b < pt.getY()) {
				b = pt.getY();
			}
		}
		return new RectangleF(x, y, r - x, b - y);
	}

	/**
	 * Unregisters from the slide's placeholder manager only when a placeholder exists; in that
	 * case the shape must resolve to a slide.
	 */
	@Override
	public final void removePlaceholder() {
		if (placeholder != null) {
			((BaseSlide) getSlide()).placeholderManager.onShapeRemoved(this);
		}
		placeholder = null;
	}

	/**
	 * A new placeholder is created and registered only when none exists; an existing one is
	 * reused. Either way the source's values are copied into it, and the source must be a
	 * Placeholder.
	 */
	@Override
	public final IPlaceholder addPlaceholder(IPlaceholder sourcePlaceholder) {
		if (isGrouped()) {
			throw new InvalidOperationException("Grouped shape cannot be a placeholder.");
		}
		if (placeholder == null) {
			placeholder = new Placeholder();
			((BaseSlide) getSlide()).placeholderManager.onShapeAdded(this);
		}
		placeholder.copyFrom((Placeholder) sourcePlaceholder);
		return placeholder;
	}

	/**
	 * Valid only on Slide shapes. Fill and effect are always reset, line and 3-D formats only when
	 * present, and then touch invalidates the frame and raises the modification count.
	 */
	void reset() {
		if (!TypeChecks.isType(getBaseSlide(), Slide.class)) {
			throw new InvalidOperationException("Reset method is appliable only for Slide's shapes.");
		}

		// Reset background
		fillFormat.reset();

		// Reset border
		LineFormat lineFrm = lineFormat;
		if (lineFrm != null) {
			lineFrm.reset();
		}

		// Reset effects and 3D rendering section
		effectFormat.reset();

		ThreeDFormat threeFmt = threeDFormat;
		if (threeFmt != null) {
			threeFmt.reset();
		}

		touch();
	}

	final void touch() {
		getFrameData().invalidate();
		incrementModificationCount();
	}

	final void setEffectFormat(EffectFormat value) {
		effectFormat = value;
	}

	/**
	 * Supplier two checks with the keyed collection whether the current format is shared. If so,
	 * the callback replaces the field with a new LineFormat copied from the instance passed to it,
	 * and the supplier returns the possibly replaced field.
	 */
	final LineFormat getOrCreateLineFormat() {
		final Shape shape = this;
		return lineFormat = getOrCreateComponent(new Supplier<LineFormat>() {
			public LineFormat create() {
				return new LineFormat(shape);
			}

			@Override
			public LineFormat get() {
				return create();
			}
		}, new Supplier<LineFormat>() {
			public LineFormat create() {
				// a shared line format is replaced by an own copy before use
				Shape.this.getLineFormatFactory().onShared(Shape.this.lineFormat, new Callback<ILineFormat>() {
					@Override
					public void invoke(ILineFormat owned) {
						Shape.this.lineFormat = new LineFormat(shape);
						Shape.this.lineFormat.copyFrom(owned);
					}
				});
				return Shape.this.lineFormat;
			}

			@Override
			public LineFormat get() {
				return create();
			}
		}, (LineFormat) componentFactory.getLineFormatAccess().getDefaultValue());
	}

	final void setLineFormat(LineFormat lineFormat) {
		this.lineFormat = lineFormat;
	}

	final LineFormat getOwnLineFormat() {
		return getLineFormatForShape(this);
	}

	/**
	 * Returns siblings only when the shape is on a slide and has a placeholder; otherwise it
	 * returns the shared empty array.
	 */
	final Shape[] getPlaceholderSiblings() {
		BaseSlide slide = getBaseSlide();
		if (slide != null) {
			Placeholder currentPlaceholder = this.placeholder;
			if (currentPlaceholder != null) {
				return slide.findPlaceholderShapes(currentPlaceholder);
			}
		}
		return BaseSlide.emptyShapes;
	}

	/**
	 * Slide shapes inherit from the layout, and master placeholders are also searched in some
	 * cases; layout shapes inherit from the master; notes shapes inherit from the master notes
	 * slide. With the undefined index 4294967295, type 8 needs a layout match of equal size, type
	 * 1 goes straight to the master, and other types try the layout by type first.
	 */
	final Shape getInheritedPlaceholder() {
		BaseSlide slide = getBaseSlide();
		if (slide == null || placeholder == null) {
			return null;
		}
		if (TypeChecks.isType(slide, Slide.class)) {
			LayoutSlide layoutSlide = ((Slide) slide).getLayoutSlideInternal();
			if (layoutSlide == null) {
				return null;
			}
			MasterSlide masterSlide = (MasterSlide) layoutSlide.getMasterSlide();
			if (placeholder.getIndex() == 4294967295L) {
				if (placeholder.getType() != 8) {
					if (placeholder.getType() != 1) {
						Shape layoutPlaceholderShape = layoutSlide.placeholderManager.findByType(placeholder);
						if (layoutPlaceholderShape != null) {
							return layoutPlaceholderShape;
						}
					}
					return masterSlide != null ? masterSlide.placeholderManager.findMatching(placeholder, null) : null;
				}
				Shape layoutPlaceholderShape = layoutSlide.placeholderManager.findByType(placeholder);
				if ((layoutPlaceholderShape != null) && placeholder.getSize() == layoutPlaceholderShape.getPlaceholder().getSize()) {
					return layoutPlaceholderShape;
				}
			}
			return layoutSlide.placeholderManager.findByIndex(placeholder);
		}
		if (TypeChecks.isType(slide, LayoutSlide.class)) {
			MasterSlide masterSlide = (MasterSlide) ((LayoutSlide) slide).getMasterSlide();
			if (masterSlide == null) {
				return null;
			}
			return masterSlide.placeholderManager.findMatching(placeholder, null);
		}
		if (TypeChecks.isType(slide, NotesSlide.class)) {
			if (getPresentation() != null && getPresentation().getMasterNotesSlideManager().getMasterNotesSlide() != null) {
				BaseSlide masterSlide = (BaseSlide) getPresentation().getMasterNotesSlideManager().getMasterNotesSlide();
				return masterSlide.placeholderManager.findMatching(placeholder, null);
			}
		}

		return null;
	}

	/**
	 * Uses the local frame with defaults. A quarter turn swaps width and height about the centre,
	 * so 0,0,100,50 gives 25,-25,50,100.
	 */
	final RectangleF getBoundingRect() {
		ShapeFrame frame = getFrameWithDefaults();
		if (isRotated90()) {
			float centerX = frame.getX() + frame.getWidth() / 2.0F;
			float centerY = frame.getY() + frame.getHeight() / 2.0F;
			return new RectangleF(centerX - frame.getHeight() / 2.0F, centerY - frame.getWidth() / 2.0F, frame.getHeight(), frame.getWidth());
		} else {
			return frame.getRectangle();
		}
	}

	void renderSvgTo(SeekableStream stream) {
		renderSvg(stream, null);
	}

	/**
	 * Renders into a memory buffer first, then writes its bytes. An IOException is wrapped in a
	 * RuntimeException, and the buffer is always disposed.
	 */
	@Override
	public final void writeAsSvg(OutputStream stream, ISVGOptions svgOptions) {
		MemoryStream buffer = new MemoryStream();
		renderSvg(buffer, svgOptions);
		try {
			stream.write(buffer.toArray());
		} catch (IOException e) {
			throw new RuntimeException("Couldn't save shape to SVG file", e);
		} finally {
			buffer.dispose();
		}
	}

	/**
	 * StreamBridge supplies a seekable stream over the output, and rendering uses default SVG
	 * options.
	 */
	@Override
	public final void writeAsSvg(OutputStream stream) {
		StreamBridge.execute(new StreamCallback(stream) {
			@Override
			public void onStream(SeekableStream seekableStream) {
				Shape.this.renderSvgTo(seekableStream);
			}
		});
	}

	/**
	 * Assigned in init; supplies the shared default components used by getOrCreateComponent and
	 * getLineFormatForShape.
	 */
	private IFormatAccessors componentFactory;

}
