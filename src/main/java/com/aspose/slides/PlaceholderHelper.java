/*
 * Serves one slide's placeholders. It collects their indexes, finds the slide placeholder that a
 * given placeholder resolves to by type or by index, and registers or unregisters paragraph-change
 * handlers as placeholder shapes with text frames are scanned, added or removed. Handlers go into
 * the static TextStyle.paragraphChanged event and the static paragraphPropChangedInit event, each
 * tagged with a fixed delegate id string, so registrations are shared across all instances.
 * savedParagraph holds the paragraph state of the text frame handled most recently.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.Event;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class PlaceholderHelper implements ParentElement {
    /**
     * Both handler fields are assigned by the instance initializers of the two events below, when
     * those events are created during class initialization.
     */
    private static ParagraphFormat.ChangeHandler paragraphChangedHandler;
    private static ParagraphFormat.ChangeHandler paragraphPropChangedHandler;
    static final Event<ParagraphFormat.ChangeHandler> paragraphChangedInit = new Event<ParagraphFormat.ChangeHandler>() {
        {
            PlaceholderHelper.paragraphChangedHandler = new ParagraphFormat.ChangeHandler() {
            };
        }
    };
    static final Event<ParagraphFormat.ChangeHandler> paragraphPropChangedInit = new Event<ParagraphFormat.ChangeHandler>() {
        {
            PlaceholderHelper.paragraphPropChangedHandler = new ParagraphFormat.ChangeHandler() {
            };
        }
    };
    private Paragraph.Singleton2 savedParagraph;
    private BaseSlide slide;

    /**
     * Every lookup, and getParent_Immediate, goes through this slide.
     */
    PlaceholderHelper(BaseSlide work) {
        this.slide =work;
        
    }

    final List<Long> getPlaceholderIndexes() {
        // Indexes follow shape-list order, with one entry per placeholder shape and duplicates
        // kept. Shapes without a placeholder are skipped.
        List<Long> indexes = new List<Long>();
        Iterator iterator = this.slide.getShapeList().iterator();

        try {
            while(iterator.hasNext()) {
                Shape shape = (Shape)iterator.next();
                if (shape.getPlaceholder() != null) {
                    indexes.addItem(shape.getPlaceholder().getIndex());
                }
            }
        } finally {
            if (TypeChecks.implementsInterface(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }

        }

        return indexes;
    }

    // Maps the placeholder type to the type of the parent placeholder it inherits from.
    final Shape findShapeByType(IPlaceholder placeholder, Placeholder self) {
        byte parentPlaceholderType;
        // Types 1, 3, 8 through 13 and 15 resolve to type 1, types 0 and 2 resolve to 0, and any
        // other type resolves to itself. For example, type 9 looks up the slide's type-1
        // placeholder. The self argument is not read.
        switch(placeholder.getType()) {
        case 0:
            parentPlaceholderType = 0;
            break;
        case 1:
        case 3:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 15:
            parentPlaceholderType = 1;
            break;
        case 2:
            parentPlaceholderType = 0;
            break;
        default:
            parentPlaceholderType = placeholder.getType();
        }

        return this.slide.findPlaceholderByType(parentPlaceholderType);
    }

    final Shape getShapeByIndex(Placeholder self) {
        // Matches on the given placeholder's index instead of its type.
        return this.slide.findPlaceholderByIndex(self.getIndex());
    }

    final void attachParagraphHandlers(BaseSlide work) {
        // Scans the slide passed in, which need not be this helper's own. Each placeholder shape
        // that is an AutoShape with a text frame gets both handlers registered.
        Iterator iterator = work.getShapeList().iterator();

        try {
            while(iterator.hasNext()) {
                Shape shape = (Shape)iterator.next();
                Placeholder ph = (Placeholder)shape.getPlaceholder();
                if (ph != null) {
                    AutoShape sp = TypeChecks.asType(shape, AutoShape.class);
                    if (sp != null && sp.getTextFrame() != null) {
                        TextFrame tf = (TextFrame)sp.getTextFrame();
                        TextStyle textStyle = (TextStyle)tf.getTextFrameFormat().getTextStyle();
                        // Registration goes to the static TextStyle.paragraphChanged event, not to
                        // the fetched text style, and the handler carries only a delegate id
                        // string.
                        TextStyle.paragraphChanged.add(new ParagraphFormat.ChangeHandler() {
                            @Override
                            public String getDelegateId() {
                                return "Aspose.Slides.PlaceholderCollection.ParagraphChanged(Aspose.Slides.ParagraphFormat)";
                            }
                        });
                        // This is overwritten for each matching shape, so after the loop it holds
                        // the last frame's paragraph state.
                        this.savedParagraph = tf.frameFormat.getParagraphState();
                        paragraphPropChangedInit.add(new ParagraphFormat.ChangeHandler() {
                            @Override
                            public String getDelegateId() {
                                return "Aspose.Slides.PlaceholderCollection.ParagraphPropChangedOld(Aspose.Slides.ParagraphFormat)";
                            }
                        });
                    }
                }
            }
        } finally {
            if (TypeChecks.implementsInterface(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }

        }

    }

    final void onShapeRemoved(IShape shape) {
        // Acts only on a placeholder AutoShape whose slide's helper is this instance, so shapes
        // from other slides leave the registrations unchanged.
        if (shape.getPlaceholder() != null && ((BaseSlide)shape.getSlide()).placeholderHelper == this && TypeChecks.isInstanceOf(shape, AutoShape.class)) {
            TextFrame tf = (TextFrame)((AutoShape)shape).getTextFrame();
            if (tf != null) {
                TextStyle textStyle = (TextStyle)tf.getTextFrameFormat().getTextStyle();
                // Removal passes a fresh handler that carries the same delegate id string used
                // when adding.
                TextStyle.paragraphChanged.remove(new ParagraphFormat.ChangeHandler() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PlaceholderCollection.ParagraphChanged(Aspose.Slides.ParagraphFormat)";
                    }
                });
                this.savedParagraph = tf.frameFormat.getParagraphState();
                paragraphPropChangedInit.remove(new ParagraphFormat.ChangeHandler() {
                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.PlaceholderCollection.ParagraphPropChangedOld(Aspose.Slides.ParagraphFormat)";
                    }
                });
            }
        }

    }

    @Override
    public final ParentElement getParent_Immediate() {
        return this.slide;
    }

    final Shape getShapeByType(Placeholder self) {
        // Matches the placeholder's own type directly, without the parent-type mapping used by
        // findShapeByType.
        return this.slide.findPlaceholderByType(self.getType());
    }

    final void onShapeAdded(IShape shape) {
        // Uses the same guard as onShapeRemoved, then registers for one shape the same two
        // handlers that attachParagraphHandlers registers during a scan.
        if (shape.getPlaceholder() != null && ((BaseSlide)shape.getSlide()).placeholderHelper == this) {
            AutoShape sp = TypeChecks.asType(shape, AutoShape.class);
            if (sp != null) {
                TextFrame tf = (TextFrame)sp.getTextFrame();
                if (tf != null) {
                    TextStyle textStyle = (TextStyle)tf.getTextFrameFormat().getTextStyle();
                    TextStyle.paragraphChanged.add(new ParagraphFormat.ChangeHandler() {
                        @Override
                        public String getDelegateId() {
                            return "Aspose.Slides.PlaceholderCollection.ParagraphChanged(Aspose.Slides.ParagraphFormat)";
                        }
                    });
                    this.savedParagraph = tf.frameFormat.getParagraphState();
                    paragraphPropChangedInit.add(new ParagraphFormat.ChangeHandler() {
                        @Override
                        public String getDelegateId() {
                            return "Aspose.Slides.PlaceholderCollection.ParagraphPropChangedOld(Aspose.Slides.ParagraphFormat)";
                        }
                    });
                }
            }
        }

    }
}
