package alvevio;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
  * Paints the player stats rows in zebra stripes and each position's totals row ("###" in
  * column 0) banded and bold.
  *
**/
final class StatsCellRenderer extends DefaultTableCellRenderer {

	/**
	  * Render method.
	  *
	**/
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {

		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		boolean total = "###".equals(table.getModel().getValueAt(row, 0));
		if (total) {
			this.setFont(this.getFont().deriveFont(Font.BOLD));
			}
		if (!isSelected) {
			this.setBackground(total ? MZAMain.columnBandColor1 : row % 2 == 0 ? MZAMain.evenRowBackground : MZAMain.oddRowBackground);
			}

		return this;
		}
	}
