/*
 * Copies the direction and pattern of a glitter transition between the transition object and its
 * ODF drawing arguments, one method per direction; reading skips null arguments.
 */
package com.aspose.slides;

class GlitterTransitionConverter {
	public static void readTransition(IGlitterTransition transition, com.aspose.slides.internal.odfdraw.OdfGlitterArgs args) {
		if (args == null) {
			return;
		}

		transition.setDirection(args.getDirection());
		transition.setPattern(args.getPattern());
	}
	public static void writeTransition(IGlitterTransition transition, com.aspose.slides.internal.odfdraw.OdfGlitterArgs args) {
		args.setDirection(transition.getDirection());
		args.setPattern(transition.getPattern());
	}
}
