/*
 * Paints table cells in column bands whose two colours come from MZAMain, with column 0 kept
 * white.
 */
package alvevio;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

final class CellColorRenderer extends DefaultTableCellRenderer {
  @Override
  public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    setOpaque(true);
    // Columns 1–3, 6–7 and 10–11 get band 1, and 4–5, 8–9 and 12–13 get band 2. This also replaces
    // the selection colour set by the superclass call.
    if ((column == 1) || (column == 2) || (column == 3) || (column == 6) || (column == 7) || (column == 10) || (column == 11)) {
      setBackground(MZAMain.columnBandColor1);
    } else if ((column == 4) || (column == 5) || (column == 8) || (column == 9) || (column == 12) || (column == 13)) {
      setBackground(MZAMain.columnBandColor2);
    } else if (column == 0) {
      setBackground(Color.WHITE);
    }
    return this;
  }
}
