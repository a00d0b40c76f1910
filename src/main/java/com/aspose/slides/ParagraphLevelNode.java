/*
 * Copies up to five paragraph level records from a TextLevelsRecord and registers itself under its
 * header instance number, either in a FontListHolder's map or in a SlideRecord's node array.
 * link() folds lower levels into higher ones within this node. linkFrom() pulls from a parent
 * node's nearest level at or below each index. apply() creates a style when none is set and hands
 * the node to LevelLinker.
 */
package com.aspose.slides;

final class ParagraphLevelNode {
    private TextStyle style;
    private com.aspose.slides.internal.paragraphformat.TextLevelRecord[] levels = new com.aspose.slides.internal.paragraphformat.TextLevelRecord[5];
    private boolean linked = false;
    private boolean applied = false;
    private FontListHolder owner;
    private int level;
    private SlideRecord parentList;

    ParagraphLevelNode(com.aspose.slides.internal.paragraphformat.TextLevelsRecord layoutLevel,
            FontListHolder documentPackageDropDownTab) {
        owner = documentPackageDropDownTab;
        level = layoutLevel.getHeader().getInstance();
        owner.getLevelNodeMap().addItem(Integer.valueOf(level), this);
        loadLevels(layoutLevel);
    }

    ParagraphLevelNode(com.aspose.slides.internal.paragraphformat.TextLevelsRecord layoutLevel, SlideRecord layout) {
        parentList = layout;
        owner = layout.getHolder();
        level = layoutLevel.getHeader().getInstance();
        // The instance number is used directly as the array index, so it must fall within the
        // SlideRecord's level node array.
        parentList.getLevelNodeArray()[level] = this;
        loadLevels(layoutLevel);
    }

    final TextStyle getStyle() {
        return style;
    }

    // -1 for levels below 5, 0 for level 6, 1 otherwise
    final int getLevelBucket() {
        if (level < 5) {
            return -1;
        }
        return (level == 6) ? (0) : (1);
    }

    public final boolean isApplied() {
        return applied;
    }

    final void link() {
        if (linked) {
            return;
        }
        // Walks from level 4 down to 1 and merges every lower non-null level into each present
        // level; for example, level 3 receives levels 2, 1 and 0 in that order. The linked flag
        // turns repeat calls into no-ops until loadLevels clears it.
        for (int i = 4; i > 0; i--) {
            if (levels[i] == null) {
                continue;
            }
            for (int j = i - 1; j >= 0; j--) {
                if (levels[j] != null) {
                    levels[i].mergeFrom(levels[j]);
                }
            }
        }
        linked = true;
    }

    final void setStyle(TextStyle textStyle) {
        style = textStyle;
    }

    final void linkFrom(ParagraphLevelNode parentLevel) {
        if (parentLevel == null) {
            return;
        }
        for (int i = 0; i < 5; i++) {
            if (levels[i] == null) {
                continue;
            }
            int j = i;
            // Searches the parent from the same index downward and merges only the first non-null
            // level found. If parent level 2 is missing, level 2 falls back to parent level 1,
            // then 0. When none exists, the remaining higher levels are left unmerged.
            for (; j >= 0; j--) {
                if (parentLevel.getLevels()[j] != null) {
                    levels[i].mergeFrom(parentLevel.getLevels()[j]);
                    break;
                }
            }
            if (j < 0) {
                return;
            }
        }
    }

    final void loadLevels(com.aspose.slides.internal.paragraphformat.TextLevelsRecord layoutLevel) {
        if (layoutLevel == null) {
            return;
        }
        levels = new com.aspose.slides.internal.paragraphformat.TextLevelRecord[5];
        // Each source level is merged into a fresh record, so this node owns its copies. A source
        // with more than five levels overflows the array.
        for (int i = 0; i < layoutLevel.getLevels().size(); i++) {
            levels[i] = new com.aspose.slides.internal.paragraphformat.TextLevelRecord();
            levels[i].mergeFrom(((com.aspose.slides.internal.paragraphformat.TextLevelRecord) layoutLevel.getLevels().get_Item(i)));
        }
        linked = false;
    }

    final SlideRecord getParentList() {
        return parentList;
    }

    final void apply() {
        // The style is built from the parent SlideRecord. The FontListHolder constructor leaves
        // parentList null, so a node built that way needs setStyle before apply.
        if (style == null) {
            style = new TextStyle(parentList.getStyleParent());
        }
        LevelLinker.apply(this);
        applied = true;
    }

    public final FontListHolder getOwner() {
        return owner;
    }

    final com.aspose.slides.internal.paragraphformat.TextLevelRecord[] getLevels() {
        return levels;
    }

    final int getLevel() {
        return level;
    }
}
