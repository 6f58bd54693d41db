/*
 * Shows a fixed-size dialog for editing twelve stat weights for each of six player roles, held in
 * rows 1 to 6 of MZAMain.scValues, and saves them to MZA.ValoresSC. Choosing a role radio loads
 * that role's row into twelve text fields at ten times the weight, and updateTotal adds the fields
 * into a read-only total. Save goes ahead only when that total is exactly 100; it copies the
 * fields back divided by 10 and updates the role's table row. Default resets the selected role to
 * built-in weights, inserts or updates its row, then recalculateAllPlayers applies all six rows to
 * the players in MZA.Jugadores. When either write fails, the role's previous row is put back in
 * memory.
 */
package alvevio;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The handlers further down are static and take the dialog as sc. They work on the fields of that
 * instance and on the shared MZAMain.scValues array, which every open dialog and the player
 * recalculation read from.
 */
public class MZAConfigSC extends javax.swing.JDialog{
	private JLabel titleLabel;
	private JPanel rolePanel;
	private JPanel statsPanel;
	private JButton exitButton;
	private JButton saveButton;
	private JLabel intelligenceLabel;
	/**
	 * The text fields and radios are package-private rather than private, so any class of this
	 * package that holds the dialog can read them. The static handlers reach them through their sc
	 * argument.
	 */
	JTextField resistanceField;
	JTextField speedField;
	private JLabel experienceLabel;
	private JLabel totalLabel;
	JTextField experienceField;
	JTextField setPieceField;
	JTextField crossField;
	JTextField tackleField;
	JTextField ballControlField;
	JTextField goalkeepingField;
	/**
	 * Shows the integer sum of the twelve stat fields. Only updateTotal writes it, and Save reads
	 * it back to enforce the total of 100.
	 */
	JTextField totalField;
	JTextField headerField;
	JTextField shotField;
	JTextField passField;
	JTextField intelligenceField;
	private JLabel setPieceLabel;
	private JLabel crossLabel;
	private JLabel tackleLabel;
	private JLabel ballControlLabel;
	private JLabel goalkeepingLabel;
	private JLabel headerLabel;
	private JLabel shotLabel;
	private JLabel passLabel;
	private JLabel resistanceLabel;
	private JLabel speedLabel;
	private JButton defaultButton;
	private JPanel buttonPanel;
	/**
	 * Once the constructor adds the six radios to one ButtonGroup, at most one of them is
	 * selected. The goalkeeper radio starts selected. The selected radio decides which scValues
	 * row Default and Save change; the order goalkeeper, defender, anchor, midfield, winger,
	 * attack maps to rows 1 to 6.
	 */
	JRadioButton attackRadio;
	JRadioButton wingerRadio;
	JRadioButton midfieldRadio;
	JRadioButton anchorRadio;
	JRadioButton defenderRadio;
	JRadioButton goalkeeperRadio;
	
	
	/**
	 * Runs MZAMain.openProgram first and only then queues ConfigLauncher on the Swing event
	 * thread, so the launcher starts after that call has returned.
	 */
	public static void main(String[] args) {
		MZAMain.openProgram();
		SwingUtilities.invokeLater(new ConfigLauncher());
	}
	
