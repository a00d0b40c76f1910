/*
 * Holds a list of IntPair entries, empty at construction and returned by reference from getStyles,
 * together with a message builder that the caller supplies or the no-argument constructor creates.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class StyleContainer {
    private final List<IntPair> styles = new List<>();
    private final com.aspose.slides.internal.messaging.MessageBuilder messageBuilder;

    public StyleContainer() {
        messageBuilder = new com.aspose.slides.internal.messaging.MessageBuilder();
    }

    public StyleContainer(com.aspose.slides.internal.messaging.MessageBuilder msgBuilder) {
        messageBuilder = msgBuilder;
    }

    public final com.aspose.slides.internal.messaging.MessageBuilder getDefaultContext() {
        return messageBuilder;
    }

    public final List<IntPair> getStyles() {
        return styles;
    }
}
