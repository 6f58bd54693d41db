package alvevio;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
  * Implements the training report's cell renderer: icons and text.
  *
**/
final class ImageTableCellRenderer extends DefaultTableCellRenderer {

	/**
	  * Override method.
	  *
	**/
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {

		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		// An icon cell (the efficiency bar) shows only its icon, every other cell only its text.
		if (value instanceof ImageIcon) {
			this.setIcon((ImageIcon) value);
			this.setText("");
			} else {
			this.setIcon(null);
			}
		return this;
		}
	}
