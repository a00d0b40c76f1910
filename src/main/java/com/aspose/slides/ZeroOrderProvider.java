/*
 * Order provider that ignores the shape and the group stack and always returns 0; callers use the
 * shared INSTANCE.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;

class ZeroOrderProvider implements ShapeOrderProvider
{
    public static final ZeroOrderProvider INSTANCE = new ZeroOrderProvider();

    @Override
    public int getOrder(Shape shape, IGenericList<GroupShape> stack)
    {
        return 0;
    }
}