	/**
	 * Builds the dialog owned by parentFrame as one column of four grid rows: title, role radios,
	 * stat fields and buttons. It then loads the goalkeeper weights to match the preselected
	 * radio.
	 */
	public MZAConfigSC(JFrame parentFrame){
		super(parentFrame);
		try {
			// Preferred, maximum and minimum size are all 480x330, and the dialog is not
			// resizable, so the grid layout always works with that one size.
			this.setPreferredSize(new java.awt.Dimension(480, 330));
			this.setMaximumSize(new java.awt.Dimension(480, 330));
			this.setMinimumSize(new java.awt.Dimension(480, 330));
			java.awt.GridBagLayout thisLayout = new java.awt.GridBagLayout();
			this.setResizable(false);
			// Only the last row has weight, so any spare height beyond the base heights of 28, 43,
			// 197 and 7 pixels goes to the button row, and the rows above keep their base sizes.
			thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.1};
			thisLayout.rowHeights = new int[] {28, 43, 197, 7};
			// The single column carries a weight, so each row's panel stretches across the full
			// width of the content pane.
			thisLayout.columnWeights = new double[] {0.1};
			thisLayout.columnWidths = new int[] {7};
			getContentPane().setLayout(thisLayout);
			{
				titleLabel = new JLabel();
				getContentPane()
					.add(titleLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
				titleLabel.setText("Configuracion Valores SC");
			}
			{
				rolePanel = new JPanel();
				GridBagLayout roleLayout = new GridBagLayout();
				// The role panel sits in content row 1 and lays the six radios out as three
				// columns by two rows.
				getContentPane().add(rolePanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				rolePanel.setLayout(roleLayout);
				// The first two columns are fixed at 163 and 158 pixels. Only the third has
				// weight, so it takes whatever width is left, and the anchor and attack radios
				// land there.
				roleLayout.columnWidths = new int[] {163, 158, 7};
				roleLayout.rowHeights = new int[] {7, 7};
				roleLayout.columnWeights = new double[] {0.0, 0.0, 0.1};
				roleLayout.rowWeights = new double[] {0.1, 0.1};
				{
					goalkeeperRadio = new JRadioButton();
					rolePanel.add(goalkeeperRadio, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					goalkeeperRadio.setText("SC Arquero:");
					// With the text on the left and right alignment, the radio circle sits at the
					// right edge of each cell, after its label.
					goalkeeperRadio.setHorizontalTextPosition(SwingConstants.LEFT);
					goalkeeperRadio.setHorizontalAlignment(SwingConstants.RIGHT);
					// Goalkeeper is the preselected role; the loadRoleValues(1) call at the end of
					// the constructor fills the fields to match it.
					goalkeeperRadio.setSelected(true);
					// Each radio gets its own listener object built with this dialog. The six
					// static handlers below map the roles to scValues rows 1 to 6 in the order
					// goalkeeper, defender, anchor, midfield, winger, attack.
					goalkeeperRadio.addActionListener(new GoalkeeperSelectListener(this));
				}
				{
					defenderRadio = new JRadioButton();
					rolePanel.add(defenderRadio, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					defenderRadio.setText("SC Defensor:");
					defenderRadio.setHorizontalTextPosition(SwingConstants.LEFT);
					defenderRadio.setHorizontalAlignment(SwingConstants.RIGHT);
					defenderRadio.addActionListener(new WeightConfigActionListener(this));
				}
				{
					anchorRadio = new JRadioButton();
					rolePanel.add(anchorRadio, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					anchorRadio.setText("SC Anchor Man:");
					anchorRadio.setHorizontalTextPosition(SwingConstants.LEFT);
					anchorRadio.setHorizontalAlignment(SwingConstants.RIGHT);
					anchorRadio.addActionListener(new AnchorSelectListener(this));
				}
				{
					midfieldRadio = new JRadioButton();
					rolePanel.add(midfieldRadio, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					midfieldRadio.setText("SC Mediocampo:");
					midfieldRadio.setHorizontalTextPosition(SwingConstants.LEFT);
					midfieldRadio.setHorizontalAlignment(SwingConstants.RIGHT);
					midfieldRadio.addActionListener(new MidfieldSelectListener(this));
				}
				{
					wingerRadio = new JRadioButton();
					rolePanel.add(wingerRadio, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					wingerRadio.setText("SC Carrilero:");
					wingerRadio.setHorizontalTextPosition(SwingConstants.LEFT);
					wingerRadio.setHorizontalAlignment(SwingConstants.RIGHT);
					wingerRadio.addActionListener(new WingerSelectListener(this));
				}
				{
					attackRadio = new JRadioButton();
					rolePanel.add(attackRadio, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					attackRadio.setText("SC Ataque:");
					attackRadio.setHorizontalTextPosition(SwingConstants.LEFT);
					attackRadio.setHorizontalAlignment(SwingConstants.RIGHT);
					attackRadio.addActionListener(new AttackSelectListener(this));
				}
			}
			{
				buttonPanel = new JPanel();
				// The button panel goes in content row 3, the only weighted row, so it absorbs the
				// spare height of the dialog.
				getContentPane().add(buttonPanel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				GridBagLayout buttonPanelLayout = new GridBagLayout();
				// Default sits in the fixed 138-pixel column 0, and nothing is placed in column 1.
				// Save and Exit take columns 2 and 3, which share the remaining width with column
				// 1 through equal weights.
				buttonPanelLayout.columnWidths = new int[] {138, 7, 7, 7};
				buttonPanelLayout.rowHeights = new int[] {7};
				buttonPanelLayout.columnWeights = new double[] {0.0, 0.1, 0.1, 0.1};
				buttonPanelLayout.rowWeights = new double[] {0.1};
				buttonPanel.setLayout(buttonPanelLayout);
				{
					defaultButton = new JButton();
					// The 10-pixel left and right insets keep each button apart from its
					// neighbours and from the panel edges.
					buttonPanel.add(defaultButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
					defaultButton.setText("Default");
					// Default resets only the selected role, writes it to the database and
					// recomputes player scores.
					defaultButton.addActionListener(new DefaultButtonListener(this));
				}
				{
					saveButton = new JButton();
					buttonPanel.add(saveButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
					saveButton.setText("Grabar");
					// Save stores the typed values for the selected role, but only when they add
					// up to 100.
					saveButton.addActionListener(new SaveButtonListener(this));
				}
				{
					exitButton = new JButton();
					buttonPanel.add(exitButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
					exitButton.setText("Salir");
					// Exit is wired through its own listener object built with this dialog.
					exitButton.addActionListener(new ScConfigActionListener(this));
				}
			}
			{
				statsPanel = new JPanel();
				GridBagLayout statsLayout = new GridBagLayout();
				// The stat panel fills content row 2, the 197-pixel row, between the radios and
				// the buttons.
				getContentPane().add(statsPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				statsPanel.setLayout(statsLayout);
				// The four columns hold labels, fields, labels, fields. The left pair holds speed
				// to header plus the total, and the right pair holds goalkeeping to experience.
				statsLayout.columnWidths = new int[] {168, 76, 152, 7};
				// The seven rows have equal weights, so the 197-pixel row is split evenly among
				// them.
				statsLayout.rowHeights = new int[] {7, 7, 7, 7, 7, 7, 7};
				statsLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.1};
				statsLayout.rowWeights = new double[] {0.1, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1};
				{
					speedLabel = new JLabel();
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
					shotLabel = new JLabel();
					statsPanel.add(shotLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					shotLabel.setText("Remates:");
					shotLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					headerLabel = new JLabel();
					statsPanel.add(headerLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					headerLabel.setText("Cabeza:");
					headerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					totalLabel = new JLabel();
					// The total sits in row 6 of the left pair only. The right pair has six stats,
					// so its row 6 stays empty.
					statsPanel.add(totalLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					totalLabel.setText("Total SC:");
					totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					goalkeepingLabel = new JLabel();
					statsPanel.add(goalkeepingLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					goalkeepingLabel.setText("Atajando:");
					goalkeepingLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					ballControlLabel = new JLabel();
					statsPanel.add(ballControlLabel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					ballControlLabel.setText("Control de Balon:");
					ballControlLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					tackleLabel = new JLabel();
					statsPanel.add(tackleLabel, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					tackleLabel.setText("Entradas:");
					tackleLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					crossLabel = new JLabel();
					statsPanel.add(crossLabel, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					crossLabel.setText("Cruce de Balon:");
					crossLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					setPieceLabel = new JLabel();
					statsPanel.add(setPieceLabel, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					setPieceLabel.setText("Balon Parado:");
					setPieceLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					experienceLabel = new JLabel();
					statsPanel.add(experienceLabel, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					experienceLabel.setText("Experiencia:");
					experienceLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					speedField = new JTextField();
					statsPanel.add(speedField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					// Every field starts as "0" until loadRoleValues overwrites it at the end of
					// the constructor.
					speedField.setText("0");
					speedField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					resistanceField = new JTextField();
					statsPanel.add(resistanceField, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					resistanceField.setText("0");
					resistanceField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					intelligenceField = new JTextField();
					statsPanel.add(intelligenceField, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					intelligenceField.setText("0");
					intelligenceField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					passField = new JTextField();
					statsPanel.add(passField, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					passField.setText("0");
					passField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					shotField = new JTextField();
					statsPanel.add(shotField, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					shotField.setText("0");
					shotField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					headerField = new JTextField();
					statsPanel.add(headerField, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					headerField.setText("0");
					headerField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					totalField = new JTextField();
					statsPanel.add(totalField, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					totalField.setText("0");
					totalField.setHorizontalAlignment(SwingConstants.RIGHT);
					// Disabled, so the user cannot type a total; it changes only when updateTotal
					// runs.
					totalField.setEnabled(false);
				}
				{
					goalkeepingField = new JTextField();
					// Fields in the right pair get a 5-pixel right inset, which keeps them off the
					// dialog edge, unlike the fields in the left pair.
					statsPanel.add(goalkeepingField, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					goalkeepingField.setText("0");
					goalkeepingField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					ballControlField = new JTextField();
					statsPanel.add(ballControlField, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					ballControlField.setText("0");
					ballControlField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					tackleField = new JTextField();
					statsPanel.add(tackleField, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					tackleField.setText("0");
					tackleField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					crossField = new JTextField();
					statsPanel.add(crossField, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					crossField.setText("0");
					crossField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					setPieceField = new JTextField();
					statsPanel.add(setPieceField, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					setPieceField.setText("0");
					setPieceField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					experienceField = new JTextField();
					statsPanel.add(experienceField, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
					experienceField.setText("0");
					experienceField.setHorizontalAlignment(SwingConstants.RIGHT);
				}
			}
			// Sets the size again after all components are added, matching the fixed 480x330
			// bounds set at the start.
			this.setSize(480, 330);
			//grupos de radio buttons
			goalkeeperRadio.setSelected(true);
			// The goalkeeper radio is selected before the group exists. Adding it to the empty
			// group makes it the group's selection, and the other five start unselected, so
			// exactly one role is active from the start.
			ButtonGroup radioGroup = new ButtonGroup();
			radioGroup.add(goalkeeperRadio);
			radioGroup.add(defenderRadio);
			radioGroup.add(anchorRadio);
			radioGroup.add(midfieldRadio);
			radioGroup.add(wingerRadio);
			radioGroup.add(attackRadio);
		} catch (Exception e) {
			// A failure while building is only printed. Construction then goes on to load the
			// goalkeeper values and translate the components.
			e.printStackTrace();
		}
		// Loading role 1 here makes the fields and the total agree with the preselected goalkeeper
		// radio before the dialog is shown.
		loadRoleValues(1);
		//translate components
		AssistantUtils.translateComponents(this);
	}
	
	/**
	 * Fills the stat fields with the weights of the role (1 to 6) and refreshes the total. Any
	 * other index has no row in the six role blocks used here.
	 */
	final void loadRoleValues(int role){
		// The form shows each weight times 10, rounded, so a stored weight of 0.9 appears as 9 and a row
		// of weights adding up to 10 shows a total of 100. Column indexes 1 to 12 follow the stat
		// order used everywhere in this class: velocidad, resistencia, inteligencia, pase, remate,
		// cabeza, atajando, control, entrada, cruce, balon parado, experiencia.
		speedField.setText(String.valueOf(Math.round(MZAMain.scValues[role][1]*10)));
		// Math.round removes floating-point noise from the scaling: a stored 0.7 times 10 is
		// 7.000000000000001 as a double and shows as 7, and 5.5 times 10 shows as 55.
		resistanceField.setText(String.valueOf(Math.round(MZAMain.scValues[role][2]*10)));
		intelligenceField.setText(String.valueOf(Math.round(MZAMain.scValues[role][3]*10)));
		passField.setText(String.valueOf(Math.round(MZAMain.scValues[role][4]*10)));
		shotField.setText(String.valueOf(Math.round(MZAMain.scValues[role][5]*10)));
		headerField.setText(String.valueOf(Math.round(MZAMain.scValues[role][6]*10)));
		goalkeepingField.setText(String.valueOf(Math.round(MZAMain.scValues[role][7]*10)));
		ballControlField.setText(String.valueOf(Math.round(MZAMain.scValues[role][8]*10)));
		tackleField.setText(String.valueOf(Math.round(MZAMain.scValues[role][9]*10)));
		crossField.setText(String.valueOf(Math.round(MZAMain.scValues[role][10]*10)));
		setPieceField.setText(String.valueOf(Math.round(MZAMain.scValues[role][11]*10)));
		experienceField.setText(String.valueOf(Math.round(MZAMain.scValues[role][12]*10)));
		// The total is refreshed from the newly written fields, so it matches the loaded role. For
		// the built-in defaults it shows 100, because each default row adds up to 10.
		updateTotal();
	}
	
	/**
	 * Adds the twelve stat fields as integers and writes the result into the disabled total field.
	 * Save calls it first so that a stale total is never checked.
	 */
	final void updateTotal(){
		// The sum starts at 0, and 0 is also the value written when any field fails to parse.
		int total = 0;
		try {
			// Integer.parseInt accepts only plain integer text. A field that is empty or holds a
			// decimal point jumps to the catch, and the total is then 0, which Save refuses.
			total = total + Integer.parseInt(speedField.getText());
			// Integer.parseInt does not trim text, so a field holding " 9" also sends the sum to
			// 0. A leading minus sign does parse, so a negative entry lowers the total instead.
			total = total + Integer.parseInt(resistanceField.getText());
			total = total + Integer.parseInt(intelligenceField.getText());
			total = total + Integer.parseInt(passField.getText());
			total = total + Integer.parseInt(shotField.getText());
			total = total + Integer.parseInt(headerField.getText());
			total = total + Integer.parseInt(goalkeepingField.getText());
			total = total + Integer.parseInt(ballControlField.getText());
			total = total + Integer.parseInt(tackleField.getText());
			total = total + Integer.parseInt(crossField.getText());
			total = total + Integer.parseInt(setPieceField.getText());
			// All twelve fields are read in the same order as the column indexes 1 to 12 used in
			// loadRoleValues and Save.
			total = total + Integer.parseInt(experienceField.getText());
		} catch (Exception e) {
			//exception si su alguno de los campos esta  vacio
			total = 0;
		}
		// The total is always written, even after a parse failure.
		totalField.setText(String.valueOf(total));
	}
	
	
	/**
	 * Recomputes the six role scores of every player from the current weights and writes them back
	 * to MZA.Jugadores. Returns false when the player query failed, after showing its error.
	 */
	static boolean recalculateAllPlayers(){
		// The Statement closes when this try ends, taking the player ResultSet with it on every
		// path.
		try (Statement stmt = MZAMain.connection.createStatement()) {
			ResultSet rs = null;
			// Reads every column of the players table, because the twelve stat columns and
			// id_jugador are all needed below.
			String SQLPlayerFind = "select * from MZA.Jugadores ";
			// When MZAMain.onlyActivePlayers is set, only rows with ic_activo true are recomputed,
			// and the scores of inactive players stay as they were.
			if(MZAMain.onlyActivePlayers) SQLPlayerFind = SQLPlayerFind + " where ic_activo = True";
			
			// The query runs once, and each row gets its own update further down.
			rs  = stmt.executeQuery(SQLPlayerFind);
			// Each pass computes all six role scores for one player from the in-memory weights. No
			// role depends on another, so the six sums could run in any order.
			while (rs.next()){
				//arquero
				double vl_arquero = rs.getInt("vl_velocidad")         * (MZAMain.scValues[1][1] / 10.0D);
				// Each role score is the sum of stat times weight divided by 10. With goalkeeping
				// weight 5.5 the factor is 0.55, so a player with vl_atajando 8 gains 4.4. Because
				// every default row adds up to 10, a player with all twelve stats at 6 scores
				// exactly 6 in every role.
				vl_arquero = vl_arquero + rs.getInt("vl_resistencia")    * (MZAMain.scValues[1][2] / 10.0D);
				vl_arquero = vl_arquero + rs.getInt("vl_inteligencia")   * (MZAMain.scValues[1][3] / 10.0D);
				vl_arquero = vl_arquero + rs.getInt("vl_pase")           * (MZAMain.scValues[1][4] / 10.0D);
				vl_arquero = vl_arquero + rs.getInt("vl_remate")         * (MZAMain.scValues[1][5] / 10.0D);
				vl_arquero = vl_arquero + rs.getInt("vl_cabeza")         * (MZAMain.scValues[1][6] / 10.0D);
				vl_arquero = vl_arquero + rs.getInt("vl_atajando")       * (MZAMain.scValues[1][7] / 10.0D);
				vl_arquero = vl_arquero + rs.getInt("vl_control")        * (MZAMain.scValues[1][8] / 10.0D);
				vl_arquero = vl_arquero + rs.getInt("vl_entrada")        * (MZAMain.scValues[1][9] / 10.0D);
				vl_arquero = vl_arquero + rs.getInt("vl_cruce")          * (MZAMain.scValues[1][10] / 10.0D);
				vl_arquero = vl_arquero + rs.getInt("vl_balon_parado")   * (MZAMain.scValues[1][11] / 10.0D);
				vl_arquero = vl_arquero + rs.getInt("vl_experiencia")    * (MZAMain.scValues[1][12] / 10.0D);
				//defensor
				double vl_defensa = rs.getInt("vl_velocidad")         * (MZAMain.scValues[2][1] / 10.0D);
				// The defender score uses scValues row 2 with the same twelve columns in the same
				// order.
				vl_defensa = vl_defensa + rs.getInt("vl_resistencia")    * (MZAMain.scValues[2][2] / 10.0D);
				vl_defensa = vl_defensa + rs.getInt("vl_inteligencia")   * (MZAMain.scValues[2][3] / 10.0D);
				vl_defensa = vl_defensa + rs.getInt("vl_pase")           * (MZAMain.scValues[2][4] / 10.0D);
				vl_defensa = vl_defensa + rs.getInt("vl_remate")         * (MZAMain.scValues[2][5] / 10.0D);
				vl_defensa = vl_defensa + rs.getInt("vl_cabeza")         * (MZAMain.scValues[2][6] / 10.0D);
				vl_defensa = vl_defensa + rs.getInt("vl_atajando")       * (MZAMain.scValues[2][7] / 10.0D);
				vl_defensa = vl_defensa + rs.getInt("vl_control")        * (MZAMain.scValues[2][8] / 10.0D);
				vl_defensa = vl_defensa + rs.getInt("vl_entrada")        * (MZAMain.scValues[2][9] / 10.0D);
				vl_defensa = vl_defensa + rs.getInt("vl_cruce")          * (MZAMain.scValues[2][10] / 10.0D);
				vl_defensa = vl_defensa + rs.getInt("vl_balon_parado")   * (MZAMain.scValues[2][11] / 10.0D);
				vl_defensa = vl_defensa + rs.getInt("vl_experiencia")    * (MZAMain.scValues[2][12] / 10.0D);
				//anchor
				double vl_anchor = rs.getInt("vl_velocidad")         * (MZAMain.scValues[3][1] / 10.0D);
				// The anchor score uses scValues row 3.
				vl_anchor = vl_anchor + rs.getInt("vl_resistencia")    * (MZAMain.scValues[3][2] / 10.0D);
				vl_anchor = vl_anchor + rs.getInt("vl_inteligencia")   * (MZAMain.scValues[3][3] / 10.0D);
				vl_anchor = vl_anchor + rs.getInt("vl_pase")           * (MZAMain.scValues[3][4] / 10.0D);
				vl_anchor = vl_anchor + rs.getInt("vl_remate")         * (MZAMain.scValues[3][5] / 10.0D);
				vl_anchor = vl_anchor + rs.getInt("vl_cabeza")         * (MZAMain.scValues[3][6] / 10.0D);
				vl_anchor = vl_anchor + rs.getInt("vl_atajando")       * (MZAMain.scValues[3][7] / 10.0D);
				vl_anchor = vl_anchor + rs.getInt("vl_control")        * (MZAMain.scValues[3][8] / 10.0D);
				vl_anchor = vl_anchor + rs.getInt("vl_entrada")        * (MZAMain.scValues[3][9] / 10.0D);
				vl_anchor = vl_anchor + rs.getInt("vl_cruce")          * (MZAMain.scValues[3][10] / 10.0D);
				vl_anchor = vl_anchor + rs.getInt("vl_balon_parado")   * (MZAMain.scValues[3][11] / 10.0D);
				vl_anchor = vl_anchor + rs.getInt("vl_experiencia")    * (MZAMain.scValues[3][12] / 10.0D);
				//mediocampo
				double vl_mediocampo = rs.getInt("vl_velocidad")         * (MZAMain.scValues[4][1] / 10.0D);
				// The midfield score uses scValues row 4.
				vl_mediocampo = vl_mediocampo + rs.getInt("vl_resistencia")    * (MZAMain.scValues[4][2] / 10.0D);
				vl_mediocampo = vl_mediocampo + rs.getInt("vl_inteligencia")   * (MZAMain.scValues[4][3] / 10.0D);
				vl_mediocampo = vl_mediocampo + rs.getInt("vl_pase")           * (MZAMain.scValues[4][4] / 10.0D);
				vl_mediocampo = vl_mediocampo + rs.getInt("vl_remate")         * (MZAMain.scValues[4][5] / 10.0D);
				vl_mediocampo = vl_mediocampo + rs.getInt("vl_cabeza")         * (MZAMain.scValues[4][6] / 10.0D);
				vl_mediocampo = vl_mediocampo + rs.getInt("vl_atajando")       * (MZAMain.scValues[4][7] / 10.0D);
				vl_mediocampo = vl_mediocampo + rs.getInt("vl_control")        * (MZAMain.scValues[4][8] / 10.0D);
				vl_mediocampo = vl_mediocampo + rs.getInt("vl_entrada")        * (MZAMain.scValues[4][9] / 10.0D);
				vl_mediocampo = vl_mediocampo + rs.getInt("vl_cruce")          * (MZAMain.scValues[4][10] / 10.0D);
				vl_mediocampo = vl_mediocampo + rs.getInt("vl_balon_parado")   * (MZAMain.scValues[4][11] / 10.0D);
				vl_mediocampo = vl_mediocampo + rs.getInt("vl_experiencia")    * (MZAMain.scValues[4][12] / 10.0D);
				//wing
				double vl_carrilero = rs.getInt("vl_velocidad")         * (MZAMain.scValues[5][1] / 10.0D);
				// The winger score uses scValues row 5.
				vl_carrilero = vl_carrilero + rs.getInt("vl_resistencia")    * (MZAMain.scValues[5][2] / 10.0D);
				vl_carrilero = vl_carrilero + rs.getInt("vl_inteligencia")   * (MZAMain.scValues[5][3] / 10.0D);
				vl_carrilero = vl_carrilero + rs.getInt("vl_pase")           * (MZAMain.scValues[5][4] / 10.0D);
				vl_carrilero = vl_carrilero + rs.getInt("vl_remate")         * (MZAMain.scValues[5][5] / 10.0D);
				vl_carrilero = vl_carrilero + rs.getInt("vl_cabeza")         * (MZAMain.scValues[5][6] / 10.0D);
				vl_carrilero = vl_carrilero + rs.getInt("vl_atajando")       * (MZAMain.scValues[5][7] / 10.0D);
				vl_carrilero = vl_carrilero + rs.getInt("vl_control")        * (MZAMain.scValues[5][8] / 10.0D);
				vl_carrilero = vl_carrilero + rs.getInt("vl_entrada")        * (MZAMain.scValues[5][9] / 10.0D);
				vl_carrilero = vl_carrilero + rs.getInt("vl_cruce")          * (MZAMain.scValues[5][10] / 10.0D);
				vl_carrilero = vl_carrilero + rs.getInt("vl_balon_parado")   * (MZAMain.scValues[5][11] / 10.0D);
				vl_carrilero = vl_carrilero + rs.getInt("vl_experiencia")    * (MZAMain.scValues[5][12] / 10.0D);
				//ataque
				double vl_ataque = rs.getInt("vl_velocidad")         * (MZAMain.scValues[6][1] / 10.0D);
				// The attack score uses scValues row 6.
				vl_ataque = vl_ataque + rs.getInt("vl_resistencia")    * (MZAMain.scValues[6][2] / 10.0D);
				vl_ataque = vl_ataque + rs.getInt("vl_inteligencia")   * (MZAMain.scValues[6][3] / 10.0D);
				vl_ataque = vl_ataque + rs.getInt("vl_pase")           * (MZAMain.scValues[6][4] / 10.0D);
				vl_ataque = vl_ataque + rs.getInt("vl_remate")         * (MZAMain.scValues[6][5] / 10.0D);
				vl_ataque = vl_ataque + rs.getInt("vl_cabeza")         * (MZAMain.scValues[6][6] / 10.0D);
				vl_ataque = vl_ataque + rs.getInt("vl_atajando")       * (MZAMain.scValues[6][7] / 10.0D);
				vl_ataque = vl_ataque + rs.getInt("vl_control")        * (MZAMain.scValues[6][8] / 10.0D);
				vl_ataque = vl_ataque + rs.getInt("vl_entrada")        * (MZAMain.scValues[6][9] / 10.0D);
				vl_ataque = vl_ataque + rs.getInt("vl_cruce")          * (MZAMain.scValues[6][10] / 10.0D);
				vl_ataque = vl_ataque + rs.getInt("vl_balon_parado")   * (MZAMain.scValues[6][11] / 10.0D);
				vl_ataque = vl_ataque + rs.getInt("vl_experiencia")    * (MZAMain.scValues[6][12] / 10.0D);
				
				// All six role scores go into a single update statement, so one player's row
				// changes with one write.
				String SQLUpdateJugador = "update MZA.Jugadores set ";
				// Each score is written as the double's text form; for example, 6.0 becomes "6.0"
				// in the statement.
				SQLUpdateJugador = SQLUpdateJugador + " vl_arquero = " + String.valueOf(vl_arquero).replace(",", ".") + ", ";
				SQLUpdateJugador = SQLUpdateJugador + " vl_defensa = " + String.valueOf(vl_defensa).replace(",", ".") + ", ";
				SQLUpdateJugador = SQLUpdateJugador + " vl_anchor = " + String.valueOf(vl_anchor).replace(",", ".") + ", ";
				SQLUpdateJugador = SQLUpdateJugador + " vl_mediocampo = " + String.valueOf(vl_mediocampo).replace(",", ".") + ", ";
				SQLUpdateJugador = SQLUpdateJugador + " vl_carrilero = " + String.valueOf(vl_carrilero).replace(",", ".") + ", ";
				SQLUpdateJugador = SQLUpdateJugador + " vl_ataque = " + String.valueOf(vl_ataque).replace(",", ".");
				
				// The player id is copied as text from the row just read, so each update targets
				// the player whose stats were used.
				SQLUpdateJugador = SQLUpdateJugador + " where id_jugador = " + rs.getString("id_jugador");
				//ejecuto query update
				
				try (Statement stmt1 = MZAMain.connection.createStatement()) {
					// A second Statement is used because running another query on stmt would close
					// rs, the ResultSet still being iterated.
					stmt1.execute(SQLUpdateJugador);
				} catch(SQLException s) {
					// A failed player update is only printed. The loop moves on to the next
					// player, and the method can still return true.
					System.out.println("Error ejecutando el query " + s.getMessage() + " SQL: " + SQLUpdateJugador);
				}
			}
			// The ResultSet is closed once every player has been processed; true means the player
			// query itself ran.
			rs.close();
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			// The error dialog uses the translated heading plus the driver's message, and false
			// tells the caller to skip its success message.
			javax.swing.JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error en Calculo de SC") + "\n" + "Error: " + e.getMessage().toString(), "MZ Assistant by mzdev", javax.swing.JOptionPane.INFORMATION_MESSAGE);
			return false;
		}		
	}
	
	/**
	 * Fills the fields with row 1, the goalkeeper weights. The event itself is not used.
	 */
	static void goalkeeperRadioActionPerformed(MZAConfigSC sc, ActionEvent event){
		sc.loadRoleValues(1);
	}
	
	/**
	 * Fills the fields with row 2, the defender weights.
	 */
	static void defenderRadioActionPerformed(MZAConfigSC sc, ActionEvent event){
		sc.loadRoleValues(2);
	}
	
	/**
	 * Fills the fields with row 3, the anchor weights.
	 */
	static void anchorRadioActionPerformed(MZAConfigSC sc, ActionEvent event){
		sc.loadRoleValues(3);
	}
	
	/**
	 * Fills the fields with row 4, the midfield weights.
	 */
	static void midfieldRadioActionPerformed(MZAConfigSC sc, ActionEvent event){
		sc.loadRoleValues(4);
	}
	
	/**
	 * Fills the fields with row 5, the winger weights.
	 */
	static void wingerRadioActionPerformed(MZAConfigSC sc, ActionEvent event){
		sc.loadRoleValues(5);
	}
	
	/**
	 * Fills the fields with row 6, the attack weights.
	 */
	static void attackRadioActionPerformed(MZAConfigSC sc, ActionEvent event){
		sc.loadRoleValues(6);
	}
	
	//restaura los valores por defecto del rol seleccionado, los graba y recalcula los jugadores
	static void defaultButtonActionPerformed(MZAConfigSC sc, ActionEvent event){
		// Role stays 0 when no radio is selected. In that case none of the six blocks runs, and
		// the recalculation below still runs with the weights unchanged.
		int role = 0;
		if (sc.goalkeeperRadio.isSelected()) {
			role = 1;
		} else if (sc.defenderRadio.isSelected()) {
			role = 2;
		} else if (sc.anchorRadio.isSelected()) {
			role = 3;
		} else if (sc.midfieldRadio.isSelected()) {
			role = 4;
		} else if (sc.wingerRadio.isSelected()) {
			role = 5;
		} else if (sc.attackRadio.isSelected()) {
			role = 6;
		}
		// restored when the role's write fails, so memory keeps matching the database
		double[] oldValues = MZAMain.scValues[role].clone();
		// Goalkeeper defaults: 0.9 times 4, plus 0.2, 5.5, 0.2 and 0.5, add up to 10.0, so the
		// form shows a total of 100 afterwards.
		if (role == 1) {
			MZAMain.scValues[1][1] = 0.9;
			MZAMain.scValues[1][2] = 0.9;
			MZAMain.scValues[1][3] = 0.9;
			MZAMain.scValues[1][4] = 0.2;
			MZAMain.scValues[1][5] = 0.0;
			MZAMain.scValues[1][6] = 0.0;
			MZAMain.scValues[1][7] = 5.5;
			MZAMain.scValues[1][8] = 0.9;
			MZAMain.scValues[1][9] = 0.0;
			MZAMain.scValues[1][10] = 0.2;
			MZAMain.scValues[1][11] = 0.0;
			MZAMain.scValues[1][12] = 0.5;
			// Counts the ValoresSC rows with this role's id, to choose between an insert and an
			// update.
			String SQLCount = "select count(*) as contador from MZA.ValoresSC where id_valorsc = " + 1;
			try (Statement stmt = MZAMain.connection.createStatement()) {
				ResultSet rs = stmt.executeQuery(SQLCount);
				// A count(*) query always returns exactly one row, so this next() always lands on
				// a row.
				rs.next();
				String SQLValues;
				// A count of zero means the role has no row yet, so a new one is inserted with the
				// role id followed by the twelve values.
				if (rs.getLong(1) <= 0L) {
					SQLValues = "insert into MZA.ValoresSC (id_valorsc, " + " vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
					SQLValues = SQLValues + " vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";
					SQLValues = SQLValues + 1 + ",";
					// The loop appends the values for columns 1 to 12 in the same order as the
					// insert's column list, and puts a comma before every value except the first.
					for (int col = 1; col <= 12; col++) {
						if (col == 1) {
							// The table stores the form scale, weight times 10, so a weight of 0.9
							// goes into the statement as 9.0.
							SQLValues = SQLValues + (MZAMain.scValues[1][col] * 10.0);
						} else {
							SQLValues = SQLValues + "," + (MZAMain.scValues[1][col] * 10.0);
						}
					}
					SQLValues = SQLValues + ")";
				} else {
					// When the row already exists, each of the twelve columns is set by name,
					// again at ten times the weight.
					SQLValues = "update MZA.ValoresSC set" + " vl_velocidad = " + (MZAMain.scValues[1][1] * 10.0);
					SQLValues = SQLValues + " ,vl_resistencia = " + (MZAMain.scValues[1][2] * 10.0);
					SQLValues = SQLValues + " ,vl_inteligencia = " + (MZAMain.scValues[1][3] * 10.0);
					SQLValues = SQLValues + " ,vl_pase = " + (MZAMain.scValues[1][4] * 10.0);
					SQLValues = SQLValues + " ,vl_remate = " + (MZAMain.scValues[1][5] * 10.0);
					SQLValues = SQLValues + " ,vl_cabeza = " + (MZAMain.scValues[1][6] * 10.0);
					SQLValues = SQLValues + " ,vl_atajando = " + (MZAMain.scValues[1][7] * 10.0);
					SQLValues = SQLValues + " ,vl_control = " + (MZAMain.scValues[1][8] * 10.0);
					SQLValues = SQLValues + " ,vl_entrada = " + (MZAMain.scValues[1][9] * 10.0);
					SQLValues = SQLValues + " ,vl_cruce = " + (MZAMain.scValues[1][10] * 10.0);
					SQLValues = SQLValues + " ,vl_balon_parado = " + (MZAMain.scValues[1][11] * 10.0);
					SQLValues = SQLValues + " ,vl_experiencia = " + (MZAMain.scValues[1][12] * 10.0);
					SQLValues = SQLValues + " where id_valorsc = " + 1;
				}
				// A separate Statement runs the write, so the count ResultSet on stmt stays open
				// until it is closed below.
				try (Statement stmt1 = MZAMain.connection.createStatement()) {
					stmt1.execute(SQLValues);
				} catch(SQLException s) {
					System.out.println("Error ejecutando el query " + s.getMessage() + " SQL: " + SQLValues);
					// Rethrowing sends the failure to the outer catch, which restores the weights
					// and shows the error instead of reloading the form.
					throw s;
				}
				rs.close();
				// The form is reloaded only after the write. If the count or the write fails, the
				// catch puts the old weights back in memory, reports the error and stops.
				sc.loadRoleValues(1);
			} catch (SQLException e) {
				e.printStackTrace();
				// The whole row array is replaced by the clone, so the memory again matches what
				// the table held before.
				MZAMain.scValues[role] = oldValues;
				JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(), "Error", JOptionPane.ERROR_MESSAGE);
				// Returning here skips recalculateAllPlayers, so player scores are never computed
				// from weights that failed to save.
				return;
			}
		}
		// Defender defaults: 2.5, 1.6, 0.7, 0.2, 0.8, 3.0, 0.7 and 0.5 add up to 10.0.
		if (role == 2) {
			MZAMain.scValues[2][1] = 2.5;
			MZAMain.scValues[2][2] = 1.6;
			MZAMain.scValues[2][3] = 0.7;
			MZAMain.scValues[2][4] = 0.2;
			MZAMain.scValues[2][5] = 0.0;
			MZAMain.scValues[2][6] = 0.0;
			MZAMain.scValues[2][7] = 0.0;
			MZAMain.scValues[2][8] = 0.8;
			MZAMain.scValues[2][9] = 3.0;
			MZAMain.scValues[2][10] = 0.7;
			MZAMain.scValues[2][11] = 0.0;
			MZAMain.scValues[2][12] = 0.5;
			// This block takes the same count, insert-or-update and reload steps as the goalkeeper
			// block, with id_valorsc 2.
			String SQLCount = "select count(*) as contador from MZA.ValoresSC where id_valorsc = " + 2;
			try (Statement stmt = MZAMain.connection.createStatement()) {
				ResultSet rs = stmt.executeQuery(SQLCount);
				rs.next();
				String SQLValues;
				if (rs.getLong(1) <= 0L) {
					SQLValues = "insert into MZA.ValoresSC (id_valorsc, " + " vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
					SQLValues = SQLValues + " vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";
					SQLValues = SQLValues + 2 + ",";
					for (int col = 1; col <= 12; col++) {
						if (col == 1) {
							SQLValues = SQLValues + (MZAMain.scValues[2][col] * 10.0);
						} else {
							SQLValues = SQLValues + "," + (MZAMain.scValues[2][col] * 10.0);
						}
					}
					SQLValues = SQLValues + ")";
				} else {
					SQLValues = "update MZA.ValoresSC set" + " vl_velocidad = " + (MZAMain.scValues[2][1] * 10.0);
					SQLValues = SQLValues + " ,vl_resistencia = " + (MZAMain.scValues[2][2] * 10.0);
					SQLValues = SQLValues + " ,vl_inteligencia = " + (MZAMain.scValues[2][3] * 10.0);
					SQLValues = SQLValues + " ,vl_pase = " + (MZAMain.scValues[2][4] * 10.0);
					SQLValues = SQLValues + " ,vl_remate = " + (MZAMain.scValues[2][5] * 10.0);
					SQLValues = SQLValues + " ,vl_cabeza = " + (MZAMain.scValues[2][6] * 10.0);
					SQLValues = SQLValues + " ,vl_atajando = " + (MZAMain.scValues[2][7] * 10.0);
					SQLValues = SQLValues + " ,vl_control = " + (MZAMain.scValues[2][8] * 10.0);
					SQLValues = SQLValues + " ,vl_entrada = " + (MZAMain.scValues[2][9] * 10.0);
					SQLValues = SQLValues + " ,vl_cruce = " + (MZAMain.scValues[2][10] * 10.0);
					SQLValues = SQLValues + " ,vl_balon_parado = " + (MZAMain.scValues[2][11] * 10.0);
					SQLValues = SQLValues + " ,vl_experiencia = " + (MZAMain.scValues[2][12] * 10.0);
					SQLValues = SQLValues + " where id_valorsc = " + 2;
				}
				try (Statement stmt1 = MZAMain.connection.createStatement()) {
					stmt1.execute(SQLValues);
				} catch(SQLException s) {
					System.out.println("Error ejecutando el query " + s.getMessage() + " SQL: " + SQLValues);
					throw s;
				}
				rs.close();
				// The reload runs only after the write succeeded, so the form shows what is now
				// stored.
				sc.loadRoleValues(2);
			} catch (SQLException e) {
				e.printStackTrace();
				// On failure, only the selected row is restored; the other five rows were never
				// touched.
				MZAMain.scValues[role] = oldValues;
				JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(), "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		// Anchor defaults: 2.5, 1.8, 0.5, 0.5, 0.2, 1.0, 2.5, 0.5 and 0.5 add up to 10.0.
		if (role == 3) {
			MZAMain.scValues[3][1] = 2.5;
			MZAMain.scValues[3][2] = 1.8;
			MZAMain.scValues[3][3] = 0.5;
			MZAMain.scValues[3][4] = 0.5;
			MZAMain.scValues[3][5] = 0.0;
			MZAMain.scValues[3][6] = 0.2;
			MZAMain.scValues[3][7] = 0.0;
			MZAMain.scValues[3][8] = 1.0;
			MZAMain.scValues[3][9] = 2.5;
			MZAMain.scValues[3][10] = 0.5;
			MZAMain.scValues[3][11] = 0.0;
			MZAMain.scValues[3][12] = 0.5;
			// This block repeats the same steps with id_valorsc 3.
			String SQLCount = "select count(*) as contador from MZA.ValoresSC where id_valorsc = " + 3;
			try (Statement stmt = MZAMain.connection.createStatement()) {
				ResultSet rs = stmt.executeQuery(SQLCount);
				rs.next();
				String SQLValues;
				if (rs.getLong(1) <= 0L) {
					SQLValues = "insert into MZA.ValoresSC (id_valorsc, " + " vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
					SQLValues = SQLValues + " vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";
					SQLValues = SQLValues + 3 + ",";
					for (int col = 1; col <= 12; col++) {
						if (col == 1) {
							SQLValues = SQLValues + (MZAMain.scValues[3][col] * 10.0);
						} else {
							SQLValues = SQLValues + "," + (MZAMain.scValues[3][col] * 10.0);
						}
					}
					SQLValues = SQLValues + ")";
				} else {
					SQLValues = "update MZA.ValoresSC set" + " vl_velocidad = " + (MZAMain.scValues[3][1] * 10.0);
					SQLValues = SQLValues + " ,vl_resistencia = " + (MZAMain.scValues[3][2] * 10.0);
					SQLValues = SQLValues + " ,vl_inteligencia = " + (MZAMain.scValues[3][3] * 10.0);
					SQLValues = SQLValues + " ,vl_pase = " + (MZAMain.scValues[3][4] * 10.0);
					SQLValues = SQLValues + " ,vl_remate = " + (MZAMain.scValues[3][5] * 10.0);
					SQLValues = SQLValues + " ,vl_cabeza = " + (MZAMain.scValues[3][6] * 10.0);
					SQLValues = SQLValues + " ,vl_atajando = " + (MZAMain.scValues[3][7] * 10.0);
					SQLValues = SQLValues + " ,vl_control = " + (MZAMain.scValues[3][8] * 10.0);
					SQLValues = SQLValues + " ,vl_entrada = " + (MZAMain.scValues[3][9] * 10.0);
					SQLValues = SQLValues + " ,vl_cruce = " + (MZAMain.scValues[3][10] * 10.0);
					SQLValues = SQLValues + " ,vl_balon_parado = " + (MZAMain.scValues[3][11] * 10.0);
					SQLValues = SQLValues + " ,vl_experiencia = " + (MZAMain.scValues[3][12] * 10.0);
					SQLValues = SQLValues + " where id_valorsc = " + 3;
				}
				try (Statement stmt1 = MZAMain.connection.createStatement()) {
					stmt1.execute(SQLValues);
				} catch(SQLException s) {
					System.out.println("Error ejecutando el query " + s.getMessage() + " SQL: " + SQLValues);
					throw s;
				}
				rs.close();
				sc.loadRoleValues(3);
			} catch (SQLException e) {
				e.printStackTrace();
				MZAMain.scValues[role] = oldValues;
				JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(), "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		// Midfield defaults: 1.5, 1.5, 1.0, 1.5, 1.2, 2.0, 0.8 and 0.5 add up to 10.0.
		if (role == 4) {
			MZAMain.scValues[4][1] = 1.5;
			MZAMain.scValues[4][2] = 1.5;
			MZAMain.scValues[4][3] = 1.0;
			MZAMain.scValues[4][4] = 1.5;
			MZAMain.scValues[4][5] = 0.0;
			MZAMain.scValues[4][6] = 0.0;
			MZAMain.scValues[4][7] = 0.0;
			MZAMain.scValues[4][8] = 1.2;
			MZAMain.scValues[4][9] = 2.0;
			MZAMain.scValues[4][10] = 0.8;
			MZAMain.scValues[4][11] = 0.0;
			MZAMain.scValues[4][12] = 0.5;
			// This block repeats the same steps with id_valorsc 4.
			String SQLCount = "select count(*) as contador from MZA.ValoresSC where id_valorsc = " + 4;
			try (Statement stmt = MZAMain.connection.createStatement()) {
				ResultSet rs = stmt.executeQuery(SQLCount);
				rs.next();
				String SQLValues;
				if (rs.getLong(1) <= 0L) {
					SQLValues = "insert into MZA.ValoresSC (id_valorsc, " + " vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
					SQLValues = SQLValues + " vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";
					SQLValues = SQLValues + 4 + ",";
					for (int col = 1; col <= 12; col++) {
						if (col == 1) {
							SQLValues = SQLValues + (MZAMain.scValues[4][col] * 10.0);
						} else {
							SQLValues = SQLValues + "," + (MZAMain.scValues[4][col] * 10.0);
						}
					}
					SQLValues = SQLValues + ")";
				} else {
					SQLValues = "update MZA.ValoresSC set" + " vl_velocidad = " + (MZAMain.scValues[4][1] * 10.0);
					SQLValues = SQLValues + " ,vl_resistencia = " + (MZAMain.scValues[4][2] * 10.0);
					SQLValues = SQLValues + " ,vl_inteligencia = " + (MZAMain.scValues[4][3] * 10.0);
					SQLValues = SQLValues + " ,vl_pase = " + (MZAMain.scValues[4][4] * 10.0);
					SQLValues = SQLValues + " ,vl_remate = " + (MZAMain.scValues[4][5] * 10.0);
					SQLValues = SQLValues + " ,vl_cabeza = " + (MZAMain.scValues[4][6] * 10.0);
					SQLValues = SQLValues + " ,vl_atajando = " + (MZAMain.scValues[4][7] * 10.0);
					SQLValues = SQLValues + " ,vl_control = " + (MZAMain.scValues[4][8] * 10.0);
					SQLValues = SQLValues + " ,vl_entrada = " + (MZAMain.scValues[4][9] * 10.0);
					SQLValues = SQLValues + " ,vl_cruce = " + (MZAMain.scValues[4][10] * 10.0);
					SQLValues = SQLValues + " ,vl_balon_parado = " + (MZAMain.scValues[4][11] * 10.0);
					SQLValues = SQLValues + " ,vl_experiencia = " + (MZAMain.scValues[4][12] * 10.0);
					SQLValues = SQLValues + " where id_valorsc = " + 4;
				}
				try (Statement stmt1 = MZAMain.connection.createStatement()) {
					stmt1.execute(SQLValues);
				} catch(SQLException s) {
					System.out.println("Error ejecutando el query " + s.getMessage() + " SQL: " + SQLValues);
					throw s;
				}
				rs.close();
				sc.loadRoleValues(4);
			} catch (SQLException e) {
				e.printStackTrace();
				MZAMain.scValues[role] = oldValues;
				JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(), "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		// Winger defaults: 2.5, 2.0, 0.6, 0.4, 0.5, 1.5, 0.5, 1.5 and 0.5 add up to 10.0.
		if (role == 5) {
			MZAMain.scValues[5][1] = 2.5;
			MZAMain.scValues[5][2] = 2.0;
			MZAMain.scValues[5][3] = 0.6;
			MZAMain.scValues[5][4] = 0.4;
			MZAMain.scValues[5][5] = 0.5;
			MZAMain.scValues[5][6] = 0.0;
			MZAMain.scValues[5][7] = 0.0;
			MZAMain.scValues[5][8] = 1.5;
			MZAMain.scValues[5][9] = 0.5;
			MZAMain.scValues[5][10] = 1.5;
			MZAMain.scValues[5][11] = 0.0;
			MZAMain.scValues[5][12] = 0.5;
			// This block repeats the same steps with id_valorsc 5.
			String SQLCount = "select count(*) as contador from MZA.ValoresSC where id_valorsc = " + 5;
			try (Statement stmt = MZAMain.connection.createStatement()) {
				ResultSet rs = stmt.executeQuery(SQLCount);
				rs.next();
				String SQLValues;
				if (rs.getLong(1) <= 0L) {
					SQLValues = "insert into MZA.ValoresSC (id_valorsc, " + " vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
					SQLValues = SQLValues + " vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";
					SQLValues = SQLValues + 5 + ",";
					for (int col = 1; col <= 12; col++) {
						if (col == 1) {
							SQLValues = SQLValues + (MZAMain.scValues[5][col] * 10.0);
						} else {
							SQLValues = SQLValues + "," + (MZAMain.scValues[5][col] * 10.0);
						}
					}
					SQLValues = SQLValues + ")";
				} else {
					SQLValues = "update MZA.ValoresSC set" + " vl_velocidad = " + (MZAMain.scValues[5][1] * 10.0);
					SQLValues = SQLValues + " ,vl_resistencia = " + (MZAMain.scValues[5][2] * 10.0);
					SQLValues = SQLValues + " ,vl_inteligencia = " + (MZAMain.scValues[5][3] * 10.0);
					SQLValues = SQLValues + " ,vl_pase = " + (MZAMain.scValues[5][4] * 10.0);
					SQLValues = SQLValues + " ,vl_remate = " + (MZAMain.scValues[5][5] * 10.0);
					SQLValues = SQLValues + " ,vl_cabeza = " + (MZAMain.scValues[5][6] * 10.0);
					SQLValues = SQLValues + " ,vl_atajando = " + (MZAMain.scValues[5][7] * 10.0);
					SQLValues = SQLValues + " ,vl_control = " + (MZAMain.scValues[5][8] * 10.0);
					SQLValues = SQLValues + " ,vl_entrada = " + (MZAMain.scValues[5][9] * 10.0);
					SQLValues = SQLValues + " ,vl_cruce = " + (MZAMain.scValues[5][10] * 10.0);
					SQLValues = SQLValues + " ,vl_balon_parado = " + (MZAMain.scValues[5][11] * 10.0);
					SQLValues = SQLValues + " ,vl_experiencia = " + (MZAMain.scValues[5][12] * 10.0);
					SQLValues = SQLValues + " where id_valorsc = " + 5;
				}
				try (Statement stmt1 = MZAMain.connection.createStatement()) {
					stmt1.execute(SQLValues);
				} catch(SQLException s) {
					System.out.println("Error ejecutando el query " + s.getMessage() + " SQL: " + SQLValues);
					throw s;
				}
				rs.close();
				sc.loadRoleValues(5);
			} catch (SQLException e) {
				e.printStackTrace();
				MZAMain.scValues[role] = oldValues;
				JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(), "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		// Attack defaults: 2.3, 1.5, 0.5, 0.4, 2.8, 0.3, 1.5, 0.2 and 0.5 add up to 10.0.
		if (role == 6) {
			MZAMain.scValues[6][1] = 2.3;
			MZAMain.scValues[6][2] = 1.5;
			MZAMain.scValues[6][3] = 0.5;
			MZAMain.scValues[6][4] = 0.4;
			MZAMain.scValues[6][5] = 2.8;
			MZAMain.scValues[6][6] = 0.3;
			MZAMain.scValues[6][7] = 0.0;
			MZAMain.scValues[6][8] = 1.5;
			MZAMain.scValues[6][9] = 0.2;
			MZAMain.scValues[6][10] = 0.0;
			MZAMain.scValues[6][11] = 0.0;
			MZAMain.scValues[6][12] = 0.5;
			// This block repeats the same steps with id_valorsc 6.
			String SQLCount = "select count(*) as contador from MZA.ValoresSC where id_valorsc = " + 6;
			try (Statement stmt = MZAMain.connection.createStatement()) {
				ResultSet rs = stmt.executeQuery(SQLCount);
				rs.next();
				String SQLValues;
				if (rs.getLong(1) <= 0L) {
					SQLValues = "insert into MZA.ValoresSC (id_valorsc, " + " vl_velocidad, vl_resistencia, vl_inteligencia, vl_pase, vl_remate, vl_cabeza, vl_atajando, ";
					SQLValues = SQLValues + " vl_control, vl_entrada, vl_cruce, vl_balon_parado, vl_experiencia) values ( ";
					SQLValues = SQLValues + 6 + ",";
					for (int col = 1; col <= 12; col++) {
						if (col == 1) {
							SQLValues = SQLValues + (MZAMain.scValues[6][col] * 10.0);
						} else {
							SQLValues = SQLValues + "," + (MZAMain.scValues[6][col] * 10.0);
						}
					}
					SQLValues = SQLValues + ")";
				} else {
					SQLValues = "update MZA.ValoresSC set" + " vl_velocidad = " + (MZAMain.scValues[6][1] * 10.0);
					SQLValues = SQLValues + " ,vl_resistencia = " + (MZAMain.scValues[6][2] * 10.0);
					SQLValues = SQLValues + " ,vl_inteligencia = " + (MZAMain.scValues[6][3] * 10.0);
					SQLValues = SQLValues + " ,vl_pase = " + (MZAMain.scValues[6][4] * 10.0);
					SQLValues = SQLValues + " ,vl_remate = " + (MZAMain.scValues[6][5] * 10.0);
					SQLValues = SQLValues + " ,vl_cabeza = " + (MZAMain.scValues[6][6] * 10.0);
					SQLValues = SQLValues + " ,vl_atajando = " + (MZAMain.scValues[6][7] * 10.0);
					SQLValues = SQLValues + " ,vl_control = " + (MZAMain.scValues[6][8] * 10.0);
					SQLValues = SQLValues + " ,vl_entrada = " + (MZAMain.scValues[6][9] * 10.0);
					SQLValues = SQLValues + " ,vl_cruce = " + (MZAMain.scValues[6][10] * 10.0);
					SQLValues = SQLValues + " ,vl_balon_parado = " + (MZAMain.scValues[6][11] * 10.0);
					SQLValues = SQLValues + " ,vl_experiencia = " + (MZAMain.scValues[6][12] * 10.0);
					SQLValues = SQLValues + " where id_valorsc = " + 6;
				}
				try (Statement stmt1 = MZAMain.connection.createStatement()) {
					stmt1.execute(SQLValues);
				} catch(SQLException s) {
					System.out.println("Error ejecutando el query " + s.getMessage() + " SQL: " + SQLValues);
					throw s;
				}
				rs.close();
				// Reloads row 6 into the fields, so they show 100 in total.
				sc.loadRoleValues(6);
			} catch (SQLException e) {
				e.printStackTrace();
				MZAMain.scValues[role] = oldValues;
				JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(), "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		// The recalculation runs after the single role block above and applies all six in-memory
		// weight rows to every player. It runs only when that role's database write succeeded.
		try {
			// recalculateAllPlayers already showed its own error when it returns false, so the
			// method returns without a second dialog.
			if (!recalculateAllPlayers()) return;
			// The success message appears only after both the weight write and the player query
			// have succeeded.
			JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Datos grabados satisfactoriamente."), "MZ Assistant by mzdev", JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception e) {
			// Catches exceptions that are not SQL failures thrown during the recalculation, and
			// reports them with the translated save-error text.
			JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(), "MZ Assistant by mzdev", JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	//graba los valores del rol seleccionado si el total es 100
	static void saveButtonActionPerformed(MZAConfigSC sc, ActionEvent event){
		// The outer try turns any exception in the steps below, including a failed update, into
		// the error dialog at the end.
		try {
			int role = 0;
			int error = 0;
			// Recomputes the total from the current field text first, since edits to the fields do
			// not update it here on their own.
			sc.updateTotal();
			// The save goes ahead only when the twelve fields add up to exactly 100, which keeps
			// the stored weights of the role adding up to 10. Because updateTotal gives 0 when a
			// field does not parse as an integer, typed decimal text such as 9.5
			// keeps the total away from 100.
			if (Integer.parseInt(sc.totalField.getText()) != 100) {
				// For example, fields 9, 9, 9, 2, 0, 0, 55, 9, 0, 2, 0 and 5 add up to 100 and
				// pass; changing the 55 to 50 gives 95 and stops the save here.
				error = 1;
				JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "El total debe ser 100."), "MZ Assistant by mzdev", JOptionPane.INFORMATION_MESSAGE);
			}
			// The message shown above is the only feedback; nothing in memory or in the table has
			// changed at this point.
			if (error != 0) {
				return;
			}
			// The selected radio picks the row to overwrite. Without a selection, role stays 0 and
			// the update below targets id_valorsc 0.
			if (sc.goalkeeperRadio.isSelected()) {
				role = 1;
			} else if (sc.defenderRadio.isSelected()) {
				role = 2;
			} else if (sc.anchorRadio.isSelected()) {
				role = 3;
			} else if (sc.midfieldRadio.isSelected()) {
				role = 4;
			} else if (sc.wingerRadio.isSelected()) {
				role = 5;
			} else if (sc.attackRadio.isSelected()) {
				role = 6;
			}
			// Copies the row before it is overwritten, so a failed update can restore it.
			double[] oldValues = MZAMain.scValues[role].clone();
			// Each field text is divided by 10, so "55" becomes the weight 5.5. The total check
			// already proved that every field parses as an integer, so Double.valueOf cannot fail
			// here.
			MZAMain.scValues[role][1] = Double.valueOf(sc.speedField.getText()) / 10.0;
			MZAMain.scValues[role][2] = Double.valueOf(sc.resistanceField.getText()) / 10.0;
			MZAMain.scValues[role][3] = Double.valueOf(sc.intelligenceField.getText()) / 10.0;
			MZAMain.scValues[role][4] = Double.valueOf(sc.passField.getText()) / 10.0;
			MZAMain.scValues[role][5] = Double.valueOf(sc.shotField.getText()) / 10.0;
			MZAMain.scValues[role][6] = Double.valueOf(sc.headerField.getText()) / 10.0;
			MZAMain.scValues[role][7] = Double.valueOf(sc.goalkeepingField.getText()) / 10.0;
			MZAMain.scValues[role][8] = Double.valueOf(sc.ballControlField.getText()) / 10.0;
			MZAMain.scValues[role][9] = Double.valueOf(sc.tackleField.getText()) / 10.0;
			MZAMain.scValues[role][10] = Double.valueOf(sc.crossField.getText()) / 10.0;
			MZAMain.scValues[role][11] = Double.valueOf(sc.setPieceField.getText()) / 10.0;
			MZAMain.scValues[role][12] = Double.valueOf(sc.experienceField.getText()) / 10.0;
			// The table gets the weights times 10 again, so a typed 55 is stored as 55.0.
			String SQLUpdate = "update MZA.ValoresSC set" + " vl_velocidad = " + (MZAMain.scValues[role][1] * 10.0) + ",";
			SQLUpdate = SQLUpdate + " vl_resistencia = " + (MZAMain.scValues[role][2] * 10.0) + ",";
			SQLUpdate = SQLUpdate + " vl_inteligencia = " + (MZAMain.scValues[role][3] * 10.0) + ",";
			SQLUpdate = SQLUpdate + " vl_pase = " + (MZAMain.scValues[role][4] * 10.0) + ",";
			SQLUpdate = SQLUpdate + " vl_remate = " + (MZAMain.scValues[role][5] * 10.0) + ",";
			SQLUpdate = SQLUpdate + " vl_cabeza = " + (MZAMain.scValues[role][6] * 10.0) + ",";
			SQLUpdate = SQLUpdate + " vl_atajando = " + (MZAMain.scValues[role][7] * 10.0) + ",";
			SQLUpdate = SQLUpdate + " vl_control = " + (MZAMain.scValues[role][8] * 10.0) + ",";
			SQLUpdate = SQLUpdate + " vl_entrada = " + (MZAMain.scValues[role][9] * 10.0) + ",";
			SQLUpdate = SQLUpdate + " vl_cruce = " + (MZAMain.scValues[role][10] * 10.0) + ",";
			SQLUpdate = SQLUpdate + " vl_balon_parado = " + (MZAMain.scValues[role][11] * 10.0) + ",";
			SQLUpdate = SQLUpdate + " vl_experiencia = " + (MZAMain.scValues[role][12] * 10.0);
			// Only an update is issued here. If the ValoresSC row for this role does not exist
			// yet, no row changes and the save fails; only the default button inserts a missing row.
			SQLUpdate = SQLUpdate + " where id_valorsc = " + role;
			try (Statement stmt = MZAMain.connection.createStatement()) {
				// executeUpdate returns the number of rows changed. Zero means there is no row for
				// this role id, and that case is turned into an SQLException so it takes the
				// failure path.
				if (stmt.executeUpdate(SQLUpdate) == 0) throw new SQLException("MZA.ValoresSC id_valorsc = " + role);
			} catch(SQLException s) {
				// A failed update puts the old weights back in memory and reaches the error
				// dialog below instead of the success dialog.
				System.out.println("Error ejecutando el query " + s.getMessage() + " SQL: " + SQLUpdate);
				// The failed save leaves memory as it was before the click, while the fields keep
				// the typed values.
				MZAMain.scValues[role] = oldValues;
				// Rethrowing sends the failure to the outer catch, which shows the error dialog.
				throw s;
			}
			// Save changes only the weight row. In this class, player scores are recomputed only
			// on the Default path, through recalculateAllPlayers.
			JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Datos grabados satisfactoriamente."), "MZ Assistant by mzdev", JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception e) {
			// Any failure here, such as a database error or the missing-row case, ends in this
			// translated message with the exception text attached.
			JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage().toString(), "MZ Assistant by mzdev", JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	/**
	 * Closes and releases this dialog without saving, so changes in the fields that were never
	 * saved are dropped.
	 */
	static void exitButtonActionPerformed(MZAConfigSC sc, ActionEvent event){
		sc.dispose();
	}
	
}
