package alvevio;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
  * Implements the league detail cell renderer.
  *
**/
final class CellRenderer2 extends DefaultTableCellRenderer {

	/**
	  * Override method.
	  *
	**/
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {

		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		// Unselected rows are striped; a selected row keeps the selection highlight.
		if (!isSelected) {
			this.setBackground(row % 2 == 0 ? MZAMain.evenRowBackground : MZAMain.oddRowBackground);
			}

		return this;
		}
	}
