/*
 * Edits a training plan per player role: eleven skill values and eleven order choices, held in the
 * shared table MZAMain.trainingPlanValues and in the database table MZA.ValoresPlanEntrenamiento.
 * Picking one of four role radio buttons selects row 1 to 4, and loadPlan copies that row into the
 * form and recomputes the total. Save copies the form into the row only when the values add up to
 * exactly 100, while Default fills the row with built-in values. Both then count the role's
 * database rows, insert or update, and put the previous row back in memory if a query fails.
 */
package alvevio;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A dialog built with JDialog(Frame), which makes it modeless. Its state is the form itself plus
 * the row of MZAMain.trainingPlanValues for the selected role. For each role, indexes 1 to 11 of
 * the row hold the skill values in the order speed, resistance, intelligence, pass, shoot, header,
 * keeping, ball control, tackle, cross and set piece. Indexes 12 to 22 hold the order of the same
 * skills in the same sequence, so each skill's order sits at its value index plus 11.
 */
public class MZAConfigTrainingPlan extends JDialog
{
	 /**
	  * Holds six rows and six columns. The left group (columns 0 to 2: label, value, order) has
	  * six skills, and the right group (columns 3 to 5) has five skills plus the total in its last
	  * row.
	  */
	 private JPanel statsPanel;
	 private JLabel speedLabel;
	 private JLabel resistanceLabel;
	 private JLabel intelligenceLabel;
	 private JLabel passLabel;
	 /**
	  * The skill fields, order boxes and radio buttons are package-private. The static handlers
	  * below reach them through the dialog they are given rather than through this.
	  */
	 JTextField crossField;
	 JTextField tackleField;
	 JTextField ballControlField;
	 JTextField keepingField;
	 /**
	  * Shows the sum last computed by updateTotal. It is disabled, so only code sets its text, and
	  * Save parses that text to decide whether to continue.
	  */
	 JTextField totalField;
	 JTextField headerField;
	 JTextField shootField;
	 /**
	  * Each order box lists the strings "0" to "11" in order, so the selected index n always shows
	  * the text "n". loadPlan sets the index from the row, and Save parses the text back into the
	  * same number.
	  */
	 JComboBox speedOrderBox;
	 private JLabel titleLabel;
	 private JButton exitButton;
	 private JButton saveButton;
	 private JButton defaultButton;
	 private JPanel buttonPanel;
	 /**
	  * The four role buttons go into one ButtonGroup at the end of the constructor, so selecting
	  * one clears the others. Both Default and Save turn the selected button into role 1 to 4.
	  */
	 JRadioButton attackRadio;
	 JRadioButton midfieldRadio;
	 JRadioButton defenseRadio;
	 JRadioButton goalkeeperRadio;
	 private JPanel rolePanel;
	 JTextField passField;
	 JTextField intelligenceField;
	 JTextField resistanceField;
	 JComboBox tackleOrderBox;
	 JComboBox setPieceOrderBox;
	 JComboBox crossOrderBox;
	 JComboBox ballControlOrderBox;
	 JComboBox keepingOrderBox;
	 JComboBox headerOrderBox;
	 JComboBox shootOrderBox;
	 JComboBox passOrderBox;
	 JComboBox intelligenceOrderBox;
	 JComboBox resistanceOrderBox;
	 JTextField setPieceField;
	 JTextField speedField;
	 private JLabel setPieceLabel;
	 private JLabel crossLabel;
	 private JLabel tackleLabel;
	 private JLabel ballControlLabel;
	 private JLabel keepingLabel;
	 private JLabel totalLabel;
	 private JLabel headerLabel;
	 private JLabel shootLabel;
	 /**
	  * MZAMain.openProgram runs on the calling thread and finishes before TrainingPlanLauncher is
	  * queued on the Swing event thread with invokeLater.
	  */
	 public static void main(String[] arg)
	 {
	  MZAMain.openProgram();
	  SwingUtilities.invokeLater(new TrainingPlanLauncher());
	 }
	 /**
	  * Builds the content pane as four stacked rows: title, role buttons, skill grid and action
	  * buttons. It then selects the goalkeeper and loads role 1, so the form opens on that role's
	  * stored values.
	  */
	 public MZAConfigTrainingPlan(JFrame frame)
	 {
	  super(frame);
	  try
	  {
	    // Preferred, minimum and maximum sizes are all 510 by 300 and resizing is turned off, so
	    // the column widths given below stay fixed.
	    this.setPreferredSize(new Dimension(510, 300));
	    this.setMaximumSize(new Dimension(510, 300));
	    this.setMinimumSize(new Dimension(510, 300));
	   GridBagLayout thisLayout = new GridBagLayout();
	   this.setResizable(false);
	   // Four rows with equal weights. The title goes in row 0, the role panel in row 1, the skill
	   // grid in row 2 and the button panel in row 3.
	   thisLayout.rowWeights = new double[] {0.1, 0.1, 0.1, 0.1};
	   thisLayout.rowHeights = new int[] {7, 7, 7, 7};
	   thisLayout.columnWeights = new double[] {0.1};
	   thisLayout.columnWidths = new int[] {7};
	   getContentPane().setLayout(thisLayout);
	   // TrainingPlanPropertyListener is built with this dialog. The matching static handler,
	   // onPropertyChange, only prints the event.
	   addPropertyChangeListener(new TrainingPlanPropertyListener(this));
	   {
	    statsPanel = new JPanel();
	    getContentPane().add(statsPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	    GridBagLayout statsPanelLayout = new GridBagLayout();
	    // Columns 0 to 2 have weight 0 and keep their given widths. Columns 3 to 5 have weight 0.1
	    // each and share any extra width, so only the right group stretches.
	    statsPanelLayout.columnWidths = new int[] {120, 70, 70, 120, 70, 70};
	    statsPanelLayout.rowHeights = new int[] {7, 7, 7, 7, 7, 7};
	    statsPanelLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.1, 0.1, 0.1};
	    statsPanelLayout.rowWeights = new double[] {0.1, 0.1, 0.1, 0.1, 0.1, 0.1};
	    statsPanel.setLayout(statsPanelLayout);
	    {
	     speedLabel = new JLabel();
	     // Each label sits in column 0 or 3 with a 5-pixel right inset, which leaves a gap before
	     // its value field. Its row matches the row of the field it names.
	     statsPanel.add(speedLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     speedLabel.setText("Velocidad:");
	     speedLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     resistanceLabel = new JLabel();
	     statsPanel.add(resistanceLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     resistanceLabel.setText("Resistencia:");
	     resistanceLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     intelligenceLabel = new JLabel();
	     statsPanel.add(intelligenceLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     intelligenceLabel.setText("Inteligencia:");
	     intelligenceLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     passLabel = new JLabel();
	     statsPanel.add(passLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     passLabel.setText("Pases:");
	     passLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     shootLabel = new JLabel();
	     statsPanel.add(shootLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     shootLabel.setText("Remates:");
	     shootLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     headerLabel = new JLabel();
	     statsPanel.add(headerLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     headerLabel.setText("Cabeza:");
	     headerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     totalLabel = new JLabel();
	     // The total goes in row 5 of the right group. That row is free because the right group
	     // has only five skills, in rows 0 to 4.
	     statsPanel.add(totalLabel, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     totalLabel.setText("Total SC:");
	     totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     keepingLabel = new JLabel();
	     // The right group starts here in row 0 and fills rows 0 to 4 in the order keeping, ball
	     // control, tackle, cross and set piece. This is the same sequence as indexes 7 to 11 of
	     // the role row.
	     statsPanel.add(keepingLabel, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     keepingLabel.setText("Atajando:");
	     keepingLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     ballControlLabel = new JLabel();
	     statsPanel.add(ballControlLabel, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     ballControlLabel.setText("Control de Balon:");
	     ballControlLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     tackleLabel = new JLabel();
	     statsPanel.add(tackleLabel, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     tackleLabel.setText("Entradas:");
	     tackleLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     crossLabel = new JLabel();
	     statsPanel.add(crossLabel, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     crossLabel.setText("Cruce de Balon:");
	     crossLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     setPieceLabel = new JLabel();
	     statsPanel.add(setPieceLabel, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     setPieceLabel.setText("Balon Parado:");
	     setPieceLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    }
	    {
	     speedField = new JTextField();
	     statsPanel.add(speedField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     speedField.setHorizontalAlignment(SwingConstants.RIGHT);
	     // Each skill field starts at "0". loadPlan(1), at the end of the constructor, replaces
	     // this text with the stored goalkeeper values.
	     speedField.setText("0");
	    }
	    {
	     resistanceField = new JTextField();
	     statsPanel.add(resistanceField, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     resistanceField.setHorizontalAlignment(SwingConstants.RIGHT);
	     resistanceField.setText("0");
	    }
	    {
	     intelligenceField = new JTextField();
	     statsPanel.add(intelligenceField, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     intelligenceField.setHorizontalAlignment(SwingConstants.RIGHT);
	     intelligenceField.setText("0");
	    }
	    {
	     passField = new JTextField();
	     statsPanel.add(passField, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     passField.setHorizontalAlignment(SwingConstants.RIGHT);
	     passField.setText("0");
	    }
	    {
	     shootField = new JTextField();
	     statsPanel.add(shootField, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     shootField.setHorizontalAlignment(SwingConstants.RIGHT);
	     shootField.setText("0");
	    }
	    {
	     headerField = new JTextField();
	     statsPanel.add(headerField, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     headerField.setHorizontalAlignment(SwingConstants.RIGHT);
	     headerField.setText("0");
	    }
	    {
	     totalField = new JTextField();
	     statsPanel.add(totalField, new GridBagConstraints(4, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     totalField.setHorizontalAlignment(SwingConstants.RIGHT);
	     // Disabled, and given no starting text; the first updateTotal call, made from loadPlan,
	     // fills it in.
	     totalField.setEnabled(false);
	    }
	    {
	     keepingField = new JTextField();
	     // The right-group value fields carry a 5-pixel right inset. The left-group fields have
	     // none, because their order boxes follow right after them in column 2.
	     statsPanel.add(keepingField, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     keepingField.setHorizontalAlignment(SwingConstants.RIGHT);
	     keepingField.setText("0");
	    }
	    {
	     ballControlField = new JTextField();
	     statsPanel.add(ballControlField, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     ballControlField.setHorizontalAlignment(SwingConstants.RIGHT);
	     ballControlField.setText("0");
	    }
	    {
	     tackleField = new JTextField();
	     statsPanel.add(tackleField, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     tackleField.setHorizontalAlignment(SwingConstants.RIGHT);
	     tackleField.setText("0");
	    }
	    {
	     crossField = new JTextField();
	     statsPanel.add(crossField, new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     crossField.setHorizontalAlignment(SwingConstants.RIGHT);
	     crossField.setText("0");
	    }
	    {
	     setPieceField = new JTextField();
	     statsPanel.add(setPieceField, new GridBagConstraints(4, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
	     setPieceField.setHorizontalAlignment(SwingConstants.RIGHT);
	     setPieceField.setText("0");
	    }
	    {
	     // Each skill gets its own model instance. Sharing one model would make every box show the
	     // same selection.
	     ComboBoxModel speedOrderBoxModel = 
	      new DefaultComboBoxModel(
	       new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });
	     speedOrderBox = new JComboBox();
	     statsPanel.add(speedOrderBox, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     speedOrderBox.setModel(speedOrderBoxModel);
	    }
	    {
	     ComboBoxModel resistanceOrderBoxModel = 
	      new DefaultComboBoxModel(
	       new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });
	     resistanceOrderBox = new JComboBox();
	     statsPanel.add(resistanceOrderBox, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     resistanceOrderBox.setModel(resistanceOrderBoxModel);
	    }
	    {
	     ComboBoxModel intelligenceOrderBoxModel = 
	      new DefaultComboBoxModel(
	       new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });
	     intelligenceOrderBox = new JComboBox();
	     statsPanel.add(intelligenceOrderBox, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     intelligenceOrderBox.setModel(intelligenceOrderBoxModel);
	    }
	    {
	     ComboBoxModel passOrderBoxModel = 
	      new DefaultComboBoxModel(
	       new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });
	     passOrderBox = new JComboBox();
	     statsPanel.add(passOrderBox, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     passOrderBox.setModel(passOrderBoxModel);
	    }
	    {
	     ComboBoxModel shootOrderBoxModel = 
	      new DefaultComboBoxModel(
	       new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });
	     shootOrderBox = new JComboBox();
	     statsPanel.add(shootOrderBox, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     shootOrderBox.setModel(shootOrderBoxModel);
	    }
	    {
	     ComboBoxModel headerOrderBoxModel = 
	      new DefaultComboBoxModel(
	       new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });
	     headerOrderBox = new JComboBox();
	     statsPanel.add(headerOrderBox, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     headerOrderBox.setModel(headerOrderBoxModel);
	    }
	    {
	     ComboBoxModel keepingOrderBoxModel = 
	      new DefaultComboBoxModel(
	       new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });
	     keepingOrderBox = new JComboBox();
	     statsPanel.add(keepingOrderBox, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     keepingOrderBox.setModel(keepingOrderBoxModel);
	    }
	    {
	     ComboBoxModel ballControlOrderBoxModel = 
	      new DefaultComboBoxModel(
	       new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });
	     ballControlOrderBox = new JComboBox();
	     statsPanel.add(ballControlOrderBox, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     ballControlOrderBox.setModel(ballControlOrderBoxModel);
	    }
	    {
	     ComboBoxModel tackleOrderBoxModel = 
	      new DefaultComboBoxModel(
	       new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });
	     tackleOrderBox = new JComboBox();
	     statsPanel.add(tackleOrderBox, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     tackleOrderBox.setModel(tackleOrderBoxModel);
	    }
	    {
	     ComboBoxModel crossOrderBoxModel = 
	      new DefaultComboBoxModel(
	       new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });
	     crossOrderBox = new JComboBox();
	     statsPanel.add(crossOrderBox, new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     crossOrderBox.setModel(crossOrderBoxModel);
	    }
	    {
	     ComboBoxModel setPieceOrderBoxModel = 
	      new DefaultComboBoxModel(
	       new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" });
	     setPieceOrderBox = new JComboBox();
	     statsPanel.add(setPieceOrderBox, new GridBagConstraints(5, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     setPieceOrderBox.setModel(setPieceOrderBoxModel);
	    }
	   }
	   {
	    // A two-by-two grid. The goalkeeper and defense buttons form the top row, and midfield and
	    // attack form the bottom row.
	    rolePanel = new JPanel();
	    GridBagLayout rolePanelLayout = new GridBagLayout();
	    rolePanelLayout.columnWidths = new int[] {7, 7};
	    rolePanelLayout.rowHeights = new int[] {7, 7};
	    rolePanelLayout.columnWeights = new double[] {0.1, 0.1};
	    rolePanelLayout.rowWeights = new double[] {0.1, 0.1};
	    getContentPane().add(rolePanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	    rolePanel.setLayout(rolePanelLayout);
	    {
	     goalkeeperRadio = new JRadioButton();
	     rolePanel.add(goalkeeperRadio, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     goalkeeperRadio.setText("Arquero");
	     // Starts selected, which matches loadPlan(1) at the end of the constructor. The form and
	     // the selected role therefore agree before the user clicks anything.
	     goalkeeperRadio.setSelected(true);
	     goalkeeperRadio.setHorizontalAlignment(SwingConstants.RIGHT);
	     goalkeeperRadio.setHorizontalTextPosition(SwingConstants.LEFT);
	     // Each radio button gets its own listener object built with this dialog. The static
	     // onGoalkeeperSelected, onDefenseSelected, onMidfieldSelected and onAttackSelected
	     // handlers each reload their own role.
	     goalkeeperRadio.addActionListener(new TrainingPlanActionListener1(this));
	    }
	    {
	     defenseRadio = new JRadioButton();
	     rolePanel.add(defenseRadio, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     defenseRadio.setText("Defensa");
	     defenseRadio.setHorizontalAlignment(SwingConstants.RIGHT);
	     defenseRadio.setHorizontalTextPosition(SwingConstants.LEFT);
	     defenseRadio.addActionListener(new TrainingPlanActionListener2(this));
	    }
	    {
	     midfieldRadio = new JRadioButton();
	     rolePanel.add(midfieldRadio, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     midfieldRadio.setText("Mediocampo");
	     midfieldRadio.setHorizontalAlignment(SwingConstants.RIGHT);
	     midfieldRadio.setHorizontalTextPosition(SwingConstants.LEFT);
	     midfieldRadio.addActionListener(new TrainingPlanActionListener3(this));
	    }
	    {
	     attackRadio = new JRadioButton();
	     rolePanel.add(attackRadio, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	     attackRadio.setText("Ataque");
	     attackRadio.setHorizontalAlignment(SwingConstants.RIGHT);
	     attackRadio.setHorizontalTextPosition(SwingConstants.LEFT);
	     attackRadio.addActionListener(new TrainingPlanActionListener4(this));
	    }
	   }
	   {
	    buttonPanel = new JPanel();
	    // The Default button sits in column 0, which is 138 pixels wide with weight 0. Column 1
	    // stays empty as a stretching gap, and Save and Exit fill columns 2 and 3.
	    getContentPane().add(buttonPanel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	    GridBagLayout buttonPanelLayout = new GridBagLayout();
	    buttonPanelLayout.columnWidths = new int[] {138, 7, 7, 7};
	    buttonPanelLayout.rowHeights = new int[] {7};
	    buttonPanelLayout.columnWeights = new double[] {0.0, 0.1, 0.1, 0.1};
	    buttonPanelLayout.rowWeights = new double[] {0.1};
	    buttonPanel.setLayout(buttonPanelLayout);
	    {
	     defaultButton = new JButton();
	     buttonPanel.add(defaultButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
	     defaultButton.setText("Default");
	     // Default acts on whichever role is selected at the time of the click. It overwrites that
	     // role's row in memory and in the database without asking for confirmation.
	     defaultButton.addActionListener(new TrainingPlanActionListener5(this));
	    }
	    {
	     saveButton = new JButton();
	     buttonPanel.add(saveButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
	     saveButton.setText("Grabar");
	     // Save checks the total first; only if it equals 100 does it change the shared row and
	     // the database.
	     saveButton.addActionListener(new TrainingPlanActionListener6(this));
	    }
	    {
	     exitButton = new JButton();
	     buttonPanel.add(exitButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
	     exitButton.setText("Salir");
	     exitButton.addActionListener(new TrainingPlanActionListener7(this));
	    }
	   }
	   {
	    titleLabel = new JLabel();
	    // Row 0 of the content pane, with a 5-pixel left inset.
	    getContentPane().add(titleLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
	    titleLabel.setText("Configuracion Valores SC");
	   }
	   // Sets the size again after all components are added. It matches the fixed size given at
	   // the start.
	   this.setSize(510, 300);
	   // The goalkeeper is selected again here, before the buttons are grouped. The group keeps
	   // that selection, and any other button selected later clears it.
	   goalkeeperRadio.setSelected(true);
	   // Grouping happens after all four buttons are created and given their listeners. From here
	   // on, exactly one role is selected at any time through user clicks.
	   ButtonGroup buttonGroup = new ButtonGroup();
	    buttonGroup.add(goalkeeperRadio);
	    buttonGroup.add(defenseRadio);
	    buttonGroup.add(midfieldRadio);
	    buttonGroup.add(attackRadio);
	 } catch (Exception e) {
	  // A construction failure is only printed. The constructor still goes on to loadPlan and
	  // translation below.
	  e.printStackTrace();
	 }
	 // Fills the form from row 1 of the shared table. This needs MZAMain.trainingPlanValues to be
	 // filled in before the dialog is built, with each order value between 0 and 11.
	 loadPlan(1);
	 // Runs last, so AssistantUtils.translateComponents receives the dialog with every component
	 // created and every field already filled.
	 AssistantUtils.translateComponents(this);
    }
	 /* Seleccion de roles:
	  * 1 - Arquero
	  * 2 - Defensa
	  * 3 - Mediocampo 
	  * 4 - Ataque */
	 final void updateTotal()
	 {
	  // Sums the eleven skill fields into the read-only total. Parsing does not trim, so a field
	  // that is empty, padded with spaces or not a whole number makes the total 0, which Save
	  // refuses. Negative values are accepted and counted.
	  int total = 0;
	  try
	  {
	   total = total + Integer.parseInt(speedField.getText());
	   total = total + Integer.parseInt(resistanceField.getText());
	   total = total + Integer.parseInt(intelligenceField.getText());
	   total = total + Integer.parseInt(passField.getText());
	   total = total + Integer.parseInt(shootField.getText());
	   total = total + Integer.parseInt(headerField.getText());
	   total = total + Integer.parseInt(keepingField.getText());
	   total = total + Integer.parseInt(ballControlField.getText());
	   total = total + Integer.parseInt(tackleField.getText());
	   total = total + Integer.parseInt(crossField.getText());
	   total = total + Integer.parseInt(setPieceField.getText());
	  }
	  catch(Exception e)
	  {
	   total = 0;
	  }
	  // Runs even after a parse failure, so the total always shows the latest recalculation.
	  totalField.setText(String.valueOf (total));
	 }
	 /**
	  * Copies one role row into the form and then recomputes the total. Any unsaved text in the
	  * fields is overwritten. The role must be 1 to 4, or another index valid for the table's
	  * rows.
	  */
	 final void loadPlan(int role)
	 {
	  // Indexes 1 to 11 go into the skill fields as decimal text. The total is then computed from
	  // these same strings, so a loaded row that sums to 100 shows 100.
	  speedField.setText(String.valueOf(MZAMain.trainingPlanValues[role][1]));
	  resistanceField.setText(String.valueOf(MZAMain.trainingPlanValues[role][2]));
	  intelligenceField.setText(String.valueOf(MZAMain.trainingPlanValues[role][3]));
	  passField.setText(String.valueOf(MZAMain.trainingPlanValues[role][4]));
	  shootField.setText(String.valueOf(MZAMain.trainingPlanValues[role][5]));
	  headerField.setText(String.valueOf(MZAMain.trainingPlanValues[role][6]));
	  keepingField.setText(String.valueOf(MZAMain.trainingPlanValues[role][7]));
	  ballControlField.setText(String.valueOf(MZAMain.trainingPlanValues[role][8]));
	  tackleField.setText(String.valueOf(MZAMain.trainingPlanValues[role][9]));
	  crossField.setText(String.valueOf(MZAMain.trainingPlanValues[role][10]));
	  setPieceField.setText(String.valueOf(MZAMain.trainingPlanValues[role][11]));
	  // Indexes 12 to 22 set the order boxes by position. A stored order outside 0 to 11 would
	  // make setSelectedIndex throw IllegalArgumentException, which would leave the form half
	  // updated.
	  speedOrderBox.setSelectedIndex(MZAMain.trainingPlanValues[role][12]);
	  resistanceOrderBox.setSelectedIndex(MZAMain.trainingPlanValues[role][13]);
	  intelligenceOrderBox.setSelectedIndex(MZAMain.trainingPlanValues[role][14]);
	  passOrderBox.setSelectedIndex(MZAMain.trainingPlanValues[role][15]);
	  shootOrderBox.setSelectedIndex(MZAMain.trainingPlanValues[role][16]);
	  headerOrderBox.setSelectedIndex(MZAMain.trainingPlanValues[role][17]);
	  keepingOrderBox.setSelectedIndex(MZAMain.trainingPlanValues[role][18]);
	  ballControlOrderBox.setSelectedIndex(MZAMain.trainingPlanValues[role][19]);
	  tackleOrderBox.setSelectedIndex(MZAMain.trainingPlanValues[role][20]);
	  crossOrderBox.setSelectedIndex(MZAMain.trainingPlanValues[role][21]);
	  setPieceOrderBox.setSelectedIndex(MZAMain.trainingPlanValues[role][22]);
	  // Called last, so the total reflects all eleven values just loaded and not a mix of old and
	  // new text.
	  updateTotal();
	 }
	 /**
	  * Only prints the event to standard output. It changes neither the form nor the shared table.
	  */
	 static void onPropertyChange(MZAConfigTrainingPlan plan, PropertyChangeEvent event)
	 {
	  System.out.println("this.propertyChange, event=" + event);
	 }
	 /**
	  * Reloads role 1 from the shared table. Edits made to another role and not saved are dropped,
	  * because loadPlan overwrites every field.
	  */
	 static void onGoalkeeperSelected(MZAConfigTrainingPlan plan, ActionEvent event)
	 {
	  plan.loadPlan(1);
	 }
	 /**
	  * Reloads role 2 from the shared table, with the same loss of unsaved edits as any other role
	  * switch.
	  */
	 static void onDefenseSelected(MZAConfigTrainingPlan plan, ActionEvent event)
	 {
	  plan.loadPlan(2);
	 }
	 /**
	  * Reloads role 3 from the shared table in the same way.
	  */
	 static void onMidfieldSelected(MZAConfigTrainingPlan plan, ActionEvent event)
	 {
	  plan.loadPlan(3);
	 }
	 /**
	  * Reloads role 4 from the shared table in the same way.
	  */
	 static void onAttackSelected(MZAConfigTrainingPlan plan, ActionEvent event)
	 {
	  plan.loadPlan(4);
	 }
	 /**
	  * Replaces the selected role's row with built-in values and writes it to the database. On
	  * success it reloads the form and reports success. On a query failure it restores the old
	  * row, shows the error and returns without reloading, so the form keeps showing what it
	  * showed before the click.
	  */
	 static void onDefaultPressed(MZAConfigTrainingPlan plan, ActionEvent event)
	 {
	  // Remains 0 only if no role button is selected. The button group starts with the goalkeeper
	  // selected, so a click normally yields 1 to 4.
	  int role = 0;
	  if (plan.goalkeeperRadio.isSelected())
	   role = 1;
	  else if (plan.defenseRadio.isSelected())
	   role = 2;
	  else if (plan.midfieldRadio.isSelected())
	   role = 3;
	  else if (plan.attackRadio.isSelected())
	   role = 4;
	  // put back in memory if the database write fails
	  int[] oldValues = MZAMain.trainingPlanValues[role].clone();
	  // restore the built-in values of the selected role
	  if (role == 1)
	  {
	   // The goalkeeper values add up to 100: 9+9+9+2+0+0+60+9+0+2+0. That matches the total that
	   // Save requires.
	   MZAMain.trainingPlanValues[1][1] = 9;
	   MZAMain.trainingPlanValues[1][2] = 9;
	   MZAMain.trainingPlanValues[1][3] = 9;
	   MZAMain.trainingPlanValues[1][4] = 2;
	   MZAMain.trainingPlanValues[1][5] = 0;
	   MZAMain.trainingPlanValues[1][6] = 0;
	   MZAMain.trainingPlanValues[1][7] = 60;
	   MZAMain.trainingPlanValues[1][8] = 9;
	   MZAMain.trainingPlanValues[1][9] = 0;
	   MZAMain.trainingPlanValues[1][10] = 2;
	   MZAMain.trainingPlanValues[1][11] = 0;
	   // Goalkeeper orders: each skill with a nonzero value gets one of the orders 1 to 7, with
	   // none repeated, and the skills with a value of 0 get order 0.
	   MZAMain.trainingPlanValues[1][12] = 3;
	   MZAMain.trainingPlanValues[1][13] = 5;
	   MZAMain.trainingPlanValues[1][14] = 2;
	   MZAMain.trainingPlanValues[1][15] = 6;
	   MZAMain.trainingPlanValues[1][16] = 0;
	   MZAMain.trainingPlanValues[1][17] = 0;
	   MZAMain.trainingPlanValues[1][18] = 1;
	   MZAMain.trainingPlanValues[1][19] = 4;
	   MZAMain.trainingPlanValues[1][20] = 0;
	   MZAMain.trainingPlanValues[1][21] = 7;
	   MZAMain.trainingPlanValues[1][22] = 0;
	  }
	  if (role == 2)
	  {
	   // The defense values add up to 100: 25+16+7+2+0+0+0+8+35+7+0.
	   MZAMain.trainingPlanValues[2][1] = 25;
	   MZAMain.trainingPlanValues[2][2] = 16;
	   MZAMain.trainingPlanValues[2][3] = 7;
	   MZAMain.trainingPlanValues[2][4] = 2;
	   MZAMain.trainingPlanValues[2][5] = 0;
	   MZAMain.trainingPlanValues[2][6] = 0;
	   MZAMain.trainingPlanValues[2][7] = 0;
	   MZAMain.trainingPlanValues[2][8] = 8;
	   MZAMain.trainingPlanValues[2][9] = 35;
	   MZAMain.trainingPlanValues[2][10] = 7;
	   MZAMain.trainingPlanValues[2][11] = 0;
	   // Defense orders follow the same pattern. Tackle is 1, speed 2, resistance 3, ball control
	   // 4, cross 5, intelligence 6 and pass 7, and the zero-valued skills are 0.
	   MZAMain.trainingPlanValues[2][12] = 2;
	   MZAMain.trainingPlanValues[2][13] = 3;
	   MZAMain.trainingPlanValues[2][14] = 6;
	   MZAMain.trainingPlanValues[2][15] = 7;
	   MZAMain.trainingPlanValues[2][16] = 0;
	   MZAMain.trainingPlanValues[2][17] = 0;
	   MZAMain.trainingPlanValues[2][18] = 0;
	   MZAMain.trainingPlanValues[2][19] = 4;
	   MZAMain.trainingPlanValues[2][20] = 1;
	   MZAMain.trainingPlanValues[2][21] = 5;
	   MZAMain.trainingPlanValues[2][22] = 0;
	  }
	  if (role == 3)
	  {
	   // The midfield values add up to 100: 15+15+15+15+0+0+0+12+20+8+0.
	   MZAMain.trainingPlanValues[3][1] = 15;
	   MZAMain.trainingPlanValues[3][2] = 15;
	   MZAMain.trainingPlanValues[3][3] = 15;
	   MZAMain.trainingPlanValues[3][4] = 15;
	   MZAMain.trainingPlanValues[3][5] = 0;
	   MZAMain.trainingPlanValues[3][6] = 0;
	   MZAMain.trainingPlanValues[3][7] = 0;
	   MZAMain.trainingPlanValues[3][8] = 12;
	   MZAMain.trainingPlanValues[3][9] = 20;
	   MZAMain.trainingPlanValues[3][10] = 8;
	   MZAMain.trainingPlanValues[3][11] = 0;
	   // Midfield orders also use 1 to 7 once each over the seven nonzero skills, with
	   // intelligence first at 1 and cross last at 7.
	   MZAMain.trainingPlanValues[3][12] = 3;
	   MZAMain.trainingPlanValues[3][13] = 4;
	   MZAMain.trainingPlanValues[3][14] = 1;
	   MZAMain.trainingPlanValues[3][15] = 5;
	   MZAMain.trainingPlanValues[3][16] = 0;
	   MZAMain.trainingPlanValues[3][17] = 0;
	   MZAMain.trainingPlanValues[3][18] = 0;
	   MZAMain.trainingPlanValues[3][19] = 6;
	   MZAMain.trainingPlanValues[3][20] = 2;
	   MZAMain.trainingPlanValues[3][21] = 7;
	   MZAMain.trainingPlanValues[3][22] = 0;
	  }
	  if (role == 4)
	  {
	   // The attack values add up to 100: 23+15+5+4+33+3+0+15+2+0+0. That is eight nonzero skills.
	   MZAMain.trainingPlanValues[4][1] = 23;
	   MZAMain.trainingPlanValues[4][2] = 15;
	   MZAMain.trainingPlanValues[4][3] = 5;
	   MZAMain.trainingPlanValues[4][4] = 4;
	   MZAMain.trainingPlanValues[4][5] = 33;
	   MZAMain.trainingPlanValues[4][6] = 3;
	   MZAMain.trainingPlanValues[4][7] = 0;
	   MZAMain.trainingPlanValues[4][8] = 15;
	   MZAMain.trainingPlanValues[4][9] = 2;
	   MZAMain.trainingPlanValues[4][10] = 0;
	   MZAMain.trainingPlanValues[4][11] = 0;
	   // Attack orders use 1 to 8, one for each of the eight nonzero skills, with shoot at 1 and
	   // tackle at 8.
	   MZAMain.trainingPlanValues[4][12] = 2;
	   MZAMain.trainingPlanValues[4][13] = 4;
	   MZAMain.trainingPlanValues[4][14] = 5;
	   MZAMain.trainingPlanValues[4][15] = 6;
	   MZAMain.trainingPlanValues[4][16] = 1;
	   MZAMain.trainingPlanValues[4][17] = 7;
	   MZAMain.trainingPlanValues[4][18] = 0;
	   MZAMain.trainingPlanValues[4][19] = 3;
	   MZAMain.trainingPlanValues[4][20] = 8;
	   MZAMain.trainingPlanValues[4][21] = 0;
	   MZAMain.trainingPlanValues[4][22] = 0;
	  }
	  // insert the row of this role if it does not exist yet, otherwise update it
	  String sql = "select count(*) as contador from MZA.ValoresPlanEntrenamiento where id_valor_plan = " + role;
	  // The count query and the write use separate Statement objects, each closed by
	  // try-with-resources when its block ends. This happens whether the block succeeds or fails.
	  try (Statement statement = MZAMain.connection.createStatement())
	  {
	   ResultSet resultSet = statement.executeQuery(sql);
	   // A count query with no grouping always returns exactly one row, so next() moves onto it
	   // and getLong(1) reads the count.
	   resultSet.next();
	   // A count of 0 builds an insert that includes the role id. Any other count builds an update
	   // filtered on that id.
	   if (resultSet.getLong(1) == 0L)
	   {
	    // The column list follows the row indexes 1 to 22 in order. Each value appended below must
	    // stay in the same position as its column name.
	    sql = "insert into MZA.ValoresPlanEntrenamiento (id_valor_plan, vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_velocidad_orden, vl_resistencia_orden, vl_inteligencia_orden, vl_pase_orden, vl_remate_orden, vl_cabeza_orden, vl_atajando_orden, vl_control_orden, vl_entrada_orden, vl_cruce_orden, vl_balon_parado_orden) values (";
	    sql = sql + role + ",";
	    // Every value is an int, so the text appended is only an optional minus sign and digits.
	    // For example, the goalkeeper insert starts "values (1,9,9,9,2,0,0,60,".
	    sql = sql + MZAMain.trainingPlanValues[role][1] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][2] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][3] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][4] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][5] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][6] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][7] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][8] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][9] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][10] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][11] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][12] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][13] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][14] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][15] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][16] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][17] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][18] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][19] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][20] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][21] + ",";
	    sql = sql + MZAMain.trainingPlanValues[role][22];
	    sql = sql + " )";
	   }
	   else
	   {
	    // Sets all 22 columns from the same indexes as the insert. Only the row whose
	    // id_valor_plan equals the role is changed.
	    sql = "update MZA.ValoresPlanEntrenamiento set";
	    sql = sql + " vl_velocidad = " + MZAMain.trainingPlanValues[role][1] + ",";
	    sql = sql + " vl_resistencia = " + MZAMain.trainingPlanValues[role][2] + ",";
	    sql = sql + " vl_inteligencia = " + MZAMain.trainingPlanValues[role][3] + ",";
	    sql = sql + " vl_pase = " + MZAMain.trainingPlanValues[role][4] + ",";
	    sql = sql + " vl_remate = " + MZAMain.trainingPlanValues[role][5] + ",";
	    sql = sql + " vl_cabeza = " + MZAMain.trainingPlanValues[role][6] + ",";
	    sql = sql + " vl_atajando = " + MZAMain.trainingPlanValues[role][7] + ",";
	    sql = sql + " vl_control = " + MZAMain.trainingPlanValues[role][8] + ",";
	    sql = sql + " vl_entrada = " + MZAMain.trainingPlanValues[role][9] + ",";
	    sql = sql + " vl_cruce = " + MZAMain.trainingPlanValues[role][10] + ",";
	    sql = sql + " vl_balon_parado = " + MZAMain.trainingPlanValues[role][11] + ",";
	    sql = sql + " vl_velocidad_orden = " + MZAMain.trainingPlanValues[role][12] + ",";
	    sql = sql + " vl_resistencia_orden = " + MZAMain.trainingPlanValues[role][13] + ",";
	    sql = sql + " vl_inteligencia_orden = " + MZAMain.trainingPlanValues[role][14] + ",";
	    sql = sql + " vl_pase_orden = " + MZAMain.trainingPlanValues[role][15] + ",";
	    sql = sql + " vl_remate_orden = " + MZAMain.trainingPlanValues[role][16] + ",";
	    sql = sql + " vl_cabeza_orden = " + MZAMain.trainingPlanValues[role][17] + ",";
	    sql = sql + " vl_atajando_orden = " + MZAMain.trainingPlanValues[role][18] + ",";
	    sql = sql + " vl_control_orden = " + MZAMain.trainingPlanValues[role][19] + ",";
	    sql = sql + " vl_entrada_orden = " + MZAMain.trainingPlanValues[role][20] + ",";
	    sql = sql + " vl_cruce_orden = " + MZAMain.trainingPlanValues[role][21] + ",";
	    sql = sql + " vl_balon_parado_orden = " + MZAMain.trainingPlanValues[role][22];
	    sql = sql + " where id_valor_plan = " + role;
	   }
	   // Closed before the block ends, ahead of the statement itself.
	   resultSet.close();
	  }
	  catch (SQLException e)
	  {
	   // Covers a failure to create the statement or to run the count. In either case no write has
	   // been tried yet.
	   e.printStackTrace();
	   // Replaces the whole row array with the copy taken before the defaults were written. The
	   // in-memory row then matches what the database still holds.
	   MZAMain.trainingPlanValues[role] = oldValues;
	   JOptionPane.showMessageDialog(null,
	     AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(),
	     "Error", JOptionPane.ERROR_MESSAGE);
	   // Leaving here skips the write, the reload and the success message.
	   return;
	  }
	  // If the count query or the write fails, the old values go back in memory, the error is shown
	  // and the success message below does not appear.
	  try (Statement statement = MZAMain.connection.createStatement())
	  {
	   // Runs the insert or update built above. The statement is closed when the block ends.
	   statement.execute(sql);
	  }
	  catch (SQLException e)
	  {
	   // Prints the failed SQL text along with the driver's message, so the exact statement can be
	   // seen on the console.
	   System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sql);
	   // Restores the row as above, so memory and database both keep the values from before the
	   // click.
	   MZAMain.trainingPlanValues[role] = oldValues;
	   JOptionPane.showMessageDialog(null,
	     AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(),
	     "Error", JOptionPane.ERROR_MESSAGE);
	   return;
	  }
	  try
	  {
	   // Reloading after the write puts the restored values into the fields and recomputes the
	   // total.
	   plan.loadPlan(role);
	   // Reached only after the write succeeded. The form now shows the new values and the total
	   // for this role.
	   JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Datos grabados satisfactoriamente."),
	     "MZ Assistant by jdoe", JOptionPane.INFORMATION_MESSAGE);
	  }
	  catch (Exception e)
	  {
	   // Catches failures from the reload or the dialog itself. By this point the database already
	   // holds the new values.
	   JOptionPane.showMessageDialog(null,
	     AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(),
	     "MZ Assistant by jdoe", JOptionPane.INFORMATION_MESSAGE);
	  }
	 }
	 /**
	  * Validates the form, copies it into the selected role's row of the shared table, then
	  * inserts or updates the database row. Any exception inside the outer try ends up in one
	  * error dialog. Database failures put the old row back before reaching it.
	  */
	 static void onSavePressed(MZAConfigTrainingPlan plan, ActionEvent event)
	 {
	  try
	  {
	   int role = 0;
	   boolean invalid = false;
	   // Recomputes the total from the current field text, so the check below uses what is typed
	   // now and not the last loaded value.
	   plan.updateTotal();
	   // The only check that can stop a save is that the total is exactly 100. Because updateTotal
	   // gives 0 when a field does not parse, every field parses below once this check passes.
	   int total = Integer.parseInt(plan.totalField.getText());
	   // Only an exact 100 passes. For example, fields of 110 and -10 with all others 0 also total
	   // 100 and are accepted.
	   if (total != 100)
	   {
	    invalid = true;
	    JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "El total debe ser 100."),
	      "MZ Assistant by jdoe", JOptionPane.INFORMATION_MESSAGE);
	   }
	   if (invalid)
	    return;
	   // an order outside 0..11 only moves the focus away from its box
	   if (plan.speedOrderBox.getSelectedItem().toString().trim().length() != 0)
	   {
	    try
	    {
	     // Parses the same text that is parsed again when the row is filled. For listed items it
	     // yields the box's index, 0 to 11.
	     int order = Integer.parseInt(plan.speedOrderBox.getSelectedItem().toString().trim());
	     if (order < 0 || order > 11)
	      plan.speedOrderBox.transferFocus();
	    }
	    catch (Exception e)
	    {
	     plan.speedOrderBox.transferFocus();
	    }
	   }
	   else
	    plan.speedOrderBox.transferFocus();
	   if (plan.resistanceOrderBox.getSelectedItem().toString().trim().length() != 0)
	   {
	    try
	    {
	     int order = Integer.parseInt(plan.resistanceOrderBox.getSelectedItem().toString().trim());
	     if (order < 0 || order > 11)
	      plan.resistanceOrderBox.transferFocus();
	    }
	    catch (Exception e)
	    {
	     plan.resistanceOrderBox.transferFocus();
	    }
	   }
	   else
	    plan.resistanceOrderBox.transferFocus();
	   if (plan.intelligenceOrderBox.getSelectedItem().toString().trim().length() != 0)
	   {
	    try
	    {
	     int order = Integer.parseInt(plan.intelligenceOrderBox.getSelectedItem().toString().trim());
	     if (order < 0 || order > 11)
	      plan.intelligenceOrderBox.transferFocus();
	    }
	    catch (Exception e)
	    {
	     plan.intelligenceOrderBox.transferFocus();
	    }
	   }
	   else
	    plan.intelligenceOrderBox.transferFocus();
	   if (plan.passOrderBox.getSelectedItem().toString().trim().length() != 0)
	   {
	    try
	    {
	     int order = Integer.parseInt(plan.passOrderBox.getSelectedItem().toString().trim());
	     if (order < 0 || order > 11)
	      plan.passOrderBox.transferFocus();
	    }
	    catch (Exception e)
	    {
	     plan.passOrderBox.transferFocus();
	    }
	   }
	   else
	    plan.passOrderBox.transferFocus();
	   if (plan.shootOrderBox.getSelectedItem().toString().trim().length() != 0)
	   {
	    try
	    {
	     int order = Integer.parseInt(plan.shootOrderBox.getSelectedItem().toString().trim());
	     if (order < 0 || order > 11)
	      plan.shootOrderBox.transferFocus();
	    }
	    catch (Exception e)
	    {
	     plan.shootOrderBox.transferFocus();
	    }
	   }
	   else
	    plan.shootOrderBox.transferFocus();
	   if (plan.headerOrderBox.getSelectedItem().toString().trim().length() != 0)
	   {
	    try
	    {
	     int order = Integer.parseInt(plan.headerOrderBox.getSelectedItem().toString().trim());
	     if (order < 0 || order > 11)
	      plan.headerOrderBox.transferFocus();
	    }
	    catch (Exception e)
	    {
	     plan.headerOrderBox.transferFocus();
	    }
	   }
	   else
	    plan.headerOrderBox.transferFocus();
	   if (plan.keepingOrderBox.getSelectedItem().toString().trim().length() != 0)
	   {
	    try
	    {
	     int order = Integer.parseInt(plan.keepingOrderBox.getSelectedItem().toString().trim());
	     if (order < 0 || order > 11)
	      plan.keepingOrderBox.transferFocus();
	    }
	    catch (Exception e)
	    {
	     plan.keepingOrderBox.transferFocus();
	    }
	   }
	   else
	    plan.keepingOrderBox.transferFocus();
	   if (plan.ballControlOrderBox.getSelectedItem().toString().trim().length() != 0)
	   {
	    try
	    {
	     int order = Integer.parseInt(plan.ballControlOrderBox.getSelectedItem().toString().trim());
	     if (order < 0 || order > 11)
	      plan.ballControlOrderBox.transferFocus();
	    }
	    catch (Exception e)
	    {
	     plan.ballControlOrderBox.transferFocus();
	    }
	   }
	   else
	    plan.ballControlOrderBox.transferFocus();
	   if (plan.tackleOrderBox.getSelectedItem().toString().trim().length() != 0)
	   {
	    try
	    {
	     int order = Integer.parseInt(plan.tackleOrderBox.getSelectedItem().toString().trim());
	     if (order < 0 || order > 11)
	      plan.tackleOrderBox.transferFocus();
	    }
	    catch (Exception e)
	    {
	     plan.tackleOrderBox.transferFocus();
	    }
	   }
	   else
	    plan.tackleOrderBox.transferFocus();
	   if (plan.crossOrderBox.getSelectedItem().toString().trim().length() != 0)
	   {
	    try
	    {
	     int order = Integer.parseInt(plan.crossOrderBox.getSelectedItem().toString().trim());
	     if (order < 0 || order > 11)
	      plan.crossOrderBox.transferFocus();
	    }
	    catch (Exception e)
	    {
	     plan.crossOrderBox.transferFocus();
	    }
	   }
	   else
	    plan.crossOrderBox.transferFocus();
	   if (plan.setPieceOrderBox.getSelectedItem().toString().trim().length() != 0)
	   {
	    try
	    {
	     int order = Integer.parseInt(plan.setPieceOrderBox.getSelectedItem().toString().trim());
	     if (order < 0 || order > 11)
	      plan.setPieceOrderBox.transferFocus();
	    }
	    catch (Exception e)
	    {
	     plan.setPieceOrderBox.transferFocus();
	    }
	   }
	   else
	    plan.setPieceOrderBox.transferFocus();
	   // The role comes from the radio buttons at the moment Save is pressed, not from the role
	   // loaded last. Both are the same, because every role click reloads the form.
	   if (plan.goalkeeperRadio.isSelected())
	    role = 1;
	   else if (plan.defenseRadio.isSelected())
	    role = 2;
	   else if (plan.midfieldRadio.isSelected())
	    role = 3;
	   else if (plan.attackRadio.isSelected())
	    role = 4;
	   // Values are copied into the shared table before anything is written to the database; if
	   // the write fails, the old row is put back.
	   int[] oldValues = MZAMain.trainingPlanValues[role].clone();
	   // Each skill field is parsed again, untrimmed, into its index. The values stored are
	   // exactly the ones that summed to 100 above.
	   MZAMain.trainingPlanValues[role][1] = Integer.parseInt(plan.speedField.getText());
	   MZAMain.trainingPlanValues[role][2] = Integer.parseInt(plan.resistanceField.getText());
	   MZAMain.trainingPlanValues[role][3] = Integer.parseInt(plan.intelligenceField.getText());
	   MZAMain.trainingPlanValues[role][4] = Integer.parseInt(plan.passField.getText());
	   MZAMain.trainingPlanValues[role][5] = Integer.parseInt(plan.shootField.getText());
	   MZAMain.trainingPlanValues[role][6] = Integer.parseInt(plan.headerField.getText());
	   MZAMain.trainingPlanValues[role][7] = Integer.parseInt(plan.keepingField.getText());
	   MZAMain.trainingPlanValues[role][8] = Integer.parseInt(plan.ballControlField.getText());
	   MZAMain.trainingPlanValues[role][9] = Integer.parseInt(plan.tackleField.getText());
	   MZAMain.trainingPlanValues[role][10] = Integer.parseInt(plan.crossField.getText());
	   MZAMain.trainingPlanValues[role][11] = Integer.parseInt(plan.setPieceField.getText());
	   // Orders are parsed from the selected item text and stored at indexes 12 to 22. The text
	   // equals the box index, so a later loadPlan selects the same entry.
	   MZAMain.trainingPlanValues[role][12] = Integer.parseInt(plan.speedOrderBox.getSelectedItem().toString().trim());
	   MZAMain.trainingPlanValues[role][13] = Integer.parseInt(plan.resistanceOrderBox.getSelectedItem().toString().trim());
	   MZAMain.trainingPlanValues[role][14] = Integer.parseInt(plan.intelligenceOrderBox.getSelectedItem().toString().trim());
	   MZAMain.trainingPlanValues[role][15] = Integer.parseInt(plan.passOrderBox.getSelectedItem().toString().trim());
	   MZAMain.trainingPlanValues[role][16] = Integer.parseInt(plan.shootOrderBox.getSelectedItem().toString().trim());
	   MZAMain.trainingPlanValues[role][17] = Integer.parseInt(plan.headerOrderBox.getSelectedItem().toString().trim());
	   MZAMain.trainingPlanValues[role][18] = Integer.parseInt(plan.keepingOrderBox.getSelectedItem().toString().trim());
	   MZAMain.trainingPlanValues[role][19] = Integer.parseInt(plan.ballControlOrderBox.getSelectedItem().toString().trim());
	   MZAMain.trainingPlanValues[role][20] = Integer.parseInt(plan.tackleOrderBox.getSelectedItem().toString().trim());
	   MZAMain.trainingPlanValues[role][21] = Integer.parseInt(plan.crossOrderBox.getSelectedItem().toString().trim());
	   MZAMain.trainingPlanValues[role][22] = Integer.parseInt(plan.setPieceOrderBox.getSelectedItem().toString().trim());
	   // insert the row of this role if it does not exist yet, otherwise update it
	   String sql = "select count(*) as contador from MZA.ValoresPlanEntrenamiento where id_valor_plan = " + role;
	   try (Statement statement = MZAMain.connection.createStatement())
	   {
	    ResultSet resultSet = statement.executeQuery(sql);
	    resultSet.next();
	    // A count of 0 means this role has never been written, so the statement includes
	    // id_valor_plan. Otherwise the existing row is updated in place.
	    if (resultSet.getLong(1) == 0L)
	    {
	     // Column order must match the appended values, from index 1 to 22, exactly as in the
	     // Default handler.
	     sql = "insert into MZA.ValoresPlanEntrenamiento (id_valor_plan, vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_velocidad_orden, vl_resistencia_orden, vl_inteligencia_orden, vl_pase_orden, vl_remate_orden, vl_cabeza_orden, vl_atajando_orden, vl_control_orden, vl_entrada_orden, vl_cruce_orden, vl_balon_parado_orden) values (";
	     sql = sql + role + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][1] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][2] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][3] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][4] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][5] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][6] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][7] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][8] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][9] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][10] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][11] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][12] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][13] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][14] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][15] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][16] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][17] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][18] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][19] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][20] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][21] + ",";
	     sql = sql + MZAMain.trainingPlanValues[role][22];
	     sql = sql + " )";
	    }
	    else
	    {
	     // The update names every column, so the database row ends up equal to the in-memory row
	     // for this role.
	     sql = "update MZA.ValoresPlanEntrenamiento set";
	     sql = sql + " vl_velocidad = " + MZAMain.trainingPlanValues[role][1] + ",";
	     sql = sql + " vl_resistencia = " + MZAMain.trainingPlanValues[role][2] + ",";
	     sql = sql + " vl_inteligencia = " + MZAMain.trainingPlanValues[role][3] + ",";
	     sql = sql + " vl_pase = " + MZAMain.trainingPlanValues[role][4] + ",";
	     sql = sql + " vl_remate = " + MZAMain.trainingPlanValues[role][5] + ",";
	     sql = sql + " vl_cabeza = " + MZAMain.trainingPlanValues[role][6] + ",";
	     sql = sql + " vl_atajando = " + MZAMain.trainingPlanValues[role][7] + ",";
	     sql = sql + " vl_control = " + MZAMain.trainingPlanValues[role][8] + ",";
	     sql = sql + " vl_entrada = " + MZAMain.trainingPlanValues[role][9] + ",";
	     sql = sql + " vl_cruce = " + MZAMain.trainingPlanValues[role][10] + ",";
	     sql = sql + " vl_balon_parado = " + MZAMain.trainingPlanValues[role][11] + ",";
	     sql = sql + " vl_velocidad_orden = " + MZAMain.trainingPlanValues[role][12] + ",";
	     sql = sql + " vl_resistencia_orden = " + MZAMain.trainingPlanValues[role][13] + ",";
	     sql = sql + " vl_inteligencia_orden = " + MZAMain.trainingPlanValues[role][14] + ",";
	     sql = sql + " vl_pase_orden = " + MZAMain.trainingPlanValues[role][15] + ",";
	     sql = sql + " vl_remate_orden = " + MZAMain.trainingPlanValues[role][16] + ",";
	     sql = sql + " vl_cabeza_orden = " + MZAMain.trainingPlanValues[role][17] + ",";
	     sql = sql + " vl_atajando_orden = " + MZAMain.trainingPlanValues[role][18] + ",";
	     sql = sql + " vl_control_orden = " + MZAMain.trainingPlanValues[role][19] + ",";
	     sql = sql + " vl_entrada_orden = " + MZAMain.trainingPlanValues[role][20] + ",";
	     sql = sql + " vl_cruce_orden = " + MZAMain.trainingPlanValues[role][21] + ",";
	     sql = sql + " vl_balon_parado_orden = " + MZAMain.trainingPlanValues[role][22];
	     sql = sql + " where id_valor_plan = " + role;
	    }
	    resultSet.close();
	   }
	   catch (SQLException e)
	   {
	    // The stack trace goes to the console, and the rethrow lets the outer catch show the
	    // message to the user.
	    e.printStackTrace();
	    // The shared row goes back to the copy taken before parsing, so other code reading the
	    // table no longer sees the unsaved form values.
	    MZAMain.trainingPlanValues[role] = oldValues;
	    // Rethrowing skips the write and the success message and goes straight to the outer catch.
	    throw e;
	   }
	   // A failure of the count query or of this write puts the old row back in memory and reaches
	   // the outer catch, which reports the error instead of the success message.
	   try (Statement statement = MZAMain.connection.createStatement())
	   {
	    // Runs the insert or update built above.
	    statement.execute(sql);
	   }
	   catch (SQLException e)
	   {
	    // Prints the failing SQL text for diagnosis before the row is restored and the error is
	    // passed on.
	    System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sql);
	    // Restores the row as above, so memory matches the database, which was not changed.
	    MZAMain.trainingPlanValues[role] = oldValues;
	    throw e;
	   }
	   // Reached only when the count and the write both succeeded. The shared row already holds
	   // the saved values, so switching roles and back shows them.
	   JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Datos grabados satisfactoriamente."),
	     "MZ Assistant by jdoe", JOptionPane.INFORMATION_MESSAGE);
	  }
	  catch (Exception e)
	  {
	   // Shows the database errors rethrown above, and any other exception raised inside the outer
	   // try, with the message text from that exception.
	   JOptionPane.showMessageDialog(null,
	     AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(),
	     "MZ Assistant by jdoe", JOptionPane.INFORMATION_MESSAGE);
	  }
	 }
	 /**
	  * Disposes the dialog without saving. Values not saved stay only in the form that is closed,
	  * while the shared table keeps its last saved or default values.
	  */
	 static void onExitPressed(MZAConfigTrainingPlan plan, ActionEvent event)
	 {
	  plan.dispose();
	 }
}
