/*
 * Base for math elements built on a base element: it keeps the element given at construction and a
 * PortionFormatHolder created fresh for each instance.
 */
package com.aspose.slides;

public abstract class BaseScript extends MathElementBase {
    private final IMathElement baseElement;
    private PortionFormatHolder scriptData;

    protected BaseScript(IMathElement baseElement) {
        this.baseElement = baseElement;
        this.scriptData = new PortionFormatHolder();
    }

    final PortionFormatHolder getScriptData() {
        return scriptData;
    }

    public final IMathElement getBase() {
        return baseElement;
    }
}
