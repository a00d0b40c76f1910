/*
 * Builds, once at class initialisation, shared regular expressions that pull shapes, text runs,
 * paragraphs, chart values, group offsets, shape trees, placeholders and line breaks out of slide
 * XML. Lazy (.*?) groups stop each match at the nearest closing tag.
 */
package com.aspose.slides;

import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.ms.System.StringHelper;

class SlideRegexPatterns
{
	private final static String shapePattern;
	public final static Regex textRunPattern;
	public final static Regex paragraphPattern;
	public final static Regex chartValuePattern;
	public final static Regex groupOffsetPattern;
	public final static Regex shapeTreePattern;
	public final static Regex placeholderPattern;
	public final static Regex textOrBreakPattern;

	static
	{
		shapePattern = StringHelper.format("({0}|{1})", "<p:sp>", "<p:ph");

		// Matches either a shape or placeholder opening tag or a whole <a:t> element; the run text
		// is captured in groups 5 and 6.
		textRunPattern = new Regex(StringHelper.format("(({0})|({1}({2}){3}))", shapePattern, "<a:t>", "(.*?)", "</a:t>"), 0);

		paragraphPattern = new Regex(StringHelper.format("(({0})|({1}({2}){3}))", "<a:p>", "<a:t>", "(.*?)", "</a:t>"), 0);

		chartValuePattern = new Regex(StringHelper.format("{0}{1}{2}", "<c:v>", "(.*?)", "</c:v>"), 0);

		// Captures offset x and y in groups 2 and 3 and child offset x and y in groups 4 and 5;
		// only unsigned digit values match.
		groupOffsetPattern = new Regex("(<a:off\\sx=\"([0-9]+)\"\\sy=\"([0-9]+)\".*?<a:chOff\\sx=\"([0-9]+)\"\\sy=\"([0-9]+)\")", 4);

		shapeTreePattern = new Regex("((<p:grpSp>(.*?)</p:grpSp>)|(<p:sp>(.*?)</p:sp>)|(<p:graphicFrame>(.*?)</p:graphicFrame>))", 4);

		// Placeholder alternatives are tried in order: type with idx first, then type alone, then
		// idx alone.
		placeholderPattern = new Regex(StringHelper.format("{0}|{1}|{2}", "(<a:p>.*?" + "</a:p>)", "(<a:off\\sx=\"([0-9]+)\"\\sy=\"([0-9]+)\".*?<a:ext\\scx=\"([0-9]+)\"\\scy=\"([0-9]+)\")", "((<p:ph\\s*?type=\"([a-zA-Z0-9]+)\".*?idx=\"([0-9]+)\")|(<p:ph\\s*?type=\"([a-zA-Z0-9]+))|(<p:ph.*?idx=\"([0-9]+)))"), 4);

		textOrBreakPattern = new Regex("(<a:t>(.*?)" + "</a:t>)|(<a:br>.*?</a:br>)", 4);
	}

	/**
	 * Has no body; calling it forces class initialisation, which runs the static block above.
	 */
	public static void initialize()
	{
	}
}
