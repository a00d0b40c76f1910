/*
 * Keeps an ordered, editable list of non-container math elements and the MathParagraph that owns
 * the block. Each edit that adds or removes children attaches or detaches them to this block and
 * then calls notifyParagraph, so the owning paragraph hears of the change. The parent link is set
 * once through setParent and cleared only by resetParent. The block can also be turned into a
 * delimiter or an array over its children, be tested for text-only content with isTextOnly, and be
 * written out as MathML through a MathMlWriter.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.IEnumerator;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.odfdraw.ElementDataBase;
import com.aspose.slides.internal.streams.OutputStreamAction;
import com.aspose.slides.internal.streams.StreamActions;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.ObjectHelper;

import java.io.OutputStream;
import java.util.Iterator;

/**
 * Represents Math Block.
 */
public final class MathBlock extends MathElementBase implements IMathBlock, ParentElement {
    /**
     * Owning paragraph. It stays null until setParent is called, is cleared by resetParent, and is
     * returned by getParent_Immediate.
     */
    private MathParagraph parent;
    /**
     * Children in display order. The mutators attach a child when it enters this list and detach
     * it when it leaves.
     */
    private MathElementList elements;

    public MathBlock() {
        elements = new MathElementList();
    }

    /**
     * Pre-sizes the list. Nothing is attached here because no element is added.
     */
    MathBlock(int capacity) {
        elements = new MathElementList(capacity);
    }

