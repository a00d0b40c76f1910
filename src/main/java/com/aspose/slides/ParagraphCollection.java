/*
 * Holds the ordered paragraphs of one text frame and keeps each member's parent link, change
 * subscription and the frame's layout state in step with every edit. Each mutator sets or clears a
 * paragraph's parent collection and subscribes or unsubscribes this object, then calls onChanged,
 * which bumps the version and invalidates the frame's format and layout. Paragraph change
 * callbacks arrive through notify and go to the same onChanged path. Removals and whole-text
 * replacement also fire the static, shared change event built in handlerList. replaceWithText
 * splits on '\r' and getText joins with '\r', so the two round-trip plain text.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
 *  Represents collection of paragraphs of the shape text frame.
 */
public final class ParagraphCollection implements IParagraphCollection, ParentElement, ChangeListener {
    /**
     * Incremented on every structural or paragraph change by onChanged and read through
     * getVersion, so a caller can tell whether the collection changed since an earlier read.
     */
    private long version;  //modification count

    private final TextFrame textFrame;
    private final List<IParagraph> paragraphs;
    /**
     * Shared by all instances: the fallback format used by exportToHtml for text-style levels that
     * are missing, and for every paragraph when the inheritance limit is 2.
     */
    private final static ParagraphFormat defaultFormat = new ParagraphFormat(null);

    /**
     * Nearest enclosing Table of the owning text frame, found once at construction and left as it
     * is afterwards.
     */
    private Table cachedTable;

    /**
     * Only '\r' separates paragraphs when text is split, matching the separator that getText
     * writes.
     */
    static final char[] lineBreakChars = new char[] { '\r' };

    ParagraphCollection(TextFrame textFrame) {
        this.textFrame = textFrame;
        paragraphs = new List<IParagraph>();

        // tryGetParent reports its result through this one-element array, so the array slot is
        // read back into the field after the call.
        Table[] tables = { cachedTable };
        ComponentLoader.tryGetParent(Table.class, textFrame, tables);
        this.cachedTable = tables[0];
    }

    /**
     * Static, so it is shared by every collection; handlerList's initializer assigns it during
     * class initialization, which is why notifyChanged normally finds it non-null.
     */
    private static com.aspose.slides.ms.System.EventHandler<ParagraphEventArgs> changeHandlers;

    private void subscribeTo(IChangeNotifier paragraph) {
        paragraph.subscribe(this);
    }

    @Override
    public void notify(Object notifier) {
        // Change callback from a subscribed paragraph; the notifier must be a Paragraph or the
        // cast throws ClassCastException.
        onParagraphChanged((Paragraph) notifier);
    }

    private void notifyChanged(Paragraph paragraph) {
        if (changeHandlers != null)
            changeHandlers.invoke(this, new ParagraphEventArgs(paragraph));
    }

    final void onParagraphChanged(Paragraph paragraph) {
        onChanged();
    }

    private void unsubscribeFrom(IChangeNotifier paragraph) {
        paragraph.unsubscribe(this);
    }

    /**
     * Returns -1 unless the paragraph's parent collection is this very instance by reference, so
     * an equal paragraph owned elsewhere is never matched.
     */
    final int indexOfParagraph(Paragraph paragraph) {
        if (com.aspose.slides.ms.System.ObjectExtensions.referenceEquals(this, paragraph.getParentCollection()))
            return paragraphs.indexOf(paragraph);
        else
            return -1;
    }

    /**
     * The anonymous subclass's initializer installs changeHandlers as a dispatcher that walks this
     * list on each invoke and skips null entries, so registered handlers are called in list order.
     */
    static final com.aspose.slides.internal.helpers.DelegateList<com.aspose.slides.ms.System.EventHandler<ParagraphEventArgs>> handlerList = new com.aspose.slides.internal.helpers.DelegateList<com.aspose.slides.ms.System.EventHandler<ParagraphEventArgs>>() {{
        changeHandlers = new com.aspose.slides.ms.System.EventHandler<ParagraphEventArgs>() {
            public void invoke(Object sender, ParagraphEventArgs e) {
                for (com.aspose.slides.ms.System.EventHandler<ParagraphEventArgs> elem : handlerList) {
                    if (elem != null)
                        (elem).invoke(sender, e);
                }
            }
        };
    }};

