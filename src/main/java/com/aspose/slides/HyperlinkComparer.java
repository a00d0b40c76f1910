/*
 * Compares hyperlinks by value: action type, action text, target slide, target frame, tooltip and
 * three flags. The hash starts from the action type minus 324743029, then repeatedly multiplies by
 * 486187739 and adds the next field's hash, with int overflow simply wrapping. Both methods cast
 * to Hyperlink to read the action text, so they require that class.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.BooleanExtensions;
import com.aspose.slides.ms.System.DoubleKeyEnumMap;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringExtensions;

class HyperlinkComparer extends ComparerBase<IHyperlink, HyperlinkComparer> {
	public static final HyperlinkComparer INSTANCE = new HyperlinkComparer();

	@Override
	protected int computeHash(IHyperlink obj) {
		return (((((((DoubleKeyEnumMap.toInt(obj.getActionType()) - 324743029) * 486187739
				+ getHashOf(((Hyperlink) obj).getActionText())) * 486187739
				+ getHashOf(obj.getTargetSlide())) * 486187739 + getHashOf(obj.getTargetFrame())) * 486187739
				+ getHashOf(obj.getTooltip())) * 486187739 + BooleanExtensions.getHashCode(obj.getHistory())) * 486187739
				+ BooleanExtensions.getHashCode(obj.getHighlightClick())) * 486187739
				+ BooleanExtensions.getHashCode(obj.getStopSoundOnClick());
	}

	@Override
	protected boolean computeEquals(IHyperlink a, IHyperlink b) {
		// Each field here has a matching term in computeHash, which keeps equal hyperlinks on
		// equal hashes; the target slide is compared with its own equals, and strings are compared
		// by value.
		return a.getActionType() == b.getActionType()
				&& StringExtensions.areEqual(((Hyperlink) a).getActionText(), ((Hyperlink) b).getActionText())
				&& ObjectExtensions.areEqual(a.getTargetSlide(), b.getTargetSlide())
				&& StringExtensions.areEqual(a.getTargetFrame(), b.getTargetFrame())
				&& StringExtensions.areEqual(a.getTooltip(), b.getTooltip()) && a.getHistory() == b.getHistory()
				&& a.getHighlightClick() == b.getHighlightClick()
				&& a.getStopSoundOnClick() == b.getStopSoundOnClick();
	}
}
