/*
 * Holds a shape path as two parallel arrays. One array has a verb per drawing step (0 close, 1
 * move, 2 line, 3 arc, 4 quadratic, 5 cubic, the positions in verbNames). The other is a flat list
 * of long coordinates that each verb consumes in order (0, 2, 2, 4, 4 and 6 values). The
 * constructors fill these arrays from a polyline, from a parsed path element with guide formulas,
 * from an SVG-like path string, or from a letter-command string with variables and arc shorthands.
 * transformPoints can remap the coordinates in place and clear the box size. toGeometryPath,
 * toCurves and toPathString then walk verbs and points with one shared index, so the two arrays
 * must stay in step.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.codec2.StringIndexTable;
import com.aspose.slides.internal.common.KeywordTable;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.drawing.GraphicsPath;
import com.aspose.slides.internal.geometry.PointF2;
import com.aspose.slides.internal.odfdraw.ArcToCommand;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odfdraw.CubicBezierCommand;
import com.aspose.slides.internal.odfdraw.LineToCommand;
import com.aspose.slides.internal.odfdraw.MoveToCommand;
import com.aspose.slides.internal.odfdraw.PathDefinition;
import com.aspose.slides.internal.odfdraw.PathPoint;
import com.aspose.slides.internal.odfdraw.QuadBezierCommand;
import com.aspose.slides.internal.regex.MatchList;
import com.aspose.slides.internal.regex.RegexHelper;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ConstHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

class GeometryConnection {
	/**
	 * Gives the verb code for each element name by position, so "close" is 0 and "cubicBezTo" is
	 * 5; the path-element constructor writes that index straight into verbs.
	 */
	public static final StringIndexTable verbNames =  new StringIndexTable( new String[] {
			"close", "moveTo", "lnTo", "arcTo", "quadBezTo", "cubicBezTo"});

	/**
	 * Lists the same names in the same order as verbNames; the sizing pass of the path-element
	 * constructor uses this table, so both must list the names identically or the two passes
	 * disagree.
	 */
	private static final KeywordTable verbTable =  new KeywordTable(
			"close", "moveTo", "lnTo", "arcTo", "quadBezTo", "cubicBezTo"
		);



	/**
	 * Fill rule passed on to GeometryPath; the letter-command constructor sets it to 0 on an F
	 * command, otherwise it stays 1 unless a constructor or setFillRule supplies another value.
	 */
	private byte fillRule = 1;

	private boolean filled = true;
	private boolean stroked = true;
	/**
	 * Reference box width in the coordinates' own units; zero makes the renderers skip
	 * box-to-target scaling.
	 */
	private long width = 0;

	private long height = 0;
	/**
	 * Verb codes in drawing order; the length of points must equal the sum of each verb's arity,
	 * or the renderers misalign or read past the end.
	 */
	private byte[] verbs = new byte[0];
	/**
	 * A move or line stores x,y; an arc stores x radius, y radius, start angle and swing angle; a
	 * quadratic stores control then end; a cubic stores two controls then end.
	 */
	private long[] points = new long[0];

	public GeometryConnection() {
	}

	/**
	 * Builds an open polyline: the first pair becomes a move and every later pair a line, with no
	 * close verb; for pairs (0,0),(10,0),(10,10) the verbs are 1,2,2 and the points
	 * 0,0,10,0,10,10.
	 */
	public GeometryConnection(List<int[]> connections, long w, long h) {
		verbs = new byte[connections.size()];
		points = new long[connections.size() * 2];

		// j indexes verbs and k indexes points; only the first two entries of each int[] are read.
		for (int i = 0, j = 0, k = 0; i < connections.size(); i++) {
			verbs[j++] = (i == 0) ? (byte) 1 : (byte) 2;

			int[] point = connections.get_Item(i);
			points[k++] = point[0];
			points[k++] = point[1];
		}

		width = w;
		height = h;
	}

	/**
	 * Takes both lists as given; the caller must supply a point count that matches the verbs'
	 * arities.
	 */
	public GeometryConnection(List<Byte> verbs, List<Long> points) {
		this.verbs = ArrayHelper.toByteArray(verbs);
		this.points = ArrayHelper.toLongArray(points);
	}

	/**
	 * Reads a parsed path element in two passes over its children: the first counts verbs and
	 * coordinates to size the arrays, the second fills them, resolving each coordinate string
	 * through the guide names and formulas.
	 */
	public GeometryConnection(PathDefinition path, Dictionary<String, Integer> guideDict, List<FormulaNode> guides) {
		int pointListSize = 0;
		int verbListSize = 0;
		{
			ChildElement[] children = path.getChildren();
			for (ChildElement verbElement : children) {
				int verbVal = verbTable.getIndex(verbElement.getName());
				// Arity per verb: move and line take 2, arc and quadratic 4, cubic 6; close and
				// any unmatched name add a verb but no coordinates.
				switch (verbVal) {
					case 1:
					case 2:
						pointListSize += 2;
						break;
					case 3:
					case 4:
						pointListSize += (verbVal == 3) ? 4 : 4;
						break;
					case 5:
						pointListSize += 6;
						break;
				}
				++verbListSize;
			}
		}

		points = new long[pointListSize];
		verbs = new byte[verbListSize];

		// Runs once; the trailing break leaves after a single pass over the children.
		for (int i = 0, j = 0; ; ) {
			ChildElement[] children = path.getChildren();
			for (ChildElement verbElement : children) {
				// The position in verbNames is stored as the verb code, which matches the counting
				// done with verbTable above.
				byte verbVal = (byte) verbNames.indexOf(verbElement.getName());
				verbs[i++] = verbVal;
				switch (verbVal) {
					case 1:
					case 2: {
						PathPoint gseg = (verbVal == 1) ? ((MoveToCommand) verbElement.getValue()).getPoint() : ((LineToCommand) verbElement.getValue()).getPoint();
						points[j++] = parseCoord(gseg.getX(), guideDict, guides);
						points[j++] = parseCoord(gseg.getY(), guideDict, guides);
						break;
					}
					case 3:
					case 4: {
						// Arc values keep the element's order (width radius, height radius, start
						// angle, swing angle), which is the order that toGeometryPath, toCurves
						// and transformPoints read.
						if (verbVal == 3) {
							ArcToCommand gseg = (ArcToCommand) verbElement.getValue();
							points[j++] = parseCoord(gseg.getWidthRadius(), guideDict, guides);
							points[j++] = parseCoord(gseg.getHeightRadius(), guideDict, guides);
							points[j++] = parseCoord(gseg.getStartAngle(), guideDict, guides);
							points[j++] = parseCoord(gseg.getSwingAngle(), guideDict, guides);
						} else {
							QuadBezierCommand gseg = (QuadBezierCommand) verbElement.getValue();
							points[j++] = parseCoord(gseg.getControlPoint().getX(), guideDict, guides);
							points[j++] = parseCoord(gseg.getControlPoint().getY(), guideDict, guides);
							points[j++] = parseCoord(gseg.getEndPoint().getX(), guideDict, guides);
							points[j++] = parseCoord(gseg.getEndPoint().getY(), guideDict, guides);
						}

						break;
					}
					case 5: {
						CubicBezierCommand gseg = (CubicBezierCommand) verbElement.getValue();
						points[j++] = parseCoord(gseg.getFirstControlPoint().getX(), guideDict, guides);
						points[j++] = parseCoord(gseg.getFirstControlPoint().getY(), guideDict, guides);
						points[j++] = parseCoord(gseg.getSecondControlPoint().getX(), guideDict, guides);
						points[j++] = parseCoord(gseg.getSecondControlPoint().getY(), guideDict, guides);
						points[j++] = parseCoord(gseg.getEndPoint().getX(), guideDict, guides);
						points[j++] = parseCoord(gseg.getEndPoint().getY(), guideDict, guides);
						break;
					}
				}
			}
			break;
		}
		// The size is multiplied by 12700 before truncating to long, matching the 12700 divisor
		// applied when rendering; a width of 2 gives 25400.
		width = TypeChecks.toInt64(path.getWidth() * 12700.0, 14);
		height = TypeChecks.toInt64(path.getHeight() * 12700.0, 14);


		fillRule = path.getFillRule();
		filled = path.isFilled();
		stroked = path.isStroked();
	}



	/**
	 * Parses an SVG-like path string in two passes: the first sizes the arrays from each command's
	 * token count, the second writes verbs and absolute coordinates, with lower-case commands
	 * offset by the current point held in prevX and prevY.
	 */
	public GeometryConnection(String value, long ww, long hh) {
		// Each match is one command letter followed by a run of spaces, commas, digits, '?', 'f'
		// and '-'; any other character ends the match.
		MatchList mc = RegexHelper.matches(value, "[mMZzLlHhVvCcSsQqTtAa][ ,0-9?f-]*");
		char[] chars = new char[]{' ', ','};

		char[] cmd = new char[mc.getCount()];
		String[][] codes = new String[mc.getCount()][];

		int verbListSize = 0;
		int pointListSize = 0;

		long prevX = 0;
		long prevY = 0;

		for (int i = 0; i < mc.getCount(); i++) {
			cmd[i] = mc.getMatch(i).getValue().charAt(0);
			// The letter is dropped and a space is put before every '-', so "10-5" splits into
			// "10" and "-5" on spaces and commas.
			codes[i] = StringHelper.split(StringHelper.trim((StringHelper.replace(StringHelper.remove(mc.getMatch(i).getValue(), 0, 1), "-", " -"))), chars);
			// Sizing: M and L use one verb per pair; H and V use one verb and two stored values
			// per token; Q uses one verb per four tokens and C one per six; T stores two extra
			// values per pair for the control point; S stores six values per four tokens.
			switch (cmd[i]) {
				case 'M':
				case 'm': {
					verbListSize += (codes[i].length / 2);
					pointListSize += codes[i].length;
					break;
				}
				case 'L':
				case 'l': {
					verbListSize += (codes[i].length / 2);
					pointListSize += codes[i].length;
					break;
				}
				case 'H':
				case 'h': {
					verbListSize += (codes[i].length);
					pointListSize += codes[i].length * 2;
					break;
				}
				case 'V':
				case 'v': {
					verbListSize += (codes[i].length);
					pointListSize += codes[i].length * 2;
					break;
				}
				case 'Z':
				case 'z': {
					verbListSize += 1;
					break;
				}
				case 'Q':
				case 'q': {
					verbListSize += (codes[i].length / 4);
					pointListSize += codes[i].length;
					break;
				}
				case 'T':
				case 't': {
					verbListSize += (codes[i].length / 2);
					pointListSize += codes[i].length * 2;
					break;
				}
				case 'C':
				case 'c': {
					verbListSize += (codes[i].length / 6);
					pointListSize += codes[i].length;
					break;
				}
				case 'S':
				case 's': {
					verbListSize += (codes[i].length / 4);
					pointListSize += (codes[i].length / 4) * 6;
					break;
				}
				case 'A':
				case 'a': {
					verbListSize += (codes[i].length / 6);
					pointListSize += (codes[i].length / 3);
					break;
				}
			}
		}

		verbs = new byte[verbListSize];
		points = new long[pointListSize];

		for (int i = 0, iPoint = 0, iVerb = 0; i < mc.getCount(); i++) {
			// The tokens are split exactly as in the sizing pass, so both passes see the same
			// counts.
			cmd[i] = mc.getMatch(i).getValue().charAt(0);
			codes[i] = StringHelper.split(StringHelper.trim((StringHelper.replace(StringHelper.remove(mc.getMatch(i).getValue(), 0, 1), "-", " -"))), chars);

			switch (cmd[i]) {
				case 'M':
				case 'm': {
					// Every pair in an M run starts a new figure with its own move verb; with "m 5
					// 5 10 0" from (0,0) the points are 5,5 and 15,5.
					for (int j = 0; j < codes[i].length; j++) {
						if ((j % 2) == 0) {
							verbs[iVerb++] = 1;

							points[iPoint++] = (cmd[i] == 'M') ? (ConstHelper.parseLong((codes[i][j]))) : (prevX + (ConstHelper.parseLong((codes[i][j]))));
							prevX = points[iPoint - 1];
						} else {
							points[iPoint++] = (ConstHelper.parseLong(codes[i][j]) + ((cmd[i] == 'M') ? 0 : prevY));
							prevY = points[iPoint - 1];
						}
					}

					break;
				}
				case 'H':
				case 'h': {
					// H keeps the current y: each token gives one line verb whose x is absolute or
					// relative and whose y is copied from prevY.
					for (int j = 0; j < codes[i].length; j++, iPoint += 2, iVerb++) {
						verbs[iVerb] = 2;

						points[iPoint] = (cmd[i] == 'H') ? (ConstHelper.parseLong((codes[i][j]))) : (prevX + (ConstHelper.parseLong((codes[i][j]))));
						prevX = points[iPoint];

						points[iPoint + 1] = prevY;
					}

					break;
				}
				case 'V':
				case 'v': {
					// V mirrors H: x is copied from prevX and only y is read.
					for (int j = 0; j < codes[i].length; j++, iPoint += 2, iVerb++) {
						verbs[iVerb] = 2;

						points[iPoint] = prevX;


						points[iPoint + 1] = (ConstHelper.parseLong(codes[i][j]) + ((cmd[i] == 'V') ? 0 : prevY));
						prevY = points[iPoint + 1];
					}

					break;
				}
				case 'L':
				case 'l': {
					for (int j = 0; j < codes[i].length; j++) {
						if ((j % 2) == 0) {
							verbs[iVerb++] = 2;

							points[iPoint++] = (cmd[i] == 'L') ? (ConstHelper.parseLong((codes[i][j]))) : (prevX + (ConstHelper.parseLong((codes[i][j]))));
							prevX = points[iPoint - 1];
						} else {
							points[iPoint++] = (ConstHelper.parseLong(codes[i][j]) + ((cmd[i] == 'L') ? 0 : prevY));
							prevY = points[iPoint - 1];
						}
					}

					break;
				}
				case 'Q':
				case 'q': {
					for (int j = 0; j < codes[i].length; j++) {
						// At the start of each four-token segment after the first, the current
						// point moves to the end of the segment just written, so relative values
						// in the next segment are measured from there.
						if ((j % 4) == 0) {
							verbs[iVerb++] = 4;

							if (j != 0) {
								prevX = points[iPoint - 2];
								prevY = points[iPoint - 1];
							}
						}

						if ((j % 2) == 0) {
							points[iPoint++] = (ConstHelper.parseLong(codes[i][j]) + ((cmd[i] == 'Q') ? 0 : prevX));
						} else {
							points[iPoint++] = (ConstHelper.parseLong(codes[i][j]) + ((cmd[i] == 'Q') ? 0 : prevY));
						}
					}

					// The last pair written is the end point, which becomes the current point for
					// the next command.
					prevX = points[iPoint - 2];
					prevY = points[iPoint - 1];
					break;
				}
				case 'T':
				case 't': {
					// the control point is the current point
					for (int j = 0; j < codes[i].length; j++) {
						if ((j % 2) == 0) {
							verbs[iVerb++] = 4;

							points[iPoint++] = prevX;
							points[iPoint++] = prevY;

							if (j != 0) {
								prevX = points[iPoint - 2];
								prevY = points[iPoint - 1];
							}

							points[iPoint++] = (ConstHelper.parseLong(codes[i][j]) + ((cmd[i] == 'T') ? 0 : prevX));
						} else {
							points[iPoint++] = (ConstHelper.parseLong(codes[i][j]) + ((cmd[i] == 'T') ? 0 : prevY));
						}
					}

					prevX = points[iPoint - 2];
					prevY = points[iPoint - 1];
					break;
				}
				case 'C':
				case 'c': {
					for (int j = 0; j < codes[i].length; j++) {
						// All relative cubic values are measured from the point at the start of
						// their six-token segment; from (10,10), "c 0 5 5 5 5 0" gives 10,15 15,15
						// 15,10.
						if ((j % 6) == 0) {
							verbs[iVerb++] = 5;

							if (j != 0) {
								prevX = points[iPoint - 2];
								prevY = points[iPoint - 1];
							}
						}

						if ((j % 2) == 0) {
							points[iPoint++] = (ConstHelper.parseLong(codes[i][j]) + ((cmd[i] == 'C') ? 0 : prevX));
						} else {
							points[iPoint++] = (ConstHelper.parseLong(codes[i][j]) + ((cmd[i] == 'C') ? 0 : prevY));
						}
					}

					prevX = points[iPoint - 2];
					prevY = points[iPoint - 1];
					break;
				}
				case 'S':
				case 's': {
					for (int j = 0; j < codes[i].length; j++) {
						// S writes the current point as the first control point, then reads the
						// second control and the end from four tokens, so each cubic gets six
						// stored values.
						if ((j % 4) == 0) {
							verbs[iVerb++] = 5;

							points[iPoint++] = prevX;
							points[iPoint++] = prevY;

							if (j != 0) {
								prevX = points[iPoint - 2];
								prevY = points[iPoint - 1];
							}
						}

						if ((j % 2) == 0) {
							points[iPoint++] = (ConstHelper.parseLong(codes[i][j]) + ((cmd[i] == 'S') ? 0 : prevX));
						} else {
							points[iPoint++] = (ConstHelper.parseLong(codes[i][j]) + ((cmd[i] == 'S') ? 0 : prevY));
						}
					}

					prevX = points[iPoint - 2];
					prevY = points[iPoint - 1];
					break;
				}
				case 'Z':
				case 'z': {
					// Close adds a verb but no coordinates and leaves the current point unchanged.
					verbs[iVerb++] = 0;
					break;
				}
			}
		}


		// The box size comes from the arguments, not from the string.
		width = ww;
		height = hh;
	}

	/**
	 * Parses a letter-command string with variables. A first scan sets flags, arc commands trigger
	 * guide computation for the connection arrays, and the second scan emits verbs. The current
	 * point is tracked in prevX and prevY as plain numbers for the arc helpers.
	 */
	public GeometryConnection(String value, long ww, long hh, GeometryGuides guideSource, Dictionary<String, Integer> guideDict, List<FormulaNode> guides, Dictionary<String, Double> vars) {
		// Each match is one of the listed letters followed by everything up to the next such
		// letter.
		MatchList mc = RegexHelper.matches(value, "[ABCFLMNQSTUVWXYZ][^ABCFLMNQSTUVWXYZ]+");
		byte verb = 2;

		char[] chars = new char[]{' ', ','};
		char[] cmd = new char[mc.getCount()];
		CommandArgs codes = new CommandArgs(new String[mc.getCount()][]);

		int i;
		boolean toNormalize = false;
		boolean continueCommand = false;
		boolean comparePoint = false;
		boolean hasZ = false;
		// The first scan ends right after the command that completes the set F, N and Z; A, B, W
		// and V mark that arc normalisation is needed.
		for (i = 0; i < mc.getCount() && (!continueCommand || !comparePoint || !hasZ); i++) {
			cmd[i] = mc.getMatch(i).getValue().charAt(0);

			codes.setRow(i, StringHelper.split(StringHelper.trim((StringHelper.substring(mc.getMatch(i).getValue(), 1))), chars));

			switch (cmd[i]) {
				case 'A':
				case 'B': {
					toNormalize = true;
					break;
				}
				case 'Z':
					hasZ = true;
					break;
				case 'F':
					continueCommand = true;
					break;
				case 'N':
					comparePoint = true;
					break;
				case 'W':
				case 'V':
					toNormalize = true;
					break;
			}
		}
		// the second pass stops at this command; no stop when all commands were scanned
		if (i >= mc.getCount()) {
			i = Integer.MIN_VALUE;
		}
		int stopIndex = i;


		List<Long> pointList = new List<Long>();
		List<Byte> verbList = new List<Byte>();

		// Start and end angle tables for the X and Y shorthands, indexed by the running curve
		// count modulo four; the sign of the swing alternates with the same count.
		long[] startAngle = new long[] {
				16200000, 16200000, 5400000, 5400000
		};
		long[] endAngle = new long[] {
				0, 10800000, 10800000, 0
		};

		// normalize
		double[] connectionDoubles = new double[guideSource.getConnectionSites().length];
		byte[] connectionBytes = new byte[guideSource.getConnectionSites().length];



		// computeGuides fills the connection arrays only when an A, B, W or V command is present;
		// otherwise they stay zero-filled at the size of the connection sites.
		if (toNormalize) {
			byte[][] connectionBytesRef = {connectionBytes};
			double[][] connectionDoublesRef = {connectionDoubles};
			guideSource.computeGuides(ww, hh, connectionBytesRef, connectionDoublesRef);
			connectionBytes = connectionBytesRef[0];
			connectionDoubles = connectionDoublesRef[0];
		}

		Geometry2DPPTXUnsupportedProps props = guideSource.getUnsupportedProps();

		double prevX = 0;
		double prevY = 0;

		// Counts X and Y arc steps across the whole string, so successive arcs take successive
		// table entries.
		int curvePtr = 0;
		for (i = 0; i < mc.getCount(); i++) {
			cmd[i] = mc.getMatch(i).getValue().charAt(0);

			codes.setRow(i, StringHelper.split(StringHelper.trim((StringHelper.substring(mc.getMatch(i).getValue(), 1))), chars));

			if (i == stopIndex) {
				break;
			}

			switch (cmd[i]) {
				case 'M': {
					verbList.addItem((byte) 1);
					// The first pair is the move; each further pair adds a line verb, so "M 0 0 10
					// 10" yields verbs 1,2 and points 0,0,10,10.
					for (int j = 0; j < codes.getRow(i).length; j++) {
						// A token whose first character is not a digit is treated as a name: the
						// stored point goes through parseValue with the guides, while prevX and
						// prevY take the vars value when that key exists.
						char charVal = codes.getChar(i, j, 0);
						boolean isNan = charVal < '0' || charVal > '9';

						if ((j > 1) && (j % 2) == 0) verbList.addItem(verb);
						pointList.addItem(Geometry2DPPTXUnsupportedProps.parseValue(codes.getItem(i, j), guideDict, guides));
						String code = codes.getItem(i, j);
						if ((j % 2) == 0)
							prevX = isNan && vars.containsKey((code)) ? vars.get_Item(code).doubleValue() : ConstHelper.toLong(code);
						else
							prevY = isNan && vars.containsKey((code)) ? vars.get_Item(code).doubleValue() : ConstHelper.toLong(code);
					}

					break;
				}
				case 'T':
				case 'U': {
					// Of each six tokens, the first two are skipped and the last four are stored
					// as the arc's values, so "T a b c d e f" gives verb 3 with points from c, d,
					// e and f.
					for (int j = 0; j < codes.getRow(i).length; j++) {
						if (j % 6 == 0) {
							verbList.addItem((byte) 3);
							j += 2;
						}

						pointList.addItem(Geometry2DPPTXUnsupportedProps.parseValue(codes.getItem(i, j), guideDict, guides));
					}
					break;
				}
				case 'C': {
					for (int j = 0; j < codes.getRow(i).length; j++) {
						if ((j % 6) == 0) {
							verbList.addItem((byte) 5);
						}

						pointList.addItem(Geometry2DPPTXUnsupportedProps.parseValue(codes.getItem(i, j), guideDict, guides));
					}

					break;
				}
				case 'S': {
					// S only clears the fill flag; its tokens are ignored.
					filled = false;
					break;
				}
				case 'L': {
					for (int j = 0; j < codes.getRow(i).length; j++) {
						char charVal = codes.getChar(i, j, 0);
						boolean isNan = charVal < '0' || charVal > '9';

						if ((j % 2) == 0) verbList.addItem(verb);
						pointList.addItem(Geometry2DPPTXUnsupportedProps.parseValue(codes.getItem(i, j), guideDict, guides));
						String code = codes.getItem(i, j);
						if ((j % 2) == 0)
							prevX = isNan ? vars.get_Item(code).doubleValue() : ConstHelper.toLong(code);
						else
							prevY = isNan ? vars.get_Item(code).doubleValue() : ConstHelper.toLong(code);
					}

					break;
				}
				case 'A':
				case 'W':
				case 'B':
				case 'V': {
					double[] prevXRef = new double[]{prevX};
					double[] prevYRef = new double[]{prevY};
					// prevX and prevY travel in one-element arrays so appendArc can hand back the
					// updated current point.
					appendArc(new List[]{verbList}, new List[]{pointList}, prevXRef, prevYRef, codes, vars, i, ww, hh, cmd[i] == 'W' || cmd[i] == 'V', connectionBytes, connectionDoubles, props);
					prevX = prevXRef[0];
					prevY = prevYRef[0];

					break;
				}
				case 'X': {
					for (int j = 0; j < codes.getRow(i).length; j++) {
						char charVal = codes.getChar(i, j, 0);
						boolean isNan = charVal < '0' || charVal > '9';

						// Each X pair becomes an arc whose radii are the distances from the
						// current point; from (0,0), "X 100 50" stores 100, 50, startAngle[0] and
						// -5400000, and the current point moves to (100,50).
						if (j % 2 == 0) {
							double x = isNan ? vars.get_Item(codes.getItem(i, j)).doubleValue() : ConstHelper.toLong((codes.getItem(i, j)));
							verbList.addItem((byte) 3);
							pointList.addItem(TypeChecks.toInt64(AngleConverter.abs(prevX - x), 14));
							prevX = x;
							++curvePtr;
						} else {
							double y = isNan ? vars.get_Item(codes.getItem(i, j)).doubleValue() : ConstHelper.toLong((codes.getItem(i, j)));
							pointList.addItem(TypeChecks.toInt64(AngleConverter.abs(prevY - y), 14));
							prevY = y;
							// For curvePtr 5 the index is (5-1)%4 = 0, so the table repeats every
							// four arcs; for 1 to 4 both branches pick the same entry.
							pointList.addItem((curvePtr <= 4) ? startAngle[curvePtr - 1] : (startAngle[(curvePtr - 1) % 4]));
							pointList.addItem((curvePtr % 2 == 0) ? (long) 5400000 : -5400000);
						}
					}

					break;
				}
				case 'Y': {
					// Y mirrors X but takes its start angle from endAngle with the opposite swing
					// sign, so a first arc of the string made by Y gets endAngle[0] and 5400000.
					for (int j = 0; j < codes.getRow(i).length; j++) {
						char charVal = codes.getChar(i, j, 0);
						boolean isNan = charVal < '0' || charVal > '9';

						if (j % 2 == 0) {
							double x = isNan ? vars.get_Item(codes.getItem(i, j)).doubleValue() : ConstHelper.toLong((codes.getItem(i, j)));
							verbList.addItem((byte) 3);
							pointList.addItem(TypeChecks.toInt64(AngleConverter.abs(prevX - x), 14));

							int cmp = x < prevX ? -1 : x == prevX ? 0 : 1;
							prevX = x;
							++curvePtr;
						} else {
							double y = isNan ? vars.get_Item(codes.getItem(i, j)).doubleValue() : ConstHelper.toLong((codes.getItem(i, j)));
							pointList.addItem(TypeChecks.toInt64(AngleConverter.abs(prevY - y), 14));
							prevY = y;
							pointList.addItem((curvePtr <= 4) ? endAngle[curvePtr - 1] : endAngle[(curvePtr - 1) % 4]);
							pointList.addItem((curvePtr % 2 == 0) ? (long) -5400000 : 5400000);
						}
					}

					break;
				}
				case 'F': {
					fillRule = 0;
					break;
				}
				case 'Z': {
					verbList.addItem((byte) 0);
					break;
				}
				case 'Q': {
					for (int j = 0; j < codes.getRow(i).length; j++) {
						if (j % 4 == 0) {
							verbList.addItem((byte) 4);
						}

						pointList.addItem(Geometry2DPPTXUnsupportedProps.parseValue(codes.getItem(i, j), guideDict, guides));
					}

					break;
				}
				default:
			}
		}

		points = ArrayHelper.toLongArray(pointList);
		verbs = ArrayHelper.toByteArray(verbList);

		// A zero size falls back to 21600, so the renderers have a box to scale against.
		width = (ww != 0) ? ww : 21600;
		height = (hh != 0) ? hh : 21600;
	}

	/**
	 * Copies pointsLength values starting at pointStart out of the list into a new array, while
	 * the verb array is kept by reference.
	 */
	public GeometryConnection(byte[] verb, List<Long> pointList, int pointStart, int pointsLength, long w, long h, byte _fillRule, boolean fill, boolean stroke) {
		width = w;
		height = h;
		verbs = verb;
		points = new long[pointsLength];
		Long[] copiedPoints = new Long[pointsLength];
		pointList.copyTo(pointStart, copiedPoints, 0, pointsLength);
		Long[] tmpPointList = copiedPoints;
		for (int i = 0; i < pointsLength; i++) {
			points[i] = tmpPointList[i];
		}

		fillRule = _fillRule;
		filled = fill;
		stroked = stroke;
	}

	/**
	 * Both arrays are kept by reference, so later in-place changes from transformPoints also reach
	 * the caller's array.
	 */
	public GeometryConnection(byte[] verb, long[] pointList, long w, long h, byte _fillRule, boolean fill, boolean stroke) {
		width = w;
		height = h;
		verbs = verb;
		points = pointList;
		fillRule = _fillRule;
		filled = fill;
		stroked = stroke;
	}

	/**
	 * Looks a variable up after normalising the key with NameUtils, as arc tokens naming variables
	 * require.
	 */
	private static double lookupValue(Dictionary<String, Double> values, String key) {
		return (double) (values.get_Item(NameUtils.normalizeName((key)))).doubleValue();
	}

	/**
	 * Resolves a coordinate string to a long through the guide names and formulas; the
	 * path-element constructor uses it for every value.
	 */
	private static long parseCoord(String value, Dictionary<String, Integer> guideDict, List<FormulaNode> guides) {
		return Geometry2DPPTXUnsupportedProps.parseValue(value, guideDict, guides);
	}

	/**
	 * Returns the internal array itself, so changes made through it alter this path.
	 */
	public byte[] getVerbs() {
		return verbs;
	}

	/**
	 * Turns an A, B, W or V command into cubic Bezier segments. It reads up to eight values (box
	 * corners, start point, end point) and turns the two points into angles around the box centre.
	 * It then draws the arc in a GraphicsPath and appends the resulting Bezier points.
	 */
	private void appendArc(List<Byte>[] verbList, List<Long>[] pointList, double[] prevX, double[] prevY, CommandArgs codes, Dictionary<String, Double> vars, int i, float ww, float hh, boolean isArcType, byte[] connectionBytes, double[] connectionDoubles, Geometry2DPPTXUnsupportedProps props) {
		long[] points = new long[8];
		// Non-digit tokens are variable names, looked up in vars and rounded; the array holds
		// eight values.
		for (int j = 0, pos = 0; j < codes.getRow(i).length; j++) {
			char charVal = codes.getChar(i, j, 0);
			boolean isNan = charVal < '0' || charVal > '9';

			if (isNan) {
				points[pos++] = TypeChecks.toInt64(AngleConverter.round(lookupValue(vars, codes.getItem(i, j))), 14);
			} else {
				points[pos++] = ConstHelper.toLong((codes.getItem(i, j)));
			}
		}

		// rx, ry
		long rx = (points[2] - points[0]) / 2;
		long ry = (points[3] - points[1]) / 2;

		// Both radii are longs, so this returns only when both are zero, leaving verbs, points and
		// the current point untouched.
		if (AngleConverter.abs(rx) + AngleConverter.abs(ry) < 0.005) return;

		// When the arc directly follows a move, the move's stored pair is rewritten as the current
		// point minus the box corner, and that pair becomes the current point too.
		if (verbList[0].size() > 0 && verbList[0].get_Item(verbList[0].size() - 1) == 1) {
			prevX[0] = AngleConverter.round(prevX[0] - points[0]);
			prevY[0] = AngleConverter.round(prevY[0] - points[1]);

			pointList[0].set_Item(pointList[0].size() - 2, TypeChecks.toInt64(prevX[0], 14));
			pointList[0].set_Item(pointList[0].size() - 1, TypeChecks.toInt64(prevY[0], 14));
		}

		// For A and B a zero start angle is read as 360. For W and V a zero end is read as 360 and
		// a negative sweep wraps forward, so a start of 300 and an end of 30 give a sweep of 90.
		int p1 = computeSweepAngle(points[0], points[1], points[2], points[3], points[4], points[5]);
		p1 = (!isArcType && (p1 == 0)) ? 360 : p1;

		int p2 = computeSweepAngle(points[0], points[1], points[2], points[3], points[6], points[7]);
		p2 = (isArcType && p2 == 0) ? 360 : p2;
		p2 = p2 - p1;
		p2 = (isArcType && p2 < 0) ? (p2 + 360) : p2;

		// Radii and angles are passed through readValue with the connection arrays before any
		// geometry is computed.
		float flX = props.readValue(connectionDoubles, connectionBytes, rx);
		float flY = props.readValue(connectionDoubles, connectionBytes, ry);

		float angl1 = props.readValue(connectionDoubles, connectionBytes, p1);
		float angl2 = props.readValue(connectionDoubles, connectionBytes, p2);

		double rotAlfa = (angl1 * Math.PI / 180.0);

		double csAlfa = AngleConverter.cos(rotAlfa);
		double snAlfa = AngleConverter.sin(rotAlfa);

		// k is the ellipse's distance from centre at angle angl1, from r = 1/sqrt(cos²/a² +
		// sin²/b²); with flX = flY = 10 it is 10.
		double k = 1.0 / (((csAlfa * csAlfa) / flX / flX) + ((snAlfa * snAlfa) / flY / flY));
		k = AngleConverter.sqrt(k);

		// Subtracting that ellipse point and the radii from the current point gives the box's
		// corner, so the arc starts at the current point.
		float cx = (float) (prevX[0] - csAlfa * k - flX);
		float cy = (float) (prevY[0] - snAlfa * k - flY);

		if (angl2 != 0) {
			GraphicsPath path = new GraphicsPath();
			path.addArc(cx + (float) 0, cy + (float) 0, 2.0f * flX, 2.0f * flY, angl1, angl2);
			PointF2[] cpo = path.getPathPoints();

			// Path points are the start followed by three per cubic segment, so 7 points give 2
			// segments; the start is skipped because the current point already holds it.
			int ptn = (cpo.length - 1) / 3;
			for (int l = 0; l < ptn * 3; l += 3) {
				verbList[0].addItem((byte) 5);

				pointList[0].addItem(TypeChecks.toInt64(AngleConverter.round((cpo[l + 1]).getX()), 14));
				pointList[0].addItem(TypeChecks.toInt64(AngleConverter.round((cpo[l + 1]).getY()), 14));

				pointList[0].addItem(TypeChecks.toInt64(AngleConverter.round((cpo[l + 2]).getX()), 14));
				pointList[0].addItem(TypeChecks.toInt64(AngleConverter.round((cpo[l + 2]).getY()), 14));

				pointList[0].addItem(TypeChecks.toInt64(AngleConverter.round((cpo[l + 3]).getX()), 14));
				pointList[0].addItem(TypeChecks.toInt64(AngleConverter.round((cpo[l + 3]).getY()), 14));
			}

			// The end of the last segment becomes the current point; with a zero sweep nothing is
			// appended and the current point stays.
			prevX[0] = pointList[0].get_Item(pointList[0].size() - 2);
			prevY[0] = pointList[0].get_Item(pointList[0].size() - 1);
		}
	}

	/**
	 * Returns the rounded angle in degrees of (x1,y1) around the centre of the box from (x,y) to
	 * (width,height), by picking a quadrant and adding its offset to the atan of the two
	 * distances.
	 */
	final int computeSweepAngle(long x, long y, long width, long height, long x1, long y1) {
		int[] plus = new int[] {
				0, -180, 180, -360
		};
		int cx = TypeChecks.toInt32(AngleConverter.round((double) (x + width) / 2), 14);
		int cy = TypeChecks.toInt32(AngleConverter.round((double) (y + height) / 2), 14);

		// Quadrant 1 has x1 > cx and y1 >= cy, 2 has x1 <= cx and y1 > cy, 3 has x1 < cx and y1 <=
		// cy, 4 has x1 >= cx and y1 < cy. On box 0,0 to 200,200, point (200,200) gives 45 and
		// (0,200) gives |45 - 180| = 135.
		int quaters = 0;
		if (x1 > cx && y1 >= cy) {
			quaters = 1;
		} else if (x1 <= cx && y1 > cy) {
			quaters = 2;
		} else if (x1 < cx && y1 <= cy) {
			quaters = 3;
		} else if (x1 >= cx && y1 < cy) {
			quaters = 4;
		}
		float l1 = AngleConverter.abs(AngleConverter.abs(y1) - cy);
		float l2 = AngleConverter.abs(AngleConverter.abs(x1) - cx);
		// Points level with or straight across from the centre return 0, 90, 180 or 270 directly;
		// any other zero l2 returns 0 rather than dividing by zero.
		if ((quaters == 1) && (l1 == 0)) return 0;
		if ((quaters == 2) && (l2 == 0)) return 90;
		if ((quaters == 3) && (l1 == 0)) return 180;
		if ((quaters == 4) && (l2 == 0)) return 270;
		if (l2 == 0) return 0;

		return TypeChecks.toInt32(AngleConverter.abs(AngleConverter.round((AngleConverter.atan((l1) / (l2)) * 180.0 / Math.PI + plus[quaters - 1]))), 14);
	}

	/**
	 * Replays verbs and points into a GeometryPath, scaling each coordinate from the stored box to
	 * the target size; moves, lines and curves are also shifted by the offset.
	 */
	public final GeometryPath toGeometryPath(Geometry2DPPTXUnsupportedProps props, double[] connectionDoubles, byte[] connectionBytes, float dX, float dY, float width, float height) {
		// initialize path
		GeometryPath path = new GeometryPath(getFillRule(), isFilled());

		// shift if any
		double dx = (dX / 12700.0);
		double dy = (dY / 12700.0);

		int pointIndex = 0;
		// A non-positive stored size is replaced by 1 to avoid dividing by zero; the scale then
		// stays 1/12700 and the target size is ignored.
		long wd = (this.width > 0) ? this.width : 1;
		long ht = (this.height > 0) ? this.height : 1;

		double ksx = 1 / 12700.0;
		double ksy = 1 / 12700.0;

		// For a stored width of 21600 and a target width of 216000 the x scale is 10/12700, so a
		// stored x of 12700 lands at 10.
		if (this.width > 0) ksx = (width / wd) / 12700.0F;
		if (this.height > 0) ksy = (height / ht) / 12700.0F;

		for (byte verb : verbs) {
			switch (verb) {
				case 0:
					path.closeFigure();
					break;
				case 1:
					// Each value is passed through readValue with the connection arrays, and the
					// result is scaled and shifted.
					path.moveTo((float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksx + dx), (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksy + dy));
					break;
				case 2:
					path.lineTo((float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksx + dx), (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksy + dy));
					break;
				case 3:
					// Arc radii are lengths, so they are scaled but not shifted; the angles go
					// through readScaledValue and ignore the box.
					path.arcTo(
							(float) ((props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksx)),
							(float) ((props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksy)),
							props.readScaledValue(connectionDoubles, connectionBytes, points[pointIndex++]),
							props.readScaledValue(connectionDoubles, connectionBytes, points[pointIndex++]));
					break;
				case 4:
					float sp = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksx + dx);
					float sq = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksy + dy);
					float sr = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksx + dx);
					float ss = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksy + dy);
					path.quadraticBezierTo(sp, sq, sr, ss);
					break;
				case 5:
					float sa = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksx + dx);
					float sb = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksy + dy);
					float sc = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksx + dx);
					float sd = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksy + dy);
					float se = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksx + dx);
					float sf = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIndex++]) * ksy + dy);
					path.cubicBezierTo(sa, sb, sc, sd, se, sf);
					break;
			}
		}

		return path;
	}

	/**
	 * Writes the path as letters and values, each value formatted by toText with the guides and
	 * adjust values; arcs write nothing, but their four values are still skipped so later verbs
	 * read the right points.
	 */
	public final String toPathString(FormulaNode[] guides, GeometryAdjustValue[] adjustValues, String[] adjustNames) {
		int pointIndex = 0;
		String text = "";
		for (byte verb : verbs) {
			switch (verb) {
				case 0:
					text += " Z";
					break;
				case 1:
					text += " M" +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames) +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames);
					break;
				case 2:
					text += " L" +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames) +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames);
					break;
				case 3:
					pointIndex += 4;
					break;
				case 4:
					text += " Q" +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames) +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames) +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames) +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames);
					break;
				case 5:
					text += " C" +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames) +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames) +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames) +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames) +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames) +
							" " +
							Geometry2DPPTXUnsupportedProps.toText(points[pointIndex++], guides, adjustValues, adjustNames);
					break;
			}
		}

		// Trimming drops the leading space that every part begins with.
		return StringHelper.trim(text);
	}

	public final void setFillRule(byte value) {
		fillRule = value;
	}

	/**
	 * A non-zero width turns box-to-target scaling back on in the renderers.
	 */
	public final void setWidth(long value) {
		width = value;
	}

	/**
	 * Maps every coordinate in place through a MetricMap built from the current box, choosing the
	 * x or y mapping by position within each verb's group.
	 */
	public final void transformPoints(List<FormulaNode> guides, byte[] values) {
		MetricMap metricMap = new MetricMap(width, height);

		int i = 0;
		for (byte verb : verbs) {
			switch (verb) {
				case 0:
					break;
				case 1:
				case 2:
					points[i] = metricMap.mapX(guides, points[i], values);
					i++;
					points[i] = metricMap.mapY(guides, points[i], values);
					i++;

					break;
				case 3:
					// only the radii are mapped, the two angles are skipped
					points[i] = metricMap.mapRadiusX(guides, points[i], values);
					i++;
					points[i] = metricMap.mapRadiusY(guides, points[i], values);
					i += 3;

					break;
				case 4:
					points[i] = metricMap.mapX(guides, points[i], values);
					i++;
					points[i] = metricMap.mapY(guides, points[i], values);
					i++;
					points[i] = metricMap.mapX(guides, points[i], values);
					i++;
					points[i] = metricMap.mapY(guides, points[i], values);
					i++;
					break;
				case 5:
					points[i] = metricMap.mapX(guides, points[i], values);
					i++;
					points[i] = metricMap.mapY(guides, points[i], values);
					i++;
					points[i] = metricMap.mapX(guides, points[i], values);
					i++;
					points[i] = metricMap.mapY(guides, points[i], values);
					i++;
					points[i] = metricMap.mapX(guides, points[i], values);
					i++;
					points[i] = metricMap.mapY(guides, points[i], values);
					i++;
					break;
				default:
			}
		}

		// The box is cleared after mapping, so later toGeometryPath and toCurves calls use the
		// fixed 1/12700 scale instead of box scaling.
		height = (0);
		width = (0);

	}

	public final void setFilled(boolean value) {
		filled = value;
	}

	public final byte getFillRule() {
		return fillRule;
	}

	public final boolean isFilled() {
		return filled;
	}

	/**
	 * Appends to both arrays by rebuilding them; a null argument adds nothing, and the added
	 * points must match the added verbs' arities.
	 */
	final void addData(byte[] verb, long[] pointList) {
		List<Byte> verbList =  new  List<Byte>( SystemArray.toEnumerable(SystemArray.wrap(verbs)));
		List<Long> pointsList =  new  List<Long>( SystemArray.toEnumerable(SystemArray.wrap(points)));

		if (verb != null) verbList.addRange(SystemArray.toEnumerable(SystemArray.wrap(verb)));
		if ((pointList) != null) pointsList.addRange(SystemArray.toEnumerable(SystemArray.wrap(pointList)));

		verbs = ArrayHelper.toByteArray(verbList);
		points = ArrayHelper.toLongArray(pointsList);
	}

	public final long[] getPoints() {
		return points;
	}

	public final long getHeight() {
		return height;
	}

	public final long getWidth() {
		return width;
	}

	/**
	 * Builds a GraphicsPath from lines and cubic Beziers. The current point is tracked in px and
	 * py because each line and curve is added with an explicit start point. Arcs are placed so
	 * that they begin at the current point.
	 */
	public final GraphicsPath toCurves(Geometry2DPPTXUnsupportedProps props, double[] connectionDoubles, byte[] connectionBytes, float dX, float dY, float width, float height) {
		float px = 0;
		float py = 0;
		float ssx, ssy = 0;
		int pointIdx = 0;

		GraphicsPath path = new GraphicsPath();
		double dx = (dX / 12700.0);
		double dy = (dY / 12700.0);

		long wd = (this.width > 0) ? this.width : 1;
		long ht = (this.height > 0) ? this.height : 1;

		double ksx = 1 / 12700.0;
		double ksy = 1 / 12700.0;

		if (this.width > 0) ksx = (width / wd) / 12700.0F;
		if (this.height > 0) ksy = (height / ht) / 12700.0F;

		for (byte verb : verbs) {
			switch (verb) {
				case 0:
					path.closeFigure();
					break;
				case 1:
					// A move starts a new figure and only sets the current point; nothing is drawn
					// until the next verb.
					path.startFigure();
					ssx = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksx + dx);
					ssy = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksy + dy);
					px = ssx;
					py = ssy;
					break;
				case 2:
					ssx = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksx + dx);
					ssy = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksy + dy);
					path.addLine(px, py, ssx, ssy);
					px = ssx;
					py = ssy;
					break;
				case 3:
					float sg = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksx);
					float sh = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksy);
					float sk = props.readScaledValue(connectionDoubles, connectionBytes, points[pointIdx++]);
					float sl = props.readScaledValue(connectionDoubles, connectionBytes, points[pointIdx++]);

					// Nearly zero radii skip the arc and leave the current point unchanged; a
					// single zero radius is nudged to 0.00001 so the k computation below does not
					// divide by zero.
					if (AngleConverter.abs(sg) + AngleConverter.abs(sh) < 0.005) {
						break;
					}

					if (sh == 0) {
						sh = (float) 0.00001;
					}

					if (sg == 0) {
						sg = (float) 0.00001;
					}

					double alfa1 = (sk / 180.0F * Math.PI);
					// with unequal x and y scales the start and sweep angles are mapped through the scales
					if ((((ksx / ksy) < 0.9999) || ((ksx / ksy) > 1.0001))) {
						double alfa2 = ((sk + sl) / 180.0F * Math.PI);

						double csAlfa1 = AngleConverter.cos(alfa1);
						alfa1 = AngleConverter.atan2((AngleConverter.sin(alfa1) * ksy), (csAlfa1 * ksx));
						sk = (float) (alfa1 * 180.0 / Math.PI);

						double csAlfa2 = AngleConverter.cos(alfa2);
						float sweep = (float) (AngleConverter.atan2((AngleConverter.sin(alfa2) * ksy), (csAlfa2 * ksx)) * 180.0 / Math.PI) - sk;

						// The mapped sweep keeps the original's sign, adding or removing a full
						// turn when atan2 flips it.
						if ((sl < 0) && (sweep > 0)) {
							sweep -= 360.0F;
						} else if ((sl > 0) && (sweep <= 0)) {
							sweep += 360.0F;
						}
						sl = sweep;
					}

					double csAlfa = AngleConverter.cos(alfa1);
					double snAlfa = AngleConverter.sin(alfa1);

					// Same placement as in appendArc: k is the ellipse radius at the start angle,
					// and the box corner is set so the arc begins at the current point.
					double k = 1.0 / (((csAlfa * csAlfa) / sg / sg) + ((snAlfa * snAlfa) / sh / sh));
					k = AngleConverter.sqrt(k);

					float arcX = (float) (px - csAlfa * k);
					float arcY = (float) (py - snAlfa * k);

					arcX -= sg; arcY -= sh;
					path.addArc(arcX + (float) 0, arcY + (float) 0, 2.0F * sg, 2.0F * sh, sk, sl);

					// The arc's last path point becomes the current point; with fewer than two
					// points the current point resets to the origin.
					int pn = path.getPointCount();
					if (pn < 2) {
						px = 0F;
						py = 0F;
					} else {
						PointF2[] pp = path.getPathPoints();
						PointF2 pt = pp[pn - 1].copy();
						px = pt.getX();
						py = pt.getY();
					}

					break;
				case 4:
					float sm = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksx + dx);
					float sn = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksy + dy);
					float sp = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksx + dx);
					float sq = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksy + dy);

					// A quadratic is raised to a cubic with controls two thirds of the way from
					// each end toward the control point; from (0,0) with control (3,3) and end
					// (6,0), the cubic controls are (2,2) and (4,2).
					path.addBezier(px, py, px + 2.0F * (sm - px) / 3.0F, py + 2.0F * (sn - py) / 3.0F,
							sp + 2.0F * (sm - sp) / 3.0F, sq + 2.0F * (sn - sq) / 3.0F, sp, sq);

					px = sp;
					py = sq;
					break;
				case 5:
					float st = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksx + dx);
					float su = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksy + dy);
					float sw = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksx + dx);
					float sz = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksy + dy);
					float sy = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksx + dx);
					float sx = (float) (props.readValue(connectionDoubles, connectionBytes, points[pointIdx++]) * ksy + dy);
					// Cubic values come as control, control, end; the end pair becomes the current
					// point.
					path.addBezier(px, py, st, su, sw, sz, sy, sx);

					px = sy;
					py = sx;
					break;
			}
		}

		return path;
	}

	public final void setHeight(long value) {
		height = value;
	}

	public final boolean isStroked() {
		return stroked;
	}
}
