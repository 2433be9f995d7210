/*
 * Describes the cell range a component occupies in a table layout, as inclusive first and last
 * columns and rows, plus its horizontal and vertical alignment and two rate factors. It can be
 * built from numbers, with any out-of-range alignment replaced by FULL. It can also be parsed from
 * a string such as "A1:B3, LT:0.5:2", where letters give the column and digits the row. The string
 * constructor turns any parse failure into IllegalArgumentException and finally moves an end that
 * lies before its start up to that start.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class KpfSwingTableLayoutConstraints implements
        KpfSwingTableLayoutConstants {

    private int col1;
    private int row1;
    private int col2;
    private int row2;
    private int hAlign;
    private int vAlign;
    /**
     * Rates default to 1.0 and change only when the alignment part of a parsed string carries
     * them.
     */
    private double hRate = 1.0;
    private double vRate = 1.0;

    /**
	 * Constructor for empty TableLayoutConstraints.
	 */
	public KpfSwingTableLayoutConstraints() {
		// The default is cell 0,0 with FULL alignment on both axes.
		super();
		this.setCol1(0);
		this.setRow1(0);
		this.setCol2(0);
		this.setRow2(0);
		this.sethAlign(FULL);
		this.setvAlign(FULL);

	}

	/**
	 * Constructor for TableLayoutConstraints with given parametrs.
	 *
	 * @param col1
	 *            computed number of column begin.
	 * @param row1
	 *            computed number of row begin.
	 * @param col2
	 *            computed number of column end.
	 * @param row2
	 *            computed number of row end.
	 * @param hAlign
	 *            horizontal alignment.
	 * @param vAlign
	 *            vertical alignment.
	 */
	public KpfSwingTableLayoutConstraints(int col1, int row1, int col2, int row2,
			int hAlign, int vAlign) {
		super();
		this.setCol1(col1);
		this.setRow1(row1);
		this.setCol2(col2);
		this.setRow2(row2);
		// An alignment outside 0..3 falls back to FULL; for example, hAlign 7 gives FULL (2).
		if (hAlign < MIN_ALIGN || hAlign > MAX_ALIGN) {
			this.sethAlign(FULL);
		} else {
			this.sethAlign(hAlign);
		}
		if (vAlign < MIN_ALIGN || vAlign > MAX_ALIGN) {
			this.setvAlign(FULL);
		} else {
			this.setvAlign(vAlign);
		}
	}

	/**
	 * Constructor for TableLayoutConstraints with string parameter.
	 *
	 * @param constraints
	 *            String representation of constraints on cell in format :
	 *            <cell_location>[, <alignment>].
	 * @throws IllegalArgumentException
	 *             if string representation of constraints is illegal.
	 */
	public KpfSwingTableLayoutConstraints(String constraints) {
		super();
		this.setCol1(0);
		this.setRow1(0);
		this.setCol2(0);
		this.setRow2(0);
		this.sethAlign(FULL);
		this.setvAlign(FULL);
		// StringTokenizer drops empty tokens, so "A1,,LT" still counts as two parts; three or more
		// parts are rejected below.
		StringTokenizer st = new StringTokenizer(constraints, ",");
		int numToken = st.countTokens();
		int iNumOfCol;
		int iNumOfRow;

		try {
			String firstSubPart;
			String lastSubPart;

			if (numToken == 1) {
				// only the cell location is given, alignment defaults to full
				firstSubPart = st.nextToken().trim();
				lastSubPart = "FF";
				iNumOfCol = 1;
				iNumOfRow = 1;
			} else if (numToken == 2) {
				firstSubPart = st.nextToken().trim();
				lastSubPart = st.nextToken().trim();
				iNumOfCol = 1;
				iNumOfRow = 1;
			} else {
				throw new RuntimeException();
			}

			// work on the first part
			try {
				StringTokenizer st2 = new StringTokenizer(firstSubPart, ":");
				int numCell = st2.countTokens();
                String position;
				String colSubPart;
				String rowSubPart;

				// The location part can be "A1" for a single cell, "FL" or "UN" alone, "A1:C2" for
				// explicit corners, or a position plus column and row counts such as "B2:2:3".
				if (numCell == 1) {
					position = st2.nextToken();
					if (FLOW_LOCATION.equals(position) || UNITE_LOCATION.equals(position)) {
						colSubPart = "";
						iNumOfCol = 1;
						iNumOfRow = 1;
					} else {
						colSubPart = position;
					}
				} else if (numCell == 2) {
					position = st2.nextToken();
					colSubPart = st2.nextToken();
				} else if (numCell == 3) {
					position = st2.nextToken();
					colSubPart = "";
					// With counts, each end is start plus count minus one, so "B2:2:3" gives
					// columns 2..3 and rows 2..4.
					iNumOfCol = Integer.parseInt(st2.nextToken().trim());
					iNumOfRow = Integer.parseInt(st2.nextToken().trim());
				} else {
					throw new RuntimeException();
				}

				// FL keeps the start at 0,0, so "FL:2:1" spans columns 0..1 on row 0.
				if (FLOW_LOCATION.equals(position)) {
					this.setCol2(this.getCol1() + iNumOfCol - 1);
					this.setRow2(this.getRow1() + iNumOfRow - 1);
				} else if (UNITE_LOCATION.equals(position)) {
					// UN starts at -1, so "UN:2:2" spans -1..0 in both directions.
					this.setCol1(-1);
					this.setRow1(-1);
					this.setCol2(this.getCol1() + iNumOfCol - 1);
					this.setRow2(this.getRow1() + iNumOfRow - 1);
				} else {

					List lstCell1 = getLocation(position);
                    List lstCell2;
					if (lstCell1 == null) {
						throw new RuntimeException();
					}
					this.setCol1(((Integer) lstCell1.get(0)).intValue());
					this.setRow1(((Integer) lstCell1.get(1)).intValue());

					// An empty colSubPart means there is no explicit end corner, so the end comes
					// from the counts, which are 1 by 1 unless given.
					if (!"".equals(colSubPart)) {
						lstCell2 = getLocation(colSubPart);
						if (lstCell2 == null) {
							throw new RuntimeException();
						}
						this.setCol2(((Integer) lstCell2.get(0)).intValue());
						this.setRow2(((Integer) lstCell2.get(1)).intValue());
					} else {
						this.setCol2(this.getCol1() + iNumOfCol - 1);
						this.setRow2(this.getRow1() + iNumOfRow - 1);
					}
				}

			} catch (NumberFormatException error) {
				throw new RuntimeException();
			}

			// work on second part
			try {
				// The alignment part may carry rates: "LT:0.5" sets hRate to 0.5, and "LT:0.5:2"
				// also sets vRate to 2.
				StringTokenizer st3 = new StringTokenizer(lastSubPart, ":");
				int numFormat = st3.countTokens();

				if (numFormat == 1) {
					lastSubPart = st3.nextToken().trim();
				} else if (numFormat == 2) {
					lastSubPart = st3.nextToken().trim();
					this.setHRate(Double.parseDouble(st3.nextToken().trim()));
				} else if (numFormat == 3) {
					lastSubPart = st3.nextToken().trim();
					this.setHRate(Double.parseDouble(st3.nextToken().trim()));
					this.setVRate(Double.parseDouble(st3.nextToken().trim()));
				}
			} catch (NumberFormatException error) {
				throw new RuntimeException();
			}

			// An alignment part shorter than two characters throws
			// StringIndexOutOfBoundsException, which the outer catch converts like every other
			// failure.
			char colFormat = lastSubPart.charAt(0);
			char rowFormat = lastSubPart.charAt(1);

			switch (colFormat) {
			case 'F':
				this.sethAlign(FULL);
				break;
			case 'L':
				this.sethAlign(LEFT);
				break;
			case 'C':
				this.sethAlign(CENTER);
				break;
			case 'R':
				this.sethAlign(RIGHT);
				break;
			default:
				throw new RuntimeException();
			}

			switch (rowFormat) {
			case 'F':
				this.setvAlign(FULL);
				break;
			case 'T':
				this.setvAlign(TOP);
				break;
			case 'C':
				this.setvAlign(CENTER);
				break;
			case 'B':
				this.setvAlign(BOTTOM);
				break;
			default:
				throw new RuntimeException();
			}

		} catch (RuntimeException error) {
			// Every RuntimeException above ends here, including number-parsing errors and null
			// locations, so callers only ever see IllegalArgumentException.
			throw new IllegalArgumentException(
					"Expected constraints in one of the following formats:\n"
                            + "  A1:A2, LT\n"
                            + "  A1\n" + "  A1, FF\n" + "Constraints provided '"
                            + constraints + "'");
		}

		// Reversed corners are collapsed rather than rejected: "C3:A1" gives col1 3 and row1 3,
		// and both ends are clamped to 3.
		if (this.getRow2() < this.getRow1())
			this.setRow2(this.getRow1());
		if (this.getCol2() < this.getCol1())
			this.setCol2(this.getCol1());
	}

	/**
	 * Method for creating string representation of constraint.
	 *
	 * @return string representation.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(this.getCol1());
		buffer.append(", ");
		buffer.append(this.getRow1());
		buffer.append(", ");
		buffer.append(this.getCol2());
		buffer.append(", ");
		buffer.append(this.getRow2());
		buffer.append(", ");

		// Array positions match the constant values (LEFT 0, CENTER 1, FULL 2, RIGHT 3), so
		// alignments must stay within 0..3 for this indexing to work; the constructors keep them
		// there.
		String[] h = { "left", "center", "full", "right" };
		String[] v = { "top", "center", "full", "bottom" };

		buffer.append(h[this.gethAlign()]);
		buffer.append(", ");
		buffer.append(v[this.getvAlign()]);

		return buffer.toString();
	}

	/**
	 * Splits the string at its first digit and reads the letters before it as a base-26 column
	 * with A = 1, so "AB12" gives column 1*26 + 2 = 28 and row 12. Returns null when the string
	 * starts with a digit or contains no digit. Characters other than uppercase A-Z before the
	 * digits throw, and non-digits after them fail in new Integer.
	 */
	private List getLocation(String strLocation) {
		int iLen = strLocation.length();
		int iRowIndex = 0;
        int i;
        for ( i=0; i < iLen; i++) {
			int iCode = strLocation.charAt(i);
			if (iCode >= 48 && iCode <= 57) {
				iRowIndex = i;
				break;
			}
		}

		List lstResult = null;
		if (iRowIndex != 0) {
			String strCol = strLocation.substring(0, iRowIndex);
			String strRow = strLocation.substring(iRowIndex);
			int iCol = 0;
			for (i = 0; i < strCol.length(); i++) {
				int iColCode = strCol.charAt(i);
				if (iColCode < 65 || iColCode > 90) {
					throw new RuntimeException();
				}
				iCol = iCol * 26 + iColCode - 64;
			}
			Integer intCol = new Integer(iCol);
			Integer intRow = new Integer(strRow);

			lstResult = new ArrayList();
			lstResult.add(intCol);
			lstResult.add(intRow);
		}
		return lstResult;
	}

    public int getCol1() {
        return col1;
    }

    public void setCol1(int col1) {
        this.col1 = col1;
    }

    public int getRow1() {
        return row1;
    }

    public void setRow1(int row1) {
        this.row1 = row1;
    }

    public int getCol2() {
        return col2;
    }

    public void setCol2(int col2) {
        this.col2 = col2;
    }

    public int getRow2() {
        return row2;
    }

    public void setRow2(int row2) {
        this.row2 = row2;
    }

    public int gethAlign() {
        return hAlign;
    }

    public void sethAlign(int hAlign) {
        this.hAlign = hAlign;
    }

    public int getvAlign() {
        return vAlign;
    }

    public void setvAlign(int vAlign) {
        this.vAlign = vAlign;
    }

    public double getHRate() {
        return hRate;
    }

    public void setHRate(double rate) {
        hRate = rate;
    }

    public double getVRate() {
        return vRate;
    }

    public void setVRate(double rate) {
        vRate = rate;
    }
}
