/*
 * Composite node with a name and an arbitrary value; when enterTag returns false, its children are
 * skipped and exitTag is not called.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.internal.common.Context;

public class Tag extends Composite {
    private String name;

    private Object value;

    @Override
    public void accept(Visitor visitor, Context state) {
        if (visitor.enterTag(this)) {
            super.accept(visitor, state);
            visitor.exitTag(this);
        }
    }

    public final Object getValue()
    {
        return value;
    }

    public final void setValue(Object value)
    {
        this.value = value;
    }

    public final String getName()
    {
        return name;
    }

    public final void setName(String value)
    {
        name = value;
    }
}
