/*
 * Treats two hyperlink containers as equal when both their click and mouse-over hyperlinks match
 * under HyperlinkComparer. The hash combines those two hyperlink hashes with the same constants
 * HyperlinkComparer uses.
 */
package com.aspose.slides;

class HyperlinkContainerComparer extends ComparerBase<IHyperlinkContainer, HyperlinkContainerComparer> {
	public static final HyperlinkContainerComparer INSTANCE = new HyperlinkContainerComparer();

	@Override
	protected int computeHash(IHyperlinkContainer obj) {
		return (HyperlinkComparer.INSTANCE.getHashCode(obj.getHyperlinkClick()) - 324743029) * 486187739
				+ HyperlinkComparer.INSTANCE.getHashCode(obj.getHyperlinkMouseOver());
	}

	@Override
	protected boolean computeEquals(IHyperlinkContainer a, IHyperlinkContainer b) {
		return HyperlinkComparer.INSTANCE.equals(a.getHyperlinkClick(), b.getHyperlinkClick())
				&& HyperlinkComparer.INSTANCE.equals(a.getHyperlinkMouseOver(), b.getHyperlinkMouseOver());
	}
}
