/*
 * Pulls plain text out of slide markup by walking a chain of regex matches and appending each text
 * run to a StyleContainer's default context. For each run, it records an IntPair of the match
 * index and the text length. Shape and paragraph tags act as separators; when enabled, they insert
 * a single space between collected runs. One mode keeps all text, and the other drops runs that
 * follow a placeholder tag until the next shape tag.
 */
package com.aspose.slides;

import com.aspose.slides.internal.gb.Match;
import com.aspose.slides.internal.gb.Pattern;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;

class TextConverter {
    /**
     * Wraps a match handler as a Delegate so convertTextWithOptions can choose the processing
     * routine.
     */
    private abstract static class MatchProcessor extends Delegate {
        public abstract StyleContainer process(Match match);
    }

    private StyleContainer processMatch(final Match match) {
        StyleContainer container = new StyleContainer();
        Match current = match;
        boolean paragraphText = false;

        // paragraphText is never reset, so once any run has been collected, every later shape or
        // paragraph tag adds a space while enabled.
        while (current.success()) {
            String tag = current.groups().group(1).value();
            if ("<p:sp>".equals(tag) || "<a:p>".equals(tag)) {
                if (getEnabled()) {
                    boolean isShape = "<p:sp>".equals(tag);
                    // a separator is only added once some text has already been collected
                    if (current != match) {
                        if ((!isShape || "<p:sp>".equals(tag)) && paragraphText) {
                            container.getDefaultContext().append(" ");
                        }
                    }
                }
                current = current.next();
            } else {
                // Group 4 holds the run text for this pattern; group 1 holds the tag.
                String text = current.groups().group(4).value();
                appendText(current.index(), text, container);
                current = current.next();
                paragraphText = true;
            }
        }

        return container;
    }

    private StyleContainer applyMatch(String source, Pattern pattern, MatchProcessor processor) {
        Match match = pattern.match(source);
        // Returns null rather than an empty container when the pattern finds nothing.
        return !match.success() ? null : processor.process(match);
    }

    private void appendText(int index, String text, StyleContainer container) {
        container.getDefaultContext().append(text);
        // The recorded index is the match position in the source, not the position in the appended
        // text.
        container.getStyles().addItem(new IntPair(index, text.length()));
    }

    private StyleContainer processExcludePlaceholders(final Match match) {
        StyleContainer container = new StyleContainer();
        boolean placeholderSkipMode = false;
        String previousParagraph = "";

        // placeholderSkipMode stays on from a placeholder tag until the next shape tag, which
        // turns it off again.
        for (Match current = match; current.success(); current = current.next()) {
            String tag = current.groups().group(1).value();

            if ("<p:sp>".equals(tag) || "<p:ph".equals(tag)) {
                // When disabled, tags are ignored entirely, so neither separators nor placeholder
                // skipping take effect.
                if (!getEnabled())
                    continue;

                placeholderSkipMode = "<p:ph".equals(tag);
                // A space is added only when the last kept run was not blank; previousParagraph is
                // then cleared so that back-to-back shape tags add at most one space.
                if ("<p:sp>".equals(tag) && !StringHelper.isBlank(previousParagraph)) {
                    container.getDefaultContext().append(" ");
                }
                previousParagraph = "";
            } else if (!placeholderSkipMode) {
                // This pattern puts the run text in group 5.
                previousParagraph = current.groups().group(5).value();
                appendText(current.index(), previousParagraph, container);
            }
        }

        return container;
    }    

    public final StyleContainer convertText(String source) {
        // Placeholder text is kept by default.
        return convertTextWithOptions(source, false);
    }

    public final StyleContainer convertTextWithOptions(String text, boolean excludePlaceholders) {
        // The placeholder mode uses the shape pattern, and the default mode uses the paragraph
        // pattern.
        return excludePlaceholders ? applyMatch(text, SlideRegexPatterns.shapePattern, new MatchProcessor() {
            @Override
            public StyleContainer process(Match match) {
                return processExcludePlaceholders(match);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Util.Generator.ProcessExcludePlaceholders(System.Text.RegularExpressions.Match)";
            }
        }) : applyMatch(text, SlideRegexPatterns.paragraphPattern, new MatchProcessor() {
            @Override
            public StyleContainer process(Match match) {
                return processMatch(match);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Util.Generator.Process(System.Text.RegularExpressions.Match)";
            }
        });
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    /**
     * Defaults to false, so no separators are added until setEnabled(true) is called.
     */
    private boolean enabled;
}
