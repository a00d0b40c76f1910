/*
 * Reads a shape option set into typed fields. The constructor walks every option once and
 * dispatches on its numeric id to a parser for string, list, enum-like or boolean values. Fields
 * whose id never appears keep their declared defaults. The getters then expose the parsed state.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class ShapeOptionsReader extends ShapeOptionsBase
{
	private static final com.aspose.slides.internal.codec2.StringIndexTable VALUE_TABLE = new com.aspose.slides.internal.codec2.StringIndexTable(new String[] { "auto", "bCtr", "", "", "ctr", "midL", "midR", "tCtr",  "",  "",  "radial"});

	public ShapeOptionsReader(com.aspose.slides.internal.dom.ShapeOptionSet set)
	{
		com.aspose.slides.internal.dom.ShapeOption[] props = set.getOptions();
		// Options are handled in array order, so when an id repeats, the later value overwrites
		// the earlier one.
		for (int i = 0; i < props.length; ++i)
		{
			com.aspose.slides.internal.dom.ShapeOption prop = props[i];
			if (prop.getId() == 44)
			{
				label = prop.getValue();
			}
			else if (prop.getId() == 14)
			{
				geometryName = prop.getValue();
			}
			else if (prop.getId() == 3)
			{
				// Ids 3 and 15 share one list format, and each produces a new int array in place
				// of the default.
				List<Integer> list = parseIndexList(prop.getValue());
                handleIndexes = com.aspose.slides.internal.codec2.ArrayHelper.toIntArrayFromList(list);
			}
			else if (prop.getId() == 15)
			{
				List<Integer> list = parseIndexList(prop.getValue());
				pointIndexes = com.aspose.slides.internal.codec2.ArrayHelper.toIntArrayFromList(list);
			}
			else if (prop.getId() == 10)
			{
				connectorType = parseConnectorType(prop.getValue());
			}
			else if (prop.getId() == 4)
			{
				// Ids 4 and 16 both accept only the exact token "arr". For id 16 any other value
				// turns enabled, which defaults to true, into false.
				arrowFlag = isArrow(prop.getValue());
			}
			else if (prop.getId() == 16)
			{
				enabled = isArrow(prop.getValue());
			}
			else if (prop.getId() == 13)
			{
				fillMode = parseFillMode(prop.getValue());
			}
			else if (prop.getId() == 0)
			{
				rotateWithShape = com.aspose.slides.ms.System.BooleanParser.parse(prop.getValue());
			}
			else if (prop.getId() == 21)
			{
				styleName = prop.getValue();
			}
			else if (prop.getId() == 54)
			{
				textValue = prop.getValue();
			}
			else if (prop.getId() == 5)
			{
				pathMode = parsePathMode(prop.getValue());
			}
		}
	}

	// Maps each known token of a comma or space separated list to its table index; unknown tokens are skipped.
	private List<Integer> parseIndexList(String value)
	{
		List<Integer> result = new List<Integer>();

		// Commas become spaces before splitting. For example, "bCtr,ctr" becomes "bCtr ctr" and
		// yields indexes 1 and 4.
		String[] substrings = com.aspose.slides.ms.System.StringHelper.split(com.aspose.slides.ms.System.StringHelper.replace(value, ',', ' '), ' ');
		for (int i = 0; i < substrings.length; ++i)
		{
			String item = com.aspose.slides.ms.System.StringHelper.trim(substrings[i]);
			if (VALUE_TABLE.contains(item))
			{
				result.addItem(VALUE_TABLE.indexOf(item));
			}
		}

		// When no token matched, the list holds [0], so callers never get an empty array.
		if (result.size() == 0)
		{
			result.addItem(0);
		}
		return result;
	}

	/**
	 * Matching is exact and case-sensitive, so "bend" gives 1, "curve" 2, "longCurve" 3 and
	 * anything else 0.
	 */
	private int parseConnectorType(String value)
	{
		if ("bend".equals(value))
		{
			return 1;
		}
		else if ("curve".equals(value))
		{
			return 2;
		}
		else if ("longCurve".equals(value))
		{
			return 3;
		}
	
		return 0;
	}

	private boolean isArrow(String value)
	{
		return "arr".equals(value);
	}

	private int parseFillMode(String value)
	{
		if ("".equals(value))
		{
			return 0;
		}
		else if ("".equals(value))
		{
			return 1;
		}
		else if ("custom".equals(value))
		{
			return 2;
		}

		return 1;
	}

	/**
	 * "end" gives 2, and an unrecognized value gives 0.
	 */
	private int parsePathMode(String value)
	{
		if ("".equals(value))
		{
			return 1;
		}
		else if ("end".equals(value))
		{
			return 2;
		}

		return 0;
	}

	/**
	 * pointIndexes and handleIndexes start as separate arrays with the same defaults, used when
	 * ids 15 and 3 are absent.
	 */
	private int[] pointIndexes = new int[] { 1, 5, 6, 7};
	private int connectorType = 0;
	private int pathMode;
	private boolean arrowFlag = false;
	private String label;
	private boolean rotateWithShape;
	/**
	 * enabled starts true and fillMode starts at 1, so shapes without those options read as
	 * enabled with fill mode 1.
	 */
	private boolean enabled = true;
	private String geometryName;
	private int fillMode = 1;
	private String textValue;
	private int[] handleIndexes = new int[] { 1, 5, 6, 7};
	private String styleName;

	public final int[] getPointIndexes()
	{
		return pointIndexes;
	}

	public final int getConnectorType()
	{
		return connectorType;
	}

	public final int getPathMode()
	{
		return pathMode;
	}

	public final boolean getArrowFlag()
	{
		return arrowFlag;
	}

	public final String getLabel()
	{
		return label;
	}

	public final boolean getEnabled()
	{
		return enabled;
	}

	public final String getGeometryName()
	{
		return geometryName;
	}

	public final int getFillMode()
	{
		return fillMode;
	}

	public final int[] getHandleIndexes()
	{
		return handleIndexes;
	}
}
