/*
 * Subclass of OdpShapeContext that adds nothing and inherits all behaviour.
 */
package com.aspose.slides;

class DefaultLayoutAlgorithm extends OdpShapeContext
{
}
