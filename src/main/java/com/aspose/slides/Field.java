/*
 * Field ties a portion field to its owning Portion, a field type and a ParagraphFormatHolder that
 * stores a paragraph format and a date. Both constructors stamp the holder with the current date
 * through applyData, and the copying constructor also takes the type and paragraph format from
 * another field. Presentation and slide lookups go through the owning portion.
 */
package com.aspose.slides;

public final class Field implements IField ,ParentElement
{
    private Portion portion;
    private IFieldType type;
    private ParagraphFormatHolder formatHolder = new ParagraphFormatHolder();

    Field(Portion portion, Field field)
    {
        this.portion = portion;
        // copyFrom assigns into the holder's paragraph format, so a fresh ParagraphFormat must be
        // set before it runs.
        this.setParagraphFormat(new ParagraphFormat(this));
        this.copyFrom(field);
    }

    Field(Portion portion, FieldType fieldType)
    {
        this.portion = portion;
        this.type = fieldType;
        this.applyData(com.aspose.slides.ms.System.DateTime.getNow().getDate());
        this.setParagraphFormat(new ParagraphFormat(this));
    }

    private void copyFrom(Field field)
    {
        this.type = field.type;
        this.getParagraphFormat().assign(field.getParagraphFormat());
        this.applyData(com.aspose.slides.ms.System.DateTime.getNow().getDate());
    }

    private void setParagraphFormat(ParagraphFormat paraFormat)
    {
        this.getFormatHolder().setParagraphFormat(paraFormat);
    }    

    ParagraphFormatHolder getFormatHolder()
    {
        return this.formatHolder;
    }

    private ParagraphFormat getParagraphFormat()
    {
        return (ParagraphFormat)this.getFormatHolder().getParagraphFormat();
    }

    void applyData(com.aspose.slides.ms.System.DateTime data)
    {
        this.getFormatHolder().setDate(data.getDate());
    } 

    public ParentElement getParent_Immediate()
    {
        return this.portion;
    }

    public IPresentation getPresentation()
    {
        // A field with no portion returns null here and in getSlide rather than throwing.
        return this.portion != null? this.portion.getPresentation() : null;
    }

    public IBaseSlide getSlide()
    {
        return this.portion != null ? this.portion.getSlide() : null;
    }

    public IFieldType getType()
    {
        return type;
    }
    
    Portion getPortion()
    {
        return portion;
    }

    public void setType(IFieldType value) {
        type = value;
    }
}
