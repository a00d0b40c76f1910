/*
 * Turns per-slide render callbacks into percentage reports for an IProgressCallback. trackSlides
 * must run first: it resets the counters, adds up the visible parts of the selected slides and
 * hooks each slide so that every rendered part moves the count on. finish then reports 100.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.util.TypeChecks;

class DrawingProgressTracker implements ProgressListener
{
    private final IProgressCallback callback;
    private int completedSteps;
    private int totalSteps;
    
    public DrawingProgressTracker(IProgressCallback progressCallback)
    {
        if (progressCallback == null)
            throw new NullReferenceException("progressCallback");
        
        callback = progressCallback;
    }
    
    private void reportStep()
    {
        // Example: slides with 3 and 4 visible parts give totalSteps 8, so the seventh render
        // reports 87.5.
        final double percentage = ++completedSteps * 100.0 / totalSteps;
        callback.reporting(percentage);
    }
    
    @Override
    public final void finish()
    {
        completedSteps += 1;
        callback.reporting(100.0);
    }
    
    @Override
    public final void trackSlides(com.aspose.slides.IPresentation presentation, int[] slideIndices)
    {
        if (presentation == null)
            throw new NullReferenceException("presentation");
        
        if (slideIndices == null)
            throw new NullReferenceException("slideIndices");
        
        completedSteps = 0;
        // Starts at 1 to reserve a step for finish, so rendering alone never reports 100.
        totalSteps = 1; 
        for (int pos : slideIndices)
        {
            // Indices are 1-based; any outside the slide range are skipped without error.
            if (pos < 1 || pos > presentation.getSlides().size())
                continue;
            
            com.aspose.slides.Slide slide = TypeChecks.<com.aspose.slides.Slide>castTo(presentation.getSlides().get_Item(pos - 1), com.aspose.slides.Slide.class);
            totalSteps += slide.countVisibleParts();
            slide.setRenderCallback(new com.aspose.slides.Slide.RenderCallback() {
                
                @Override
                public void onRender()
                {
                    reportStep();
                }

                @Override
                public String getDelegateId()
                {
                    return "Aspose.Slides.Export.DrawingProgressNotifier.NotifyProgress()";
                }
            });
        }
        // Reports 0 once every selected slide is hooked.
        callback.reporting(0.0);
    }
}
