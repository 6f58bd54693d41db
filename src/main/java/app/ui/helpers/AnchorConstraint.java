package app.ui.helpers;

/**
  * The AnchorConstraint class holds the anchor constraints of a component.
  *
**/
public final class AnchorConstraint {

	/**
	  * Top offset of the widget.
	**/
	public int topOffset;

	/**
	  * Bottom offset of the widget.
	**/
	public int bottomOffset;

	/**
	  * Left offset of the widget.
	**/
	public int leftOffset;

	/**
	  * Right offset of the widget.
	**/
	public int rightOffset;

	/**
	  * Top percent of the widget.
	**/
	public int topPercent;

	/**
	  * Bottom percent of the widget.
	**/
	public int bottomPercent;

	/**
	  * Right percent of the widget.
	**/
	public int rightPercent;

	/**
	  * Left percent of the widget.
	**/
	public int leftPercent;


	/**
	  * Constructor.
	  *
	**/
	public AnchorConstraint() { this(0, 0, 0, 0, 0, 0, 0, 0); }


	/**
	  * Constructor.
	  *
	**/
	public AnchorConstraint(int top, int bottom, int left, int right,
		int topPercent, int rightPercent, int bottomPercent, int leftPercent) {

		// A percent flag of 1 makes the matching offset thousandths of the parent size in
		// AnchorLayout; 0 leaves that side unanchored.
		this.topOffset = top;
		this.bottomOffset = bottom;
		this.leftOffset = left;
		this.rightOffset = right;
		// The percent arguments come in top, right, bottom, left order, unlike the offsets.
		this.topPercent = topPercent;
		this.rightPercent = rightPercent;
		this.bottomPercent = bottomPercent;
		this.leftPercent = leftPercent;
		}
	} // AnchorConstraint
