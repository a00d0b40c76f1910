/*
 * Access to a current GraphicsState, plus reset, init and flush steps.
 */
package com.aspose.slides.internal.content;

public interface ParserState {
    GraphicsState getState();

    void setState(GraphicsState value);

    void reset();

    void init();

    void flush();
}
