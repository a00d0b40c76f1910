/*
 * Holds a text run in two forms, the original string and a validated replacement, with optional
 * character properties that decide which form is shown. getDisplayString returns the validated
 * form unless the properties report font support for a special character. copy duplicates both
 * strings while sharing the same properties.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;

class ValidatedText {
    /**
     * Both shorter constructors use the original as the validated string and don't check for null.
     */
    public ValidatedText(String originalString) {
        this.originalString = originalString;
        this.validatedString = originalString;
        this.options = null;
    }

    public ValidatedText(String originalString, CharProperties options) {
        this.originalString = originalString;
        this.validatedString = originalString;
        this.options = options;
    }

    /**
     * Rejects null strings; copy goes through this constructor, so it requires both strings to be
     * non-null.
     */
    public ValidatedText(String originalString, String validatedString, CharProperties options) {
        if (originalString == null) {
            throw new ArgumentNullException("originalString");
        }
        if (validatedString == null) {
            throw new ArgumentNullException("validatedString");
        }

        this.originalString = originalString;
        this.validatedString = validatedString;
        this.options = options;
    }

    public final String getOriginalString() {
        return originalString;
    }

    public final String getDisplayString() {
        if (this.options == null) {
            return this.validatedString;
        }

        // The original is shown only when the font supports it and it is a special character.
        return this.options.hasFontSupport() && this.options.isSpecialChar() ? this.originalString : this.validatedString;
    }

    public final String getValidatedString() {
        return validatedString;
    }

    public final ValidatedText copy() {
        return new ValidatedText(com.aspose.slides.ms.System.StringExtensions.copy(this.originalString), com.aspose.slides.ms.System.StringExtensions.copy(this.validatedString), this.options);
    }

    private final String originalString;

    private final String validatedString;

    private final CharProperties options;
}
