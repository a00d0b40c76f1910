/*
 * Holds six short values on a BinaryRecord built from a source record, each with a getter and
 * setter that store and return the value unchanged. The fields are set one at a time, and a rule
 * reads as zero until its setter runs, because Java zero-initialises short fields.
 */
package com.aspose.slides.internal.records2;

public class RuleSet extends BinaryRecord {
    private short ruleA;
    private short ruleB;
    private short ruleC;
    private short ruleD;
    private short ruleE;
    private short ruleF;

    /**
     * Only the source record is forwarded to the superclass, and none of the six private rules can
     * be filled from it, so callers must set each rule after construction.
     */
    public RuleSet(BinaryRecord source) {
        super(source);
    }

    public final short getRuleF() {
        return ruleF;
    }

    public final short getRuleA() {
        return ruleA;
    }

    public final void setRuleA(short value) {
        this.ruleA = value;
    }

    public final short getRuleB() {
        return ruleB;
    }

    public final void setRuleB(short value) {
        this.ruleB = value;
    }

    public final short getRuleC() {
        return ruleC;
    }

    public final void setRuleC(short value) {
        this.ruleC = value;
    }

    public final short getRuleD() {
        return ruleD;
    }

    public final void setRuleD(short value) {
        this.ruleD = value;
    }

    public final void setRuleE(short value) {
        this.ruleE = value;
    }

    public final short getRuleE() {
        return ruleE;
    }

    public final void setRuleF(short value) {
        this.ruleF = value;
    }
}
