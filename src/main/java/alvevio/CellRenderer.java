package alvevio;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
  * Paints the training-camp history rows in zebra stripes.
  *
**/
final class CellRenderer extends DefaultTableCellRenderer {

	/**
	  * Render method.
	  *
	**/
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {

		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		if (!isSelected) {
			this.setBackground(row % 2 == 0 ? MZAMain.evenRowBackground : MZAMain.oddRowBackground);
			}

		return this;
		}
	}