    /**
     * Initializes a new instance of class.
     *
     * @param mathElements The math elements.
     */
    public MathBlock(IGenericEnumerable<IMathElement> mathElements) {
        // A null sequence is rejected before any child is attached.
        if (mathElements == null) {
            throw new ArgumentNullException("mathElements");
        }

        // First pass: each element is attached to this block. Containers are not rejected here,
        // unlike in add. The iterator is disposed in finally when it implements IDisposable, even
        // if attachTo throws.
        Iterator iterator = mathElements.iterator();
        try {
            while (iterator.hasNext()) {
                ((MathElementBase) (IMathElement) iterator.next()).attachTo(this);
            }
        } finally {
            if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // Second pass: the same sequence is walked again to fill the backing list.
        elements = new MathElementList(mathElements);
    }

    /**
     * Initializes a new instance of class.
     *
     * @param mathElement The math element.
     */
    public MathBlock(IMathElement mathElement) {
        // Null is rejected. Unlike add, this constructor does not check for a container.
        if (mathElement == null) {
            throw new ArgumentNullException("mathElement");
        }

        ((MathElementBase) mathElement).attachTo(this);
        elements = new MathElementList();
        elements.add(mathElement);
    }

    /**
     * Decides recursively whether an element is plain text. A container passes only if every child
     * passes, and MathematicalText passes. Fractions and scripts pass only when each non-null part
     * they expose is MathematicalText, and all other types fail. For example, a fraction with a
     * MathematicalText numerator and a null denominator passes, while one whose denominator is a
     * MathBlock fails.
     */
    private static boolean isTextElement(IMathElement mathElement) {
        if (((MathElementBase) mathElement).isContainer()) {
            Iterator iterator = ((IGenericEnumerable) mathElement).iterator();
            try {
                while (iterator.hasNext()) {
                    if (!isTextElement((IMathElement) iterator.next())) {
                        return false;
                    }
                }
            } finally {
                if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
            return true;
        } else if (TypeChecks.isInstanceOf(mathElement, MathematicalText.class)) {
            return true;
        } else {
            MathFraction fraction = TypeChecks.asType(mathElement, MathFraction.class);
            if (fraction != null) {
                // Numerator and denominator may each be null or MathematicalText; any other type
                // in either part makes the result false.
                return !(fraction.getNumerator() != null && !TypeChecks.isInstanceOf(fraction.getNumerator(), MathematicalText.class)) && (fraction.getDenominator() == null || TypeChecks.isInstanceOf(fraction.getDenominator(), MathematicalText.class));
            } else {
                BaseScript script = TypeChecks.asType(mathElement, BaseScript.class);
                if (script != null) {
                    // For every BaseScript the base is checked first, and a non-text base fails
                    // before the specific script kind is examined.
                    if (script.getBase() != null && !TypeChecks.isInstanceOf(script.getBase(), MathematicalText.class)) {
                        return false;
                    } else {
                        // Left and right sub-superscripts check the superscript first, then the
                        // subscript.
                        MathLeftSubSuperscriptElement left = TypeChecks.asType(mathElement, MathLeftSubSuperscriptElement.class);
                        if (left != null) {
                            if (left.getSuperscript() != null && !TypeChecks.isInstanceOf(left.getSuperscript(), MathematicalText.class)) {
                                return false;
                            } else {
                                return left.getSubscript() == null || TypeChecks.isInstanceOf(left.getSubscript(), MathematicalText.class);
                            }
                        } else {
                            MathRightSubSuperscriptElement right = TypeChecks.asType(mathElement, MathRightSubSuperscriptElement.class);
                            if (right != null) {
                                if (right.getSuperscript() != null && !TypeChecks.isInstanceOf(right.getSuperscript(), MathematicalText.class)) {
                                    return false;
                                } else {
                                    return right.getSubscript() == null || TypeChecks.isInstanceOf(right.getSubscript(), MathematicalText.class);
                                }
                            } else {
                                // Plain subscript and superscript elements only have their one
                                // script checked here, beyond the base test above.
                                MathSubscriptElement subscript = TypeChecks.asType(mathElement, MathSubscriptElement.class);
                                if (subscript != null) {
                                    return subscript.getSubscript() == null || TypeChecks.isInstanceOf(subscript.getSubscript(), MathematicalText.class);
                                } else {
                                    MathSuperscriptElement superscript = TypeChecks.asType(mathElement, MathSuperscriptElement.class);
                                    if (superscript == null) {
                                        // A BaseScript of any other kind raises
                                        // NotSupportedException instead of returning false, so
                                        // isTextOnly can throw.
                                        throw new NotSupportedException("Not supported script element.");
                                    } else {
                                        return superscript.getSuperscript() == null || TypeChecks.isInstanceOf(superscript.getSuperscript(), MathematicalText.class);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Anything that is not a container, text, fraction or script counts as
                    // non-text.
                    return false;
                }
            }
        }
    }

    /**
     * Adds the specified element.
     *
     * @param element The element.
     */
    @Override
    public final void add(IMathElement element) {
        // Containers are refused so the block stays flat. The child is attached before it is
        // appended, and the paragraph is notified last.
        if (((MathElementBase) element).isContainer()) {
            throw new InvalidOperationException("Only simple elements that are not containers are allowed as child elements");
        }

        ((MathElementBase) element).attachTo(this);
        elements.add(element);

        notifyParagraph();
    }

    @Override
    IPortionFormat getPortionFormat() {
        // Builds a new MathPortionFormat over the current children on every call.
        return new MathPortionFormat(elements);
    }

    @Override
    public final void clear() {
        // Each child is detached before the list is emptied, so no child keeps pointing at this
        // block. The iterator is disposed in the same way as in the constructor.
        Iterator iterator = elements.iterator();
        try {
            while (iterator.hasNext()) {
                ((MathElementBase) (IMathElement) iterator.next()).detach();
            }
        } finally {
            if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // The paragraph is notified even when the block was already empty.
        elements.clear();
        notifyParagraph();
    }

    /**
     * Determines whether [contains] [the specified element].
     *
     * @param element The element.
     * @return Boolean value.
     */
    @Override
    public final boolean contains(IMathElement element) {
        return elements.contains(element);
    }

    /**
     * Copies the elements to an array.
     *
     * @param array      The array.
     * @param arrayIndex Index of the array.
     */
    @Override
    public final void copyTo(IMathElement[] array, int arrayIndex) {
        elements.copyTo(array, arrayIndex);
    }

    /**
     * Delimits the specified separator character.
     *
     * @param separatorCharacter The separator character.
     * @return IMathDelimiter representation.
     */
    @Override
    public final IMathDelimiter delimit(char separatorCharacter) {
        // Builds a new delimiter over the children with the given separator and no beginning or
        // ending character. Because both are '\0', a following enclose on the result fills them in
        // on that same delimiter instead of wrapping it again.
        MathDelimiter func = new MathDelimiter(elements, null);
        func.setSeparatorCharacter(separatorCharacter);
        func.setBeginningCharacter('\0');
        func.setEndingCharacter('\0');
        return func;
    }

    @Override
    ElementDataBase accept(MathLayoutVisitor visitor) {
        return visitor.visitBlock(this);
    }

    @Override
    MathDrawingElement accept(MathConversionVisitor visitor) {
        return visitor.visitBlock(this);
    }

    @Override
    String accept(MathTextVisitor visitor) {
        return visitor.visitBlock(this);
    }

    /**
     * A block has at most one paragraph. Setting a parent while one is already set throws
     * PptxEditException, and null is refused, so a block must go through resetParent before it can
     * be moved.
     */
    final void setParent(MathParagraph value) {
        if (parent != null) {
            throw new PptxEditException("It is not possible to set a new math block parent without removing the old one.");
        }
        if (value == null) {
            throw new ArgumentNullException("parentImmediate", "To set the value to null you need to call the method ResetParent");
        }

        parent = value;
    }

    /**
     * Serialises this block to MathML with a new MathMlWriter; writeAsMathMl reaches this method
     * through a stream adapter.
     */
    void writeMathMl(SeekableStream target) {
        new MathMlWriter().write(this, target);
    }

    @Override
    void accept(MathWriterVisitor visitor) {
        visitor.visitBlock(this);
    }

    /**
     * Surrounds this instance with specified characters.
     *
     * @param beginningCharacter The beginning character.
     * @param endingCharacter    The ending character.
     * @return IMathDelimiter representation.
     */
    @Override
    public IMathDelimiter enclose(char beginningCharacter, char endingCharacter) {
        // Delegates with '\0' as the separator.
        return enclose(beginningCharacter, endingCharacter, '\0');
    }

    /**
     * Surrounds this instance with specified characters.
     *
     * @param beginningCharacter The beginning character.
     * @param endingCharacter    The ending character.
     * @param separatorCharacter The separator character.
     * @return IMathDelimiter representation.
     */
    @Override
    public final IMathDelimiter enclose(char beginningCharacter, char endingCharacter, char separatorCharacter) {
        // Unlike delimit, this keeps the caller's beginning and ending characters, so the result
        // is a complete delimiter.
        MathDelimiter func = new MathDelimiter(elements, null);
        func.setBeginningCharacter(beginningCharacter);
        func.setSeparatorCharacter(separatorCharacter);
        func.setEndingCharacter(endingCharacter);
        return func;
    }

    /**
     * A math block is always a container of elements.
     *
     * @return Boolean value.
     */
    @Override
    boolean isContainer() {
        // add, insert and set_Item refuse containers, so this result is what stops one block from
        // being placed directly inside another.
        return true;
    }

    /**
     * Gets the count.
     *
     * @return Count value.
     */
    @Override
    public final int getCount() {
        return elements.getCount();
    }

    /**
     * Gets a value indicating whether this instance is read only.
     *
     * @return Boolean value.
     */
    public final boolean isReadOnly() {
        // Always false; the list can be edited through the methods here.
        return false;
    }

    /**
     * Gets the parent immediate.
     *
     * @return Parent.
     */
    @Override
    public final ParentElement getParent_Immediate() {
        return parent;
    }

    /**
     * Gets the <see cref="IMathElement"/> with the specified index.
     *
     * @param index The index.
     * @return Math element.
     */
    @Override
    public final IMathElement get_Item(int index) {
        return elements.get_Item(index);
    }

    /**
     * True when every child passes isTextElement. An empty block gives true, and an unsupported
     * script child makes it throw.
     */
    final boolean isTextOnly() {
        Iterator iterator = elements.iterator();
        try {
            while (iterator.hasNext()) {
                if (!isTextElement((IMathElement) iterator.next())) {
                    return false;
                }
            }
        } finally {
            if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        return true;
    }

    @Override
    public final int indexOf(IMathElement element) {
        return elements.indexOf(element);
    }

    @Override
    public final void insert(int index, IMathElement element) {
        // Unlike add, the element goes into the list before attachTo runs, which is why a failure
        // has to take it out again.
        if (((MathElementBase) element).isContainer()) {
            throw new InvalidOperationException("Only simple elements that are not containers are allowed as child elements");
        }

        elements.insert(index, element);
        // If attaching or notifying throws, the element is removed at the same index and the
        // exception is rethrown, so the list is as it was before. A failure in notifyParagraph
        // after a successful attach also leads to this removal.
        try {
            ((MathElementBase) element).attachTo(this);
            notifyParagraph();
        } catch (RuntimeException e) {
            // Undo the insertion when attaching the element fails.
            elements.removeAt(index);
            throw e;
        }
    }

    /**
     * Clears the owner link so setParent can be called again.
     */
    final void resetParent() {
        parent = null;
    }

    /**
     * Returns iterator.
     *
     * @return Iterator object.
     */
    @Override
    public final IGenericEnumerator<IMathElement> iterator() {
        return elements.iterator();
    }

    /**
     * Non-generic enumerator over the same list, for callers that need IEnumerator.
     */
    public final IEnumerator iteratorJava() {
        return elements.getEnumerator();
    }

    /**
     * Joins the specified element.
     *
     * @param element The element.
     * @return IMathBlock object.
     */
    @Override
    public IMathBlock join(IMathElement element) {
        // Another block is merged element by element through joinBlock; anything else goes through
        // add and its container check.
        if (TypeChecks.isInstanceOf(element, IMathBlock.class)) {
            return joinBlock((IMathBlock) element);
        } else {
            add(element);
            return this;
        }
    }

    /**
     * Joins the specified text.
     *
     * @param text The text.
     * @return IMathBlock object.
     */
    @Override
    public IMathBlock join(String text) {
        // Wraps the text in a MathematicalText and joins it as a single element.
        return join(new MathematicalText(text));
    }

    /**
     * Joins the block.
     *
     * @param mathBlock The math block.
     * @return IMathBlock object.
     */
    @Override
    public final IMathBlock joinBlock(IMathBlock mathBlock) {
        // The source children are copied out first because clear detaches them, empties the source
        // and notifies the source's paragraph. They are then appended and attached here in the
        // same order. Joining a block with itself clears it and then appends the snapshot back, so
        // its contents are unchanged.
        IMathElement[] array = new IMathElement[mathBlock.getCount()];
        mathBlock.copyTo(array, 0);

        mathBlock.clear();

        for (int i = 0; i < array.length; i++) {
            IMathElement item = array[i];
            elements.add(item);
            ((MathElementBase) item).attachTo(this);
        }

        // Notified once after the whole batch, not once per element.
        notifyParagraph();
        return this;
    }

    /**
     * Only an owner that is a MathParagraph is told of changes; a block with no parent is edited
     * without notification.
     */
    final void notifyParagraph() {
        MathParagraph mathParagraph = TypeChecks.asType(getParent_Immediate(), MathParagraph.class);
        if (mathParagraph != null) {
            mathParagraph.onBlockChanged();
        }
    }

    /**
     * Removes the specified element.
     *
     * @param element The element.
     * @return Boolean value.
     */
    @Override
    public final boolean remove(IMathElement element) {
        // Detaching and notifying happen only when the element was found. Removing an absent
        // element changes nothing and returns false.
        boolean result = elements.remove(element);
        if (result) {
            ((MathElementBase) element).detach();
            notifyParagraph();
        }
        return result;
    }

    /**
     * Removes at.
     *
     * @param index The index.
     */
    @Override
    public final void removeAt(int index) {
        // The element is read before it is removed so that it can be detached afterwards.
        IMathElement element = elements.get_Item(index);
        elements.removeAt(index);
        ((MathElementBase) element).detach();
        notifyParagraph();
    }

    /**
     * Sets the <see cref="IMathElement"/> with the specified index.
     *
     * @param index The index.
     * @param value The value.
     */
    public final void set_Item(int index, IMathElement value) {
        // Containers are refused, as in add. Setting the element already at that index, compared
        // with ObjectHelper.areEqual, does nothing and sends no notification. Otherwise the new
        // element is attached before the old one is detached and replaced.
        if (((MathElementBase) value).isContainer()) {
            throw new InvalidOperationException("Only simple elements that are not containers are allowed as child elements");
        }

        if (!ObjectHelper.areEqual(elements.get_Item(index), value)) {
            ((MathElementBase) value).attachTo(this);
            ((MathElementBase) elements.get_Item(index)).detach();

            elements.replaceAt(index, value);
            notifyParagraph();
        }
    }

    /**
     * Transforms current block to the array.
     *
     * @return IMathArray representation.
     */
    @Override
    public IMathArray toMathArray() {
        // Builds a MathArray through its sequence constructor, which wraps the current children in
        // a new MathElementList.
        return new MathArray(elements);
    }

    /**
     * Writes as mathml.
     *
     * @param output The output.
     */
    @Override
    public final void writeAsMathMl(OutputStream output) {
        // StreamActions adapts the caller's OutputStream to the SeekableStream that writeMathMl
        // expects.
        StreamActions.execute(new OutputStreamAction(output) {
            @Override
            public void process(SeekableStream targetStream) {
                MathBlock.this.writeMathMl(targetStream);
            }
        });
    }
}
