/*
 * Holds master-slide data: text style flags, two extension holders that are set from outside, and
 * a delegate that creates an empty layout. The delegate type wraps its abstract invoke method with
 * asynchronous begin and end calls.
 */
package com.aspose.slides;

/**
 * Slide type-specific properties that we don't convert to another model and only store in the original format.
 */
class MasterSlidePPTXUnsupportedProps extends SlidePropertiesBase {
    /**
     * MasterSlide's constructor sets this to call its addEmptyLayout; it is null until then.
     */
    AddEmptyLayoutDelegate addEmptyLayoutDelegate;

    /**
     * Created with the object and never replaced, since no setter exists.
     */
    private TextStyleFlags propsHolder = new TextStyleFlags();

  
    public final TextStyleFlags getPropsHolder() {
        return propsHolder;
    }

    /**
     * Null until setSecondaryProps is called, as is primaryProps until setPrimaryProps.
     */
    private com.aspose.slides.internal.odfdraw.ExtensionHolder secondaryProps;

    
    public final com.aspose.slides.internal.odfdraw.ExtensionHolder getSecondaryProps() {
        return secondaryProps;
    }
    public final void setSecondaryProps(com.aspose.slides.internal.odfdraw.ExtensionHolder value) {
        secondaryProps = value;
    }

    private com.aspose.slides.internal.odfdraw.ExtensionHolder primaryProps;

    
    public final com.aspose.slides.internal.odfdraw.ExtensionHolder getPrimaryProps() {
        return primaryProps;
    }
    public final void setPrimaryProps(com.aspose.slides.internal.odfdraw.ExtensionHolder value) {
        primaryProps = value;
    }

    public abstract static class AddEmptyLayoutDelegate extends com.aspose.slides.ms.System.Delegate {

        public final com.aspose.slides.ms.System.AsyncResult beginInvoke(final byte layoutType, com.aspose.slides.ms.System.AsyncCallback callback, Object state) {
            // Runs invoke with the captured layoutType inside an async task and stores the
            // returned layout with pushResult for endInvoke to read.
            return com.aspose.slides.internal.threading.AsyncInvoker.begin(new com.aspose.slides.internal.threading.AsyncTask(this, callback, state) {
                @Override
                public void beginInvoke() {
                    AddEmptyLayoutDelegate.this.pushResult(AddEmptyLayoutDelegate.this.invoke(layoutType));
                }
            });
        }
        public final ILayoutSlide endInvoke(com.aspose.slides.ms.System.AsyncResult ias) {
            // Passes the async result to AsyncInvoker.end, then returns the stored result cast to
            // ILayoutSlide.
            com.aspose.slides.internal.threading.AsyncInvoker.end(this, ias);
            return (ILayoutSlide)this.peekResult();
        }
        public abstract ILayoutSlide invoke(byte layoutType);
    }
}
