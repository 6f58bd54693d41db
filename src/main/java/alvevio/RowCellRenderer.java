package alvevio;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
  * The RowCellRenderer class paints the score of the matches grid (column 2, set by
  * ZebraEditRenderer) in the colour of its row's result, the model's last column.
  *
**/
final class RowCellRenderer extends DefaultTableCellRenderer {

	/**
	  * Render method.
	  *
	**/
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {

		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		this.setOpaque(true);
		this.setHorizontalAlignment(SwingConstants.CENTER);

		// won green, drawn yellow, lost red; a match not played yet keeps the row's stripe
		Object result = table.getModel().getValueAt(row, table.getModel().getColumnCount() - 1);
		if ("G".equals(result)) {
			this.setBackground(new Color(170, 225, 170));
			} else if ("E".equals(result)) {
			this.setBackground(new Color(245, 235, 150));
			} else if ("P".equals(result)) {
			this.setBackground(new Color(240, 170, 170));
			} else {
			this.setBackground(row % 2 == 0 ? MZAMain.evenRowBackground : MZAMain.oddRowBackground);
			}

		return this;
		}
	}
