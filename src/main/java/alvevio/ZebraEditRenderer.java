/*
 * Renders each cell with the default text rendering on an opaque background chosen by row parity
 * from the MZAMain colours. Column 2 gets extra handling that replaces that column's renderer and
 * also works on the table and its model.
 */
package alvevio;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
  * The ZebraEditRenderer class implements the zebra text field stripes.
  *
**/
final class ZebraEditRenderer extends DefaultTableCellRenderer {

	/**
	  * Render method.
	  *
	**/
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {

		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		this.setOpaque(true);

		if (row % 2 == 0) {
			this.setBackground(MZAMain.evenRowBackground);
			} else {
			this.setBackground(MZAMain.oddRowBackground);
			}

		if (column == 2) {
			table.getColumnModel().getColumn(2).setCellRenderer(new RowCellRenderer());
			// The cast requires the table's model to be a DefaultTableModel; any other model
			// throws ClassCastException here.
			DefaultTableModel model = (DefaultTableModel)table.getModel();
			table.setRowHeight(25);
			model.setValueAt(value, row, column);
			}

		return this;
		}
	}
