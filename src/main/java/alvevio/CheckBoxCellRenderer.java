package alvevio;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {
  // Constructor
  public CheckBoxCellRenderer() {
    super("");
  }
     
   /**
    * One checkbox instance is reused for every cell, so its state is reset on each call.
    */
   public final Component getTableCellRendererComponent(JTable table, Object value, 
     boolean isSelected, boolean hasFocus, int row, int column) {
     
     // Select the current value
	 if (String.valueOf(value).equals("1") || String.valueOf(value).equals("X") || String.valueOf(value).toLowerCase().equals("true") == true){
		 // The box is checked only for "1", upper-case "X" or "true" in any case. A null value
		 // leaves it unchecked.
		 this.setSelected(true);
	 }else
	 {
		 this.setSelected(false);
	 }
      
     setText("");
     return this;
  }
}
