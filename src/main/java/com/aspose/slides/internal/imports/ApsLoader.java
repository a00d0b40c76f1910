/*
 * Turns an input stream into a list of ApsPage objects by building a FopFactory with the APS
 * extensions, copying FontOptions into its user agent, and running a Transformer whose handler
 * comes from the resulting Fop. The per-thread ElementStack is set up before the run and disposed
 * afterwards only if this call created it, so a cache that an outer caller set up survives.
 */
package com.aspose.slides.internal.imports;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.layout2.ApsPage;
import com.aspose.slides.internal.extensions.ApsElementMapping;
import com.aspose.slides.internal.extensions.ApsRendererMaker;

public class ApsLoader
{
    public static List<ApsPage> load(SeekableStream font, FontOptions options)
    {
        // load passes a null extension argument through to the transform.
        return loadInternal(font, options, null);
    }

    private static List<ApsPage> loadInternal(SeekableStream font, FontOptions options, String ext)
    {
        // creates the cache instance if none exists yet
        boolean[] isInitialized = new boolean[] { false };
        ElementStack.getInstanceTracked(isInitialized);
        // dispose is true when the stack already existed, so the cleanup in finally runs only for
        // a stack created here.
        boolean dispose = isInitialized[0];

        com.aspose.slides.internal.fop.FopFactory r = null;
        try
        {
            r = com.aspose.slides.internal.fop.FopFactory.newInstance();
            com.aspose.slides.internal.fop.UserAgent factory = r.newUserAgent();
            // The page list starts empty, and anything added to it during the transform is what
            // the method returns.
            factory.pages = new List<ApsPage>();

            factory.setEmbedded(options.isEmbedded());
            factory.fontMap = options.getFontMap();
            factory.setFlag(options.isFlag());
            // Both resolutions take the default size from the options, so the input and output
            // scales are the same.
            factory.setSourceResolution(options.getDefaultSize());
            factory.setTargetResolution(options.getDefaultSize());
            factory.setName(options.getName());
            factory.setResource(options.getResource());

            r.addExtension(new ApsElementMapping());
            r.addExtension(new ApsRendererMaker());

            r.setStreamProvider(options.getStream());

            // The Fop writes its byte output to a MemoryStream that is not kept; the result is
            // read from factory.pages instead.
            com.aspose.slides.internal.fop.Fop resource = r.newFop("application/X-fop-ex-aps", factory, new com.aspose.slides.internal.fileio.MemoryStream());
            com.aspose.slides.internal.transform.Transformer ff = new com.aspose.slides.internal.transform.Transformer();
            ff.setHandler(resource.getHandler());
            ff.transform(font, ext);
            return com.aspose.slides.internal.runtime.Operators.as(factory.pages, List.class);
        }
        finally
        {
            if (!dispose)
            {
                ElementStack.getInstance().dispose();
            }

            // r is null only if newInstance threw, so this check keeps cleanup from raising a
            // second exception.
            if (r != null)
            {
                r.dispose();
            }
        }
    }
}