    /**
     *  Adds a paragraph collection to paragraph collection.
     *  
     *  @param paragraphs A paragraph collection.
     *  @return Return a index where the text was inserted.
     */
    public final int add(IParagraphCollection paragraphs) {
        // The count before appending is the index the first copied paragraph will occupy, and it
        // is what the method returns.
        int index = getCount();

        // A source with no paragraphs, or with exactly one paragraph whose plain text is empty, is
        // treated as nothing to add and yields -1 without touching this collection.
        if (paragraphs.getCount() == 0 ||
                paragraphs.getCount() == 1 &&
                ((Paragraph)paragraphs.get_Item(0)).getPlainText().length() == 0)
            return -1;

        // Addition binds tighter than '&', so the combined size is rounded down to a multiple of
        // 16 and then 16 is added: size 5 plus 3 gives 8, rounded to 0, so 16; size 20 plus 10
        // gives 30, rounded to 16, so 32.
        int newsize = (this.paragraphs.size() + paragraphs.getCount() & ~0xf) + 16;
        if (newsize > this.paragraphs.getCapacity()) {
            this.paragraphs.setCapacity(newsize);
        }

        Iterator iterator = paragraphs.iterator();

        try {
            while(iterator.hasNext()) {
                IParagraph p = (IParagraph)iterator.next();
                // A new Paragraph is built from each source paragraph, and the copy is what gets
                // this collection as parent and a subscription, so the source collection's members
                // keep their own parent.
                Paragraph paragraph = new Paragraph((Paragraph)p);
                paragraph.setParentCollection(this);

                subscribeTo(paragraph);
                this.paragraphs.addItem(paragraph);
            }
        } finally {
            if (com.aspose.slides.internal.helpers.TypeChecks.canCastTo(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }

        onChanged();

        return index;
    }

    /**
     *  Adds a new paragraph in the end of the collection.
     *  
     *  @param paragraph New paragraph.
     */
    public final void add(IParagraph paragraph) {
        // The argument must be a Paragraph with no parent collection; one still owned elsewhere is
        // rejected so it cannot belong to two collections.
        Paragraph p = (Paragraph)paragraph;
        if (p.getParentCollection() != null)
            throw new PptxEditException("Cannot add paragraph that is already added to another collection");
        p.setParentCollection(this);

        // When the collection already has paragraphs, the new one may inherit numbering from the
        // last one.
        if (paragraphs.size() > 0) {

            IParagraphFormat paragraphFormat = p.getParagraphFormat();
            IParagraphFormat lastParagraphFormat = getTextFrame().getParagraphs().get_Item(paragraphs.size() - 1).getParagraphFormat();

            // continue numbering of the preceding numbered paragraph
            if (lastParagraphFormat.getBullet().getNumberedBulletStartWith() != -1
                    && paragraphFormat.getBullet().getNumberedBulletStartWith() == -1
                    && lastParagraphFormat.getBullet().getType() == 2
                    && paragraphFormat.getBullet().getType() == 2) {
                // Both bullets must be of type 2, the previous one must have an explicit start
                // number and the new one must have none (-1); only then is the previous start
                // number copied so numbering continues.
                paragraphFormat.getBullet().setNumberedBulletStartWith(lastParagraphFormat.getBullet().getNumberedBulletStartWith());
            }
        }

        this.paragraphs.addItem(paragraph);

        subscribeTo(p);
        onChanged();
    }
    
    /**
     *  Add from HTML text.
     *  
     *  @param html HTML text.
     */
    public final void addFromHtml(String html) {
        addFromHtml(html, null, null);
    }

    /**
     *  Add from HTML text.
     *
     *  @param html HTML text.
     */
    public final void addFromHtml(String html, IExternalResourceResolver resourceResolver, String baseHref) {
        // The HTML string is turned into bytes and parsed by an importer that adds the resulting
        // paragraphs to this collection; a null resolver and base href are passed through by the
        // one-argument overload.
        new HtmlParagraphImporter(this, new ResourceResolverWrapper(resourceResolver) , baseHref).parse(com.aspose.slides.ms.System.StringHelper.toBytes(html));
    }

    /**
     *  Removes all elements from the paragraph collection.
     *
     */
    public final void clear() {
        // Every paragraph is detached by clearing its parent before the list is emptied;
        // subscriptions are left in place here.
        Iterator iterator = paragraphs.iterator();
        try {
            while (iterator.hasNext())
                ((Paragraph)iterator.next()).setParentCollection(null);
        } finally {
            if (com.aspose.slides.internal.helpers.TypeChecks.canCastTo(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }
        paragraphs.clear();

        // A null paragraph in the event marks a change of the whole collection rather than of one
        // paragraph.
        notifyChanged(null);

        onChanged();
    }

    public final boolean contains(IParagraph paragraph) {
        return paragraphs.containsItem(paragraph);
    }

    public final void copyTo(IParagraph [] paragraphs, int index) {
        this.paragraphs.copyToTArray(paragraphs, index);
    }

    final IParagraph appendParagraph() {
        Paragraph paragraph = new Paragraph();
        add(paragraph);
        return paragraph;
    }

    /**
     * Rebuilds the collection from plain text, reusing the old first paragraph and its first
     * portion as formatting templates for every new paragraph and portion.
     */
    final void replaceWithText(String text)   {
        Paragraph first = null;
        Portion defaultPortion = null;

        if (getCount() > 0) {
            first = ((Paragraph)get_Item(0));

            // The first portion is preferred as the portion template; if the first paragraph has
            // none, a portion built from its end-paragraph portion format is used, provided
            // ensureEndPortion returns non-null.
            if (first.getPortions().getCount() > 0)
                defaultPortion = (Portion)first.getPortions().get_Item(0);
            else if (first.ensureEndPortion() != null)
                defaultPortion = new Portion((PortionFormat)first.getEndParagraphPortionFormat());

            Iterator iterator = paragraphs.iterator();
            try {
                while (iterator.hasNext())
                    ((Paragraph)iterator.next()).setParentCollection(null);
            } finally {
                if (com.aspose.slides.internal.helpers.TypeChecks.canCastTo(iterator, IDisposable.class)) {
                    ((IDisposable)iterator).dispose();
                }
            }
            paragraphs.clear();
        }

        int end = 0;
        // Each pass takes text up to the next '\r'; for "a\rb", index 0 finds end 1 and yields
        // "a", then index 2 finds none, end becomes 3 and yields "b". A trailing '\r' adds no
        // empty paragraph, because the next index equals the length.
        for (int index = 0; index < text.length(); index = end + 1) {
            end = com.aspose.slides.ms.System.StringHelper.indexOfAny(text, ParagraphCollection.lineBreakChars, index);
            if (end < 0)
                end = text.length();

            Paragraph p = new Paragraph();
            p.getPortions().add(new Portion(com.aspose.slides.ms.System.StringHelper.substring(text, index, end - index)));

            // Goes through add, so numbering continuation between consecutive new paragraphs still
            // applies.
            add(p);
        }

        // Empty text leaves no paragraphs, so one paragraph with an empty portion is added to keep
        // the frame non-empty.
        if (getCount() == 0) {

            add(new Paragraph());
            get_Item(0).getPortions().add(new Portion(""));
        }

        notifyChanged(first);

        // Formatting is copied only after all paragraphs exist, and only when there was an old
        // first paragraph to copy from.
        if (first != null) {
            Iterator iterator = iterator();
            try {
                while (iterator.hasNext()) {
                    Paragraph p = (Paragraph)iterator.next();
                    p.copyFormatting(first);

                    if (defaultPortion != null) {
                        Iterator portions = p.getPortions().iterator();
                        try {
                            while (portions.hasNext()) {
                                ((Portion)portions.next()).copyFormatFrom(defaultPortion);
                            }
                        } finally {
                            if (com.aspose.slides.internal.helpers.TypeChecks.canCastTo(portions, IDisposable.class)) {
                                ((IDisposable)portions).dispose();
                            }
                        }
                    }
                }
            } finally {
                if (com.aspose.slides.internal.helpers.TypeChecks.canCastTo(iterator, IDisposable.class)) {
                    ((IDisposable)iterator).dispose();
                }
            }
        }
    }

    final String getText() {
        if (getCount() == 0)
            return "";

        // Starts with the first paragraph and prefixes each later one with '\r', so one paragraph
        // has no separator and an empty collection returns "".
        com.aspose.slides.internal.text.MessageBuilder messageBuilder = new com.aspose.slides.internal.text.MessageBuilder(((Paragraph)get_Item(0)).getPlainText());

        for (int i = 1; i < getCount(); ++i) {
            messageBuilder.append('\r');
            messageBuilder.append(((Paragraph)get_Item(i)).getPlainText());
        }

        return messageBuilder.toString();
    }
    
    /**
     *  Exports specified paragraphs of the shape text to HTML.
     *  
     *  @param firstParagraphIndex Index of the first paragraph.
     *  @param paragraphsCount Number of paragraphs.
     *  @param options HTML export options.
     *  @return HTML text.
     */
    public final String exportToHtml(int firstParagraphIndex, int paragraphsCount, ITextToHtmlConversionOptions options) {
        if ( options == null) {
            options = new TextToHtmlConversionOptions();
        }

		// An empty collection always fails here, since no first index is valid; a count of zero is
		// accepted for a valid start index.
		if (firstParagraphIndex < 0 || firstParagraphIndex >= getCount())
		    throw new ArgumentOutOfRangeException("firstParagraphIndex");
		    
		if (paragraphsCount < 0 || firstParagraphIndex + paragraphsCount > getCount()) {
		    throw new ArgumentOutOfRangeException("paragraphsCount");
		}
		
		// The operation is tracked as begun, then completed with the resulting HTML, or marked
		// failed before any RuntimeException is rethrown.
		com.aspose.slides.ms.System.UniqueId operationId = com.aspose.slides.ms.System.UniqueId.newId().copy();
        try {
            OperationTracker.begin(operationId.copy());
        	// Each selected paragraph is cloned with a chosen format, so the export works on
        	// copies and leaves this collection's paragraphs unchanged.
        	Paragraph[] _paragraphs = new Paragraph[paragraphsCount];            
            IBaseSlide slide = getSlide();
            
            ColorRgba defaultTextColor = null;
            switch (options.getTextInheritanceLimit())
            {
                case 0: // formats resolved by the text frame
                    {
                        IParagraphFormat [] formats = getTextFrame().getParagraphFormats();
                        defaultTextColor = getTextFrame().colorRef;
                        for (int i = 0; i < paragraphsCount; i++) {
                        	 // Each paragraph's depth indexes the frame's resolved formats, and
                        	 // the frame's colorRef supplies the default text color.
                        	 _paragraphs[i] = ((Paragraph)get_Item(i + firstParagraphIndex)).cloneWithFormat(formats[((Paragraph)get_Item(i + firstParagraphIndex)).getParagraphFormat().getDepth()]);
                        }
                        break;
                    }
                case 1: // levels of the text frame's own text style
                    {
                        if (com.aspose.slides.internal.helpers.TypeChecks.isInstanceOf(getTextFrame().getParent_Immediate(), Cell.class))
                        {
                            // In a table cell, the default text color comes from the cell style's
                            // font reference, resolved for the current slide.
                            defaultTextColor = ((ColorFormat)((Cell)getTextFrame().getParent_Immediate()).getTableCellStyle().getFontReference().getColor()).resolveColorForSlide(slide, null);
                        }
                        
                        // Nine levels are indexed by paragraph depth; they are filled from the
                        // frame's text style only when the frame sits in a Cell or an AutoShape,
                        // otherwise all stay null.
                        ParagraphFormat[] formats =  new ParagraphFormat[9];
                        if (com.aspose.slides.internal.helpers.TypeChecks.isInstanceOf(getTextFrame().getParent_Immediate(), Cell.class) || com.aspose.slides.internal.helpers.TypeChecks.isInstanceOf(getTextFrame().getParent_Immediate(), AutoShape.class))
                        {
                            for (int i = 0; i < 9; i++)
                            {
                            	formats[i] = ( ParagraphFormat)((TextFrame)getTextFrame()).getTextFrameFormat().getTextStyle().getLevel(i);
                            }
                        }
                        

                        ParagraphFormat defaultLvl = (ParagraphFormat)((TextFrame)getTextFrame()).getTextFrameFormat().getTextStyle().getDefaultParagraphFormat();
                        // The text style's default format fills every level still missing, and the
                        // shared defaultFormat is used when that default is also absent.
                        if (defaultLvl == null)
                            defaultLvl = defaultFormat;
                        for (int lvl = 0; lvl < 9; lvl++)
                        {
                            if (formats[lvl] == null)
                            	formats[lvl] = defaultLvl;
                        }

                        for (int i = 0; i < paragraphsCount; i++)
                        {
                            // Paragraph depth indexes the nine levels, so a depth outside 0 to 8
                            // would throw ArrayIndexOutOfBoundsException.
                            _paragraphs[i] = ((Paragraph)get_Item(i + firstParagraphIndex)).cloneWithFormat(formats[((Paragraph)get_Item(i + firstParagraphIndex)).getParagraphFormat().getDepth()]);
                        }
                        break;
                    }
                case 2: // default paragraph format only
                    {
                        for (int i = 0; i < paragraphsCount; i++)
                        {
                            _paragraphs[i] = ((Paragraph)get_Item(i + firstParagraphIndex)).cloneWithFormat(defaultFormat);
                        }
                        break;
                    }
            }
            String html = ParagraphHtmlExporter.export(
                    _paragraphs,
                    (TextToHtmlConversionOptions)options,
                    (BaseSlide)slide,
                    defaultTextColor);
            OperationTracker.complete(operationId.copy(), html);
            return html;
        }
        catch (RuntimeException e) {
            OperationTracker.fail(operationId.copy());
            throw e;
        }
    }
    
    final TextFrame getTextFrame() { return textFrame; }
    
    public final int getCount() {
        return paragraphs.size();
    }

    public final ParentElement getParent_Immediate() {
        return textFrame;
    }

    public final IPresentation getPresentation() {
        return getTextFrame().getPresentation();
    }

    public final IBaseSlide getSlide() {
        return getTextFrame().getSlide();
    }

    public final IParagraph get_Item(int index) {
        return paragraphs.get_Item(index);
    }

    /**
     * Called after every mutation and after each paragraph change callback; it forces the frame to
     * recompute its format and layout on next use.
     */
    final void onChanged() {
        version++;

        getTextFrame().frameFormat.invalidate();
        getTextFrame().setLayoutReady(false);
    }

    public final int indexOf(IParagraph paragraph) {
        return paragraphs.indexOf(paragraph);
    }

    
    /**
     * Same ownership check as add, but no numbering continuation is done when inserting.
     */
    public final void insert(int index, IParagraph paragraph) {
        Paragraph p = (Paragraph)paragraph;
        if (p.getParentCollection() != null)
            throw new PptxEditException("Cannot insert paragraph that is already added to another collection");
        p.setParentCollection(this);
        subscribeTo(p);
        paragraphs.insertItem(index, paragraph);
        onChanged();
    }

    
    public final void insert(int index, IParagraphCollection paragraphs) {
        if (paragraphs.getCount() == 0 ||
                paragraphs.getCount() == 1 &&
                ((Paragraph)paragraphs.get_Item(0)).getPlainText().length() == 0) {
            return;
        }

        // reserve the slots, then replace them with copies owned by this collection
        this.paragraphs.insertRange(index, ((ParagraphCollection)paragraphs).paragraphs);

        Iterator iterator = paragraphs.iterator();

        try {
            while(iterator.hasNext()) {
                IParagraph p = (IParagraph)iterator.next();
                Paragraph paragraph = new Paragraph((Paragraph) p);
                paragraph.setParentCollection(this);

                subscribeTo(paragraph);
                this.paragraphs.set_Item(index, paragraph);

                ++index;
            }
        } finally {
            if (com.aspose.slides.internal.helpers.TypeChecks.canCastTo(iterator, IDisposable.class)) {
                ((IDisposable)iterator).dispose();
            }
        }

        onChanged();
    }

    final long getVersion() {
        return version;
    }

    public final boolean isReadOnly() {
        return paragraphs.isReadOnly();
    }

    
    public final IGenericEnumerator<IParagraph> iterator() {
        return paragraphs.iterator();
    }

    public final IGenericEnumerator<IParagraph> iteratorJava() {
        return paragraphs.iteratorJava();
    }

    
    public final boolean remove(IParagraph paragraph) {
        Paragraph p = (Paragraph)paragraph;
        // The parent is cleared, the change event fired and the subscription dropped even when the
        // paragraph was not in this collection; only the version and layout update depend on the
        // removal succeeding.
        p.setParentCollection(null);
        boolean removed = paragraphs.removeItem(p);
        notifyChanged(p);
        unsubscribeFrom(p);

        if (removed)
            onChanged();

        return removed;
    }

    
    public final void removeAt(int index) {
        // Looking the paragraph up first means an invalid index throws before any state is
        // changed.
        Paragraph p = (Paragraph)get_Item(index);
        p.setParentCollection(null);
        paragraphs.removeAt(index);
        notifyChanged(p);
        unsubscribeFrom(p);

        onChanged();
    }

}
