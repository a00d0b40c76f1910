package com.aspose.slides;

import com.aspose.slides.internal.types.BoxedChar;

// Converts between char and its boxed form; null maps to '\0'.
class CharBoxing {
    /**
     * A null box and a boxed '\0' both give '\0' and cannot be told apart.
     */
    public static char toChar(BoxedChar value) {
        if (value == null) {
            return 0;
        }
        return value.getValue();
    }

    /**
     * Allocates a new box on every call.
     */
    public static BoxedChar fromChar(char value) {
        BoxedChar ret = new BoxedChar();
        ret.setValue(value);
        return ret;
    }
}
