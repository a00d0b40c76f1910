/*
 * Pairs a fixed first int with a second int that is zero unless given or set later; only first has
 * a getter.
 */
package com.aspose.slides;

class IntPair
{
    private final int first;
    private int second;

    public IntPair(int first)
    {
        this.first = first;
    }

    public IntPair(int first, int second)
    {
        this.first = first;
        this.second = second;
    }

    public final void setSecond(int second) {this.second = second;}
    public final int getFirst() {return this.first;}
}
