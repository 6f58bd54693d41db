/*
 * Paints each list row with MZAMain's even or odd background by its index, so log lines alternate
 * colours while a selected row keeps its selection colour.
 */
package alvevio;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
  * The LineCellRenderer class paints the log lines in zebra stripes.
  *
**/
final class LineCellRenderer extends DefaultListCellRenderer {

	/**
	  * Render method.
	  *
	**/
	@Override
	public final Component getListCellRendererComponent(JList list, Object value, int index,
		boolean isSelected, boolean cellHasFocus) {

		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		// The superclass call already set the selection colours, so only unselected rows are
		// restriped, e.g. index 0 even, index 1 odd.
		if (!isSelected) {
			this.setBackground(index % 2 == 0 ? MZAMain.evenRowBackground : MZAMain.oddRowBackground);
			}

		return this;
		}
	}
