/*
 * Base type for actions that carry a string key and an owner reference; subclasses define matches
 * for comparing two actions and override getPrefix, which returns null here, to allow key
 * generation.
 */
package com.aspose.slides.internal.action;

import com.aspose.slides.internal.owner.ActionOwner;

public abstract class Action {
    private String key;
    private ActionOwner nativeRef;

    public final String getKey() {
        return this.key;
    }

    public final void setNativeRef(ActionOwner value) {
        this.nativeRef = value;
    }

    public final void setKey(String value) {
        this.key = value;
    }

    public abstract boolean matches(Action other);

    public String getPrefix() {
        return null;
    }

    public final boolean hasKey() {
        return this.key != null;
    }
}
