package app.ui.helpers;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;

/**
  * The AnchorLayout class implements an anchor layout manager.
  *
**/
public final class AnchorLayout implements LayoutManager2 {

	/**
	  * The layout related members.
	**/
	private int prefWidth, prefHeight, minWidth, minHeight;

	/**
	  * The constraints associated with the component are stored in a hash map.
	**/
	private HashMap constraints = new HashMap();

	/**
	  * The valid flag, cleared when the layout is invalidated.
	**/
	private boolean valid = false;


	/**
	  * Compute sizes method.
	  *
	  * Computes the preferred and minimum sizes of the given container.
	  *
	**/
	private void computeSizes(Container parent) {

		Rectangle bounds, rect_cons;
		Dimension pref, max;
		Component comps[] = parent.getComponents();
		Component c;
		Object cons;
		int left, top, right, bottom, prefW, prefH, maxW, maxH;
		int prefL, prefT;
		int maxL, maxT;
		// Preferred size starts at 10000 and minimum at 0; the loop below only ever raises the
		// minimum.
		this.prefWidth = this.prefHeight = 10000;
		this.minWidth = this.minHeight = 0;
		bounds = parent.getBounds();

		for (int i = 0; i < comps.length; i++) {
			// Null entries in the component array are skipped.
			if ((c = comps[i]) == null) {
				continue;
				}

			cons = this.constraints.get(c);
			rect_cons = c.getBounds();
			pref = c.getPreferredSize();
			max = c.getMaximumSize();

			// A null preferred or maximum size falls back to the component's current size.
			if (pref == null) {
				pref = c.getSize();
				}

			if (max == null) {
				max = c.getSize();
				}

			// Without an AnchorConstraint, the component's current right and bottom edges count as
			// both its preferred and maximum extent.
			prefW = maxW = rect_cons.x + rect_cons.width;
			prefH = maxH = rect_cons.y + rect_cons.height;

			if (cons instanceof AnchorConstraint) {
				AnchorConstraint constraint = (AnchorConstraint)cons;

				left = constraint.leftOffset;
				right = constraint.rightOffset;
				top = constraint.topOffset;
				bottom = constraint.bottomOffset;

				// Flag 1 reads the offset in thousandths of the parent width: 250 on a width of
				// 400 gives 100.
				if (constraint.leftPercent == 1) {
					left = (bounds.width * left) / 1000;
					}

				if (constraint.rightPercent == 1) {
					// The right value becomes width minus its share: 250 on a width of 400 gives
					// 400 - 100 = 300.
					right = bounds.width - (bounds.width * right) / 1000;
					}

				// Only a component anchored on both sides adds both offsets around its preferred
				// width.
				if (constraint.leftPercent != 0 && constraint.rightPercent != 0) {
					prefL = left;
					prefW = prefL + pref.width + right;
					}

				// An unanchored side adds no offset to the maximum extent.
				if (constraint.leftPercent == 0) {
					left = 0;
					}

				if (constraint.rightPercent == 0) {
					right = 0;
					}

				maxL = left;
				maxW = maxL + max.width + right;

				// The vertical pass repeats the horizontal rules using the parent height.
				if (constraint.topPercent == 1) {
					top = (bounds.height * top) / 1000;
					}

				if (constraint.bottomPercent == 1) {
					bottom = bounds.height - (bounds.height * bottom) / 1000;
					}

				if (constraint.topPercent != 0 && constraint.bottomPercent != 0) {
					prefT = top;
					prefH = prefT + pref.height + bottom;
					}

				if (constraint.topPercent == 0) {
					top = 0;
					}

				if (constraint.bottomPercent == 0) {
					bottom = 0;
					}

				maxT = top;
				maxH = maxT + max.height + bottom;
				}

			// The largest extent over all components becomes the minimum size.
			if (maxW > this.minWidth) {
				this.minWidth = maxW;
				}

			if (prefW > this.prefWidth) {
				this.prefWidth = prefW;
				}

			if (maxH > this.minHeight) {
				this.minHeight = maxH;
				}

			if (prefH > this.prefHeight) {
				this.prefHeight = prefH;
				}
			}
		}


