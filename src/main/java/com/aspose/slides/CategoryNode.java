/*
 * Builds a tree over a span of category columns for multi-level labels. The first constructor
 * takes its value from level catLevel+1 and, unless catLevel is -1, splits the span [colIndex,
 * endIndex) wherever the level catLevel value changes, building one child per run one level lower.
 * The second constructor makes a node with a given value and no children. The collapsed, selected,
 * leaf and label fields are plain state with accessors; collapsed has no setter here.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class CategoryNode
{
	CategoryNode(ChartCategoryCollection categories, CategoryNode parent, int catLevel,int colIndex,int endIndex)
	{
		setParent(parent);
		CategoryValueStore store = ((ChartCategory)categories.get_Item(colIndex)).getValueStore();
		Object nodeValue = null;
		setChildren(new List<CategoryNode>());

		// A null level value becomes an empty string, so a node's value is never null.
		setValue((store.getLevelValue(catLevel + 1) == null) ? "" : ((ChartCategory)categories.get_Item(colIndex)).getValueStore().getLevelValue(catLevel + 1).toString());
			
		// Level -1 nodes are leaves and get no children.
		if (catLevel == -1)
			return;
		Object lastGroup = ((ChartCategory)categories.get_Item(colIndex)).getValueStore().getLevelValue(catLevel);
		int nodeStartIndex = colIndex;
		// Null or empty cells, and cells that q.new__5 matches to the current group, extend the
		// current run. A new value closes the run [nodeStartIndex, colIndex) as a child. For
		// example, the values A, null, B over columns 0 to 2 give a child for columns 0 to 1, and
		// B continues as the open run.
		for (; colIndex < endIndex; colIndex++)
		{
			nodeValue = ((ChartCategory)categories.get_Item(colIndex)).getValueStore().getLevelValue(catLevel);
			if (nodeValue == null || (lastGroup != null && com.aspose.slides.ms.System.q.new__5(lastGroup.toString(), nodeValue.toString())) || "".equals(nodeValue.toString()))
			{
				continue;
			}
			getChildren().addItem(new CategoryNode(categories, this, catLevel - 1, nodeStartIndex, colIndex));
			lastGroup = nodeValue;
			nodeStartIndex = colIndex;
		}
		// The last run becomes a child only when its group value is non-null and non-empty.
		if (lastGroup == null || "".equals(lastGroup.toString()))
		{
			return;
		}
		CategoryNode child = new CategoryNode(categories, this, catLevel - 1, nodeStartIndex, endIndex);
		getChildren().addItem(child);
	}

	CategoryNode(CategoryNode parent, Object value)
	{
		setParent(parent);
		setValue(value);
		setChildren(new List<CategoryNode>());
	}

	public final List<CategoryNode> getChildren()
	{
		return children;
	}
	private List<CategoryNode> children;

	public final CategoryNode getParent()
	{
		return parent;
	}
	private CategoryNode parent;

	public final boolean isCollapsed()
	{
		return collapsed;
	}
	private boolean collapsed;

	public final void setChildren(List<CategoryNode> value)
	{
		children = value;
	}

	public final void setParent(CategoryNode value)
	{
		parent = value;
	}

	public final void setValue(Object value)
	{
		this.value = value;
	}

	public final Object getValue()
	{
		return value;
	}
	private Object value;

	public final void setSelected(boolean value)
	{
		selected = value;
	}

	public final boolean isLeaf()
	{
		return leaf;
	}
	private boolean leaf;

	public final void setLeaf(boolean value)
	{
		leaf = value;
	}

	public final boolean isSelected()
	{
		return selected;
	}
	private boolean selected;

	public final String getLabel()
	{
		return label;
	}
	private String label;

	public final void setLabel(String value)
	{
		label = value;
	}
}
