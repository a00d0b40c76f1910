/*
 * Fetches the ElementWriter registered in a ServiceContext by asking for its type.
 */
package com.aspose.slides.internal.implementation;

public class WriterFactory
{
    public static ElementWriter createWriter(com.aspose.slides.internal.services.ServiceContext context)
    {
        return (ElementWriter) context.getService(com.aspose.slides.internal.runtime.Operators.typeOf(ElementWriter.class));
    }
}
