package alvevio;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;

/**
 * Lets table cells be edited through either a check box or a combo box.
 */
class ComboCellEditor extends DefaultCellEditor {

    // Creates an editor using a check box.
    public ComboCellEditor() {
	super(new JCheckBox());
    }

    // Creates an editor using a combo box of the given items.
    public ComboCellEditor(String[] items) {
        super(new JComboBox(items));
    }
} // ComboCellEditor
