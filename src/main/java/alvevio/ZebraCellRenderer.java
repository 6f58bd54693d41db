/*
 * Table cell renderer that keeps the default rendering of each cell but sets its background by row
 * parity, using the even and odd row colours held in MZAMain.
 */
package alvevio;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
  * Implements the zebra cell renderer.
  *
**/
final class ZebraCellRenderer extends DefaultTableCellRenderer {

	/**
	  * Override method.
	  *
	**/
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {

		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Without opacity the background set below would not be painted.
		this.setOpaque(true);

		// Rows 0, 2, 4 take the even colour; row 3 takes the odd colour.
		if (row % 2 == 0) {
			this.setBackground(MZAMain.evenRowBackground);
			} else {
			this.setBackground(MZAMain.oddRowBackground);
			}

		return this;
		}
	}