	/**
	  * Layout the container.
	  *
	  * This method evalutes the size and positionof all the components
      * contained in the given container.
	  *
	**/
	public final void layoutContainer(Container parent) {

		Rectangle rect, rc_cons;
		Object cons;
		Component c;
		Component comps[] = parent.getComponents();
		Dimension d;
		int left, right, top, bottom, cth, ctw;
		int pright, pleft, ptop, pbottom;
		// Percent offsets are resolved against the parent's current width and height.
		rect = parent.getBounds();
		ctw = rect.width;
		cth = rect.height;

		for (int i = 0; i < comps.length; i++) {
			if ((c = comps[i]) == null) {
				continue;
				}

			cons = this.constraints.get(c);
			rc_cons = c.getBounds();
			d = c.getPreferredSize();

			if (d == null) {
				d = c.getSize();
				}

			// Components without an AnchorConstraint keep their current bounds.
			if (cons instanceof AnchorConstraint) {
				AnchorConstraint constraint = (AnchorConstraint)cons;

				left = constraint.leftOffset;
				right = constraint.rightOffset;
				top = constraint.topOffset;
				bottom = constraint.bottomOffset;
				pleft = constraint.leftPercent;
				pright = constraint.rightPercent;
				ptop = constraint.topPercent;
				pbottom = constraint.bottomPercent;

				if (pleft == 1) {
					// For example, left 250 with flag 1 in a width of 400 gives x = 100.
					left = (left * ctw) / 1000;
					}

				if (pright == 1) {
					right = ctw - (right * ctw) / 1000;
					}

				// Anchored on both sides, the component stretches to fill the space between the
				// two offsets.
				if (pleft != 0) {
					if (pright != 0) {
						rc_cons.width = (ctw - right) - left;
						rc_cons.x = left;
						} else {
						// Anchored left only, it keeps its preferred width, cut back so it ends at
						// the right edge.
						rc_cons.width = d.width;

						if (rc_cons.width + left > ctw) {
							rc_cons.width = ctw - left;
							}

						rc_cons.x = left;
						}
					} else {
					// Anchored right only, its right edge sits at ctw - right; with no anchor x
					// keeps its current value.
					if (pright != 0) {
						rc_cons.x = (ctw - right) - d.width;
						}

					rc_cons.width = d.width;

					if (rc_cons.width + rc_cons.x > ctw) {
						rc_cons.width = ctw - rc_cons.x;
						}
					}

				if (ptop == 1) {
					top = (top * cth) / 1000;
					}

				if (pbottom == 1) {
					bottom = cth - (bottom * cth) / 1000;
					}

				// Vertical placement follows the same four cases using the parent height.
				if (ptop != 0) {
					if (pbottom != 0) {
						rc_cons.height = (cth - bottom) - top;
						rc_cons.y = top;
						} else {
						rc_cons.height = d.height;

						if (rc_cons.height + top > cth) {
							rc_cons.height = cth - top;
							}

						rc_cons.y = top;
						}
					} else {
					if (pbottom != 0) {
						rc_cons.y = (cth - bottom) - d.height;
						}

					rc_cons.height = d.height;

					if (rc_cons.height + rc_cons.y > cth) {
						rc_cons.height = cth - rc_cons.y;
						}
					}

				// getBounds returns a copy, so nothing moves until this call.
				c.setBounds(rc_cons);
				}
			}
		}


	/**
	  * Add a component to the layout.
	  * 
	  * This method does nothing.
	  * 
	  * "name" is the name of the component.
	  *
	**/
	public final void addLayoutComponent(String name, Component comp) {

		// Constraints arrive only through the Object overload; string names are ignored.
		return;
		}


	/**
	  * Remove the given component from this layout.
	  *
	  * "c" is the component to be removed.
	  *
	**/
	public final void removeLayoutComponent(Component c) {

		// Forgets the constraint so the map does not keep removed components.
		this.constraints.remove(c);
		}


	/**
	  * Calculates the preferred size dimensions for the specified container,
	  * given the components it contains.
	  *
	  * "parent" is the container to be laid out.
	  *
	**/
	public final Dimension preferredLayoutSize(Container parent) {

		// Sizes are recomputed on every call.
		this.computeSizes(parent);
		return new Dimension(this.prefWidth, this.prefHeight);
		}


	/**
	  * Returns the minimum size.
	  * 
	  * "parent" is the container associated to this layout.
	  *
	**/
	public final Dimension minimumLayoutSize(Container parent) {

		this.computeSizes(parent);
		return new Dimension(this.minWidth, this.minHeight);
		}


	/**
	  * Add a component to the layout.
	  * 
	  * "comp" is the component to be added.
	  * "cons" the constraints associated with the component.
      *
	**/
	public final void addLayoutComponent(Component comp, Object cons) {

		// Adding the same component again replaces its constraint; only AnchorConstraint values
		// affect layout.
		this.constraints.put(comp, cons);
		}


	/**
	  * Maximun size method.
	  *
	**/
	public final Dimension maximumLayoutSize(Container parent) {

		// The maximum size is the same as the preferred size.
		return this.preferredLayoutSize(parent);
		}


	/**
	  * Returns alignment along the X axis.
	  *
	  * This specifies how the component would like to be
      * aligned relative to other components.
      * The value should be a number between 0 and 1
      * where 0 represents alignment along the origin, 1 is aligned
      * the furthest away from the origin, 0.5 is centered, etc.
      *
	**/
	public final float getLayoutAlignmentX(Container parent) { return 0.0f; }


	/**
	  * Returns alignment along the Y axis.
	  * 
	  * This specifies how the component would like to be
      * aligned relative to other components.
      * The value should be a number between 0 and 1
      * where 0 represents alignment along the origin, 1 is aligned
      * the furthest away from the origin, 0.5 is centered, etc.
	  *
	**/
	public final float getLayoutAlignmentY(Container parent) { return 0.0f; }


	/**
	  * Marks the layout as invalid.
	  *
	**/
	public final void invalidateLayout(Container parent) {

		this.valid = false;
		}
	} // AnchorLayout
