/*
 * Delegate type whose subclasses supply the work that execute runs.
 */
package com.aspose.slides;

abstract class ScheduledAction extends com.aspose.slides.ms.System.Delegate {
    public abstract void execute();
}
