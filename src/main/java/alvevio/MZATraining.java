/*
 * Lets the user view and edit one day of team training records held in MZA.Jugadores and
 * MZA.Entrenamientos, using the shared connection, team id, language and skill list on MZAMain.
 * The dialog is built with an empty table; loadTraining then sets which date controls are enabled
 * and fills an eight-column table for the given day. Static handlers react to the copy check box,
 * copy another day's trainings into the table under the target day, save every row back by
 * updating or inserting it, and close the dialog. Loading and copying each replace the table
 * model, so saving always reads the current model, with the player id taken from column 7.
 */
package alvevio;

import com.toedter.calendar.JDateChooser;

import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

@SuppressWarnings("serial")
public class MZATraining extends javax.swing.JDialog {
	private javax.swing.JLabel titleLabel;
	private javax.swing.JPanel dayPanel;
	/**
	 * Its model is replaced on every load or copy; rows are read by position, so column 2 is the
	 * skill, 3 the efficiency, 4 and 5 the two flags and 7 the player id.
	 */
	JTable table;
	/**
	 * Source day for copying; it is enabled only while the copy check box is selected.
	 */
	JDateChooser copyDateChooser;
	JCheckBox copyCheckBox;
	/**
	 * Target day; saving writes this date on every row, whatever the Fecha column shows.
	 */
	JDateChooser dateChooser;
	private javax.swing.JLabel dayLabel;
	private javax.swing.JScrollPane tableScrollPane;
	private javax.swing.JButton exitButton;
	private javax.swing.JButton saveButton;
	private javax.swing.JButton copyButton;
	private javax.swing.JPanel buttonPanel;

	/**
	 * Startup is queued on the Swing event thread rather than run on the calling thread.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new TrainingLauncher());
	}

	/**
	 * Only builds the components; no data is read until loadTraining is called.
	 */
	public MZATraining(
			JFrame frame) {
		super(frame);
		initializeSelf(this);
	}

	/**
	 * Fixes the dialog at 500 by 470 pixels and makes it modal, so showing it blocks the caller
	 * until it is disposed. Any exception while building is printed, which can leave the dialog
	 * partly built.
	 */
	private void initializeSelf(MZATraining self) {
		try {
			self.setPreferredSize(new java.awt.Dimension(500, 470));
			self.setMaximumSize(new java.awt.Dimension(500, 470));
			self.setMinimumSize(new java.awt.Dimension(500, 470));
			self.setLocationByPlatform(true);
			self.setTitle("MZ Assistant by devuser");
			self.setModal(true);
			self.setResizable(false);
			java.awt.GridBagLayout thisLayout = new java.awt.GridBagLayout();
			self.getContentPane().setBackground(new java.awt.Color(255, 255,
					255));
			// Grid rows hold, in order, the title, the day panel, the table (342 px) and the
			// buttons; only the last row has weight, so any extra height goes to the button row.
			thisLayout.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.1 };
			thisLayout.rowHeights = new int[] { 33, 28, 342, 7 };
			thisLayout.columnWeights = new double[] { 0.1 };
			thisLayout.columnWidths = new int[] { 7 };
			self.getContentPane().setLayout(thisLayout);
			{
				titleLabel = new JLabel();
				self.getContentPane().add(
						titleLabel,
						new java.awt.GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
								java.awt.GridBagConstraints.CENTER,
								java.awt.GridBagConstraints.BOTH,
								new java.awt.Insets(0, 5, 0, 0), 0, 0));
				titleLabel.setText("Modificar Dia Entrenamiento");
			}
			{
				dayPanel = new JPanel();
				java.awt.GridBagLayout dayPanelLayout = new java.awt.GridBagLayout();
				self.getContentPane().add(
						dayPanel,
						new java.awt.GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
								java.awt.GridBagConstraints.CENTER,
								java.awt.GridBagConstraints.BOTH,
								new java.awt.Insets(0, 0, 0, 0), 0, 0));
				dayPanelLayout.columnWidths = new int[] { 63, 154, 116, 7 };
				dayPanelLayout.rowHeights = new int[] { 7 };
				dayPanelLayout.columnWeights = new double[] { 0.0, 0.0, 0.0,
						0.1 };
				dayPanelLayout.rowWeights = new double[] { 0.1 };
				dayPanel.setLayout(dayPanelLayout);
				dayPanel.setBackground(new java.awt.Color(255, 255, 255));
				{
					dayLabel = new JLabel();
					dayPanel.add(dayLabel,
							new java.awt.GridBagConstraints(0, 0, 1, 1, 0.0,
									0.0, java.awt.GridBagConstraints.CENTER,
									java.awt.GridBagConstraints.BOTH,
									new java.awt.Insets(0, 0, 0, 5), 0, 0));
					dayLabel.setText("Dia:");
					dayLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					dateChooser = new JDateChooser();
					dayPanel.add(dateChooser,
							new java.awt.GridBagConstraints(1, 0, 1, 1, 0.0,
									0.0, java.awt.GridBagConstraints.CENTER,
									java.awt.GridBagConstraints.BOTH,
									new java.awt.Insets(0, 0, 0, 0), 0, 0));
				}
				{
					copyCheckBox = new JCheckBox();
					dayPanel.add(copyCheckBox,
							new java.awt.GridBagConstraints(2, 0, 1, 1, 0.0,
									0.0, java.awt.GridBagConstraints.CENTER,
									java.awt.GridBagConstraints.BOTH,
									new java.awt.Insets(0, 0, 0, 0), 0, 0));
					copyCheckBox.setText("Copiar desde el Dia:");
					copyCheckBox
							.addChangeListener(new TrainingChangeListener(this));
				}
				{
					copyDateChooser = new JDateChooser();
					dayPanel.add(copyDateChooser,
							new java.awt.GridBagConstraints(3, 0, 1, 1, 0.0,
									0.0, java.awt.GridBagConstraints.CENTER,
									java.awt.GridBagConstraints.BOTH,
									new java.awt.Insets(0, 0, 0, 0), 0, 0));
				}
			}
			{
				buttonPanel = new JPanel();
				java.awt.GridBagLayout buttonPanelLayout = new java.awt.GridBagLayout();
				self.getContentPane().add(
						buttonPanel,
						new java.awt.GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
								java.awt.GridBagConstraints.CENTER,
								java.awt.GridBagConstraints.BOTH,
								new java.awt.Insets(0, 0, 0, 0), 0, 0));
				// The copy, save and exit buttons sit in columns 0, 2 and 3; column 1 stays empty
				// and only spaces them apart.
				buttonPanelLayout.columnWidths = new int[] { 100, 183, 100, 100 };
				buttonPanelLayout.rowHeights = new int[] { 7 };
				buttonPanelLayout.columnWeights = new double[] { 0.0, 0.0, 0.0,
						0.0 };
				buttonPanelLayout.rowWeights = new double[] { 0.1 };
				buttonPanel.setLayout(buttonPanelLayout);
				{
					copyButton = new JButton();
					buttonPanel.add(copyButton,
							new java.awt.GridBagConstraints(0, 0, 1, 1, 0.0,
									0.0, java.awt.GridBagConstraints.CENTER,
									java.awt.GridBagConstraints.HORIZONTAL,
									new java.awt.Insets(0, 0, 0, 0), 0, 0));
					copyButton.setText("Copiar");
					copyButton
							.addActionListener(new TrainingActionListener(this));
				}
				{
					saveButton = new JButton();
					buttonPanel.add(saveButton,
							new java.awt.GridBagConstraints(2, 0, 1, 1, 0.0,
									0.0, java.awt.GridBagConstraints.CENTER,
									java.awt.GridBagConstraints.HORIZONTAL,
									new java.awt.Insets(0, 0, 0, 0), 0, 0));
					saveButton.setText("Grabar");
					saveButton
							.addActionListener(new SaveActionListener(this));
				}
				{
					exitButton = new JButton();
					buttonPanel.add(exitButton,
							new java.awt.GridBagConstraints(3, 0, 1, 1, 0.0,
									0.0, java.awt.GridBagConstraints.CENTER,
									java.awt.GridBagConstraints.HORIZONTAL,
									new java.awt.Insets(0, 0, 0, 0), 0, 0));
					exitButton.setText("Salir");
					exitButton
							.addActionListener(new ExitActionListener(
									this));
				}
			}
			{
				tableScrollPane = new JScrollPane();
				self.getContentPane().add(
						tableScrollPane,
						new java.awt.GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
								java.awt.GridBagConstraints.CENTER,
								java.awt.GridBagConstraints.BOTH,
								new java.awt.Insets(0, 0, 0, 0), 0, 0));
				tableScrollPane
						.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
				{
					// Placeholder headers with no rows; loadTraining swaps in a model with
					// translated headers.
					String[] columnNames = { "Fecha", "Jugador",
							"Habilidad Entrenada", "Porcentaje", "Gano",
							"en CE:", "ID Equipo", "ID Jugador" };
					Object[][] data = {};
					DefaultTableModel dtm = new DefaultTableModel(data,
							columnNames);
					table = new JTable();
					tableScrollPane.setViewportView(table);
					table.setModel(dtm);
				}
			}
			self.setSize(500, 470);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * In mode "ALTA" every active player of the team is listed with default values for a new day;
	 * any other mode shows only the trainings already stored for that day, with both date controls
	 * locked. The mode must not be null, and the date is expected as yyyy-MM-dd; if it does not
	 * parse, both choosers are cleared while the query still uses the raw string.
	 */
	public final void loadTraining(String mode, String dateToModify) {

		Statement stmt = null;
		ResultSet rset;
		String theQuery;
		java.util.Date parsedDate = null;

		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			parsedDate = dateFormat.parse(dateToModify);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		dateChooser.setDate(parsedDate);
		copyDateChooser.setDate(parsedDate);

		if (mode.equals("ALTA")) {
			dateChooser.setEnabled(true);
			copyDateChooser.setEnabled(false);
			copyCheckBox.setEnabled(true);
			// Defaults for a new day are skill 'NoChange', efficiency 0, ball flag ' ' and field
			// flag '0'; the eight selected columns follow the header order below.
			theQuery = "select '"
					+ dateToModify
					+ "' as dt_entrenamiento, a.ds_jugador, 'NoChange' as cd_habilidad, 0 as vl_eficiencia, ' ' as ic_pelotita, '0' as ic_campo, a.id_equipo, a.id_jugador from MZA.Jugadores a where a.id_equipo = "
					+ MZAMain.teamId + " and a.ic_activo = True order by a.cd_jugador";
		} else {
			dateChooser.setEnabled(false);
			copyDateChooser.setEnabled(false);
			copyCheckBox.setEnabled(false);
			// The join keeps only active players that have a record on that day, so inactive
			// players' stored trainings are not shown.
			theQuery = "select b.dt_entrenamiento, a.ds_jugador, b.cd_habilidad, b.vl_eficiencia, ic_pelotita, b.ic_campo, a.id_equipo, a.id_jugador from MZA.Jugadores a, MZA.Entrenamientos b where b.id_equipo = "
					+ MZAMain.teamId
					+ " and b.dt_entrenamiento = '"
					+ dateToModify
					+ "' and a.id_equipo = b.id_equipo and a.id_jugador = b.id_jugador and a.ic_activo = True order by a.cd_jugador";
		}
		// This removes child components only; the old rows disappear when the new model is set
		// below.
		table.removeAll();
		// The last two headers are untranslated labels for the id columns, which are given the
		// narrowest width.
		String[] columnNames = {
				AssistantUtils.translate(MZAMain.language, "Fecha"),
				AssistantUtils.translate(MZAMain.language, "Jugador"),
				AssistantUtils.translate(MZAMain.language, "Habilidad Entrenada"),
				AssistantUtils.translate(MZAMain.language, "Porcentaje"),
				AssistantUtils.translate(MZAMain.language, "Gano"),
				AssistantUtils.translate(MZAMain.language, "en CE:"), "I1", "I2" };
		final DefaultTableModel dtm = new DefaultTableModel();
		dtm.setColumnIdentifiers(columnNames);
		try {
			int columnCount;
			stmt = MZAMain.connection.createStatement();
			rset = stmt.executeQuery(theQuery);
			ResultSetMetaData metaData = rset.getMetaData();
			columnCount = metaData.getColumnCount();
			// Each result column is copied by position, so the query's column order must match the
			// header order.
			while (rset.next()) {
				Object[] rowCache = new Object[columnCount];
				for (int i = 0; i < columnCount; i++) {
					rowCache[i] = rset.getObject(i + 1);
				}
				dtm.addRow(rowCache);
			}
			dtm.fireTableDataChanged();
			table.setModel(dtm);
			table.updateUI();
			// Turning auto-resize off makes the preferred widths apply as set. setPreferredWidth
			// keeps a width within the column's minimum, so the two id columns shrink to that
			// minimum rather than vanish.
			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			TableColumn tblColCommand = table.getColumnModel().getColumn(0);
			tblColCommand.setPreferredWidth(80);
			tblColCommand = table.getColumnModel().getColumn(1);
			tblColCommand.setPreferredWidth(150);
			tblColCommand = table.getColumnModel().getColumn(2);
			tblColCommand.setPreferredWidth(100);
			tblColCommand = table.getColumnModel().getColumn(3);
			tblColCommand.setPreferredWidth(50);
			tblColCommand = table.getColumnModel().getColumn(4);
			tblColCommand.setPreferredWidth(45);
			tblColCommand = table.getColumnModel().getColumn(5);
			tblColCommand.setPreferredWidth(47);
			tblColCommand = table.getColumnModel().getColumn(6);
			tblColCommand.setPreferredWidth(0);
			tblColCommand = table.getColumnModel().getColumn(7);
			tblColCommand.setPreferredWidth(0);
			table.repaint();
			// Builds the skill choices from entries 1 to 14 of MZAMain.skillNames, skipping entry
			// 0; for example, i = 0 reads skillNames[1][0]. The array needs at least 15 entries.
			String[] data = new String[14];
			for (int i = 0; i <= 13; i++) {
				data[i] = MZAMain.skillNames[i + 1][0];
			}
			TableColumn tableColumn = table.getColumnModel().getColumn(2);
			tableColumn.setCellEditor(new ComboCellEditor(data));
			tableColumn = table.getColumnModel().getColumn(4);
			// Columns 4 and 5 are drawn as check boxes; their cells may hold the stored strings
			// ('X'/' ' and '1'/'0') or booleans after editing, and saving accepts both forms.
			tableColumn.setCellEditor(new ComboCellEditor());
			tableColumn.setCellRenderer(new CheckBoxCellRenderer());
			tableColumn = table.getColumnModel().getColumn(5);
			tableColumn.setCellEditor(new ComboCellEditor());
			tableColumn.setCellRenderer(new CheckBoxCellRenderer());
		} catch (SQLException e) {
			e.printStackTrace();
		} finally { AssistantUtils.closeStatement(stmt); }
		// translate components
		AssistantUtils.translateComponents(this);
	}

	// the source date chooser is only editable while copying is selected
	static void copyCheckBoxStateChanged(MZATraining training, ChangeEvent event) {
		if (training.copyCheckBox.isSelected()) {
			training.copyDateChooser.setEnabled(true);
			return;
		}
		training.copyDateChooser.setEnabled(false);
	}

	// fills the table with the trainings of the source day, dated with the
	// target day; active players without a training there get 'NoChange'
	static void copyButtonActionPerformed(MZATraining training, ActionEvent event) {
		// Nothing happens unless the copy check box is selected. For example, if players A, B and
		// C are active and only A and C trained on the source day, A and C keep their source
		// skill, efficiency and field flag, B gets 'NoChange', all three rows carry the target
		// day, and the ball flag is reset to ' ' for every row.
		if (training.copyCheckBox.isSelected()) {
			Statement stmt = null;
			ResultSet rset;
			String fromDate = AssistantUtils.formatDate(training.copyDateChooser.getDate());
			String toDate = AssistantUtils.formatDate(training.dateChooser.getDate());
			String theQuery = "select a.dt_entrenamiento, a.ds_jugador, a.cd_habilidad, a.vl_eficiencia, a.ic_pelotita, a.ic_campo, a.id_equipo, a.id_jugador from ("
					+ "select '"
					+ toDate
					+ "' as dt_entrenamiento, a.ds_jugador, b.cd_habilidad, b.vl_eficiencia, ' ' as ic_pelotita, b.ic_campo, a.id_equipo, a.id_jugador, a.cd_jugador from MZA.Jugadores a, MZA.Entrenamientos b where b.id_equipo = "
					+ MZAMain.teamId
					+ " and b.dt_entrenamiento = '"
					+ fromDate
					+ "' and a.id_equipo = b.id_equipo and a.id_jugador = b.id_jugador and a.ic_activo = True";
			// The two branches cannot overlap, because the second excludes every player found on
			// the source day.
			theQuery = theQuery + " union ";
			theQuery = theQuery
					+ "select '"
					+ toDate
					+ "' as dt_entrenamiento, a.ds_jugador, 'NoChange' as cd_habilidad, 0 as vl_eficiencia, ' ' as ic_pelotita, '0' as ic_campo, a.id_equipo, a.id_jugador, a.cd_jugador from MZA.Jugadores a where a.id_equipo = "
					+ MZAMain.teamId + " and a.ic_activo = True ";
			theQuery = theQuery
					+ " and a.id_jugador not in (select a.id_jugador from MZA.Jugadores a, MZA.Entrenamientos b where b.id_equipo = "
					+ MZAMain.teamId
					+ " and b.dt_entrenamiento = '"
					+ fromDate
					+ "' and a.id_equipo = b.id_equipo and a.id_jugador = b.id_jugador and a.ic_activo = True)";
			// The outer select drops cd_jugador after using it for ordering, leaving the same
			// eight columns that loadTraining produces.
			theQuery = theQuery + " ) a order by a.cd_jugador";
			// The rebuild below matches loadTraining step for step, so the table gets the same
			// headers, widths and editors whichever way it was filled.
			training.table.removeAll();
			String[] columnNames = {
					AssistantUtils.translate(MZAMain.language, "Fecha"),
					AssistantUtils.translate(MZAMain.language, "Jugador"),
					AssistantUtils.translate(MZAMain.language, "Habilidad Entrenada"),
					AssistantUtils.translate(MZAMain.language, "Porcentaje"),
					AssistantUtils.translate(MZAMain.language, "Gano"),
					AssistantUtils.translate(MZAMain.language, "en CE:"), "I1", "I2" };
			final DefaultTableModel dtm = new DefaultTableModel();
			dtm.setColumnIdentifiers(columnNames);
			try {
				int columnCount;
				stmt = MZAMain.connection.createStatement();
				rset = stmt.executeQuery(theQuery);
				ResultSetMetaData metaData = rset.getMetaData();
				columnCount = metaData.getColumnCount();
				while (rset.next()) {
					Object[] rowCache = new Object[columnCount];
					for (int i = 0; i < columnCount; i++) {
						rowCache[i] = rset.getObject(i + 1);
					}
					dtm.addRow(rowCache);
				}
				dtm.fireTableDataChanged();
				training.table.setModel(dtm);
				training.table.updateUI();
				training.table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				TableColumn tblColCommand = training.table.getColumnModel().getColumn(0);
				tblColCommand.setPreferredWidth(80);
				tblColCommand = training.table.getColumnModel().getColumn(1);
				tblColCommand.setPreferredWidth(150);
				tblColCommand = training.table.getColumnModel().getColumn(2);
				tblColCommand.setPreferredWidth(100);
				tblColCommand = training.table.getColumnModel().getColumn(3);
				tblColCommand.setPreferredWidth(50);
				tblColCommand = training.table.getColumnModel().getColumn(4);
				tblColCommand.setPreferredWidth(45);
				tblColCommand = training.table.getColumnModel().getColumn(5);
				tblColCommand.setPreferredWidth(47);
				tblColCommand = training.table.getColumnModel().getColumn(6);
				tblColCommand.setPreferredWidth(0);
				tblColCommand = training.table.getColumnModel().getColumn(7);
				tblColCommand.setPreferredWidth(0);
				training.table.repaint();
				String[] data = new String[14];
				for (int i = 0; i <= 13; i++) {
					data[i] = MZAMain.skillNames[i + 1][0];
				}
				TableColumn tableColumn = training.table.getColumnModel().getColumn(2);
				tableColumn.setCellEditor(new ComboCellEditor(data));
				tableColumn = training.table.getColumnModel().getColumn(4);
				tableColumn.setCellEditor(new ComboCellEditor());
				tableColumn.setCellRenderer(new CheckBoxCellRenderer());
				tableColumn = training.table.getColumnModel().getColumn(5);
				tableColumn.setCellEditor(new ComboCellEditor());
				tableColumn.setCellRenderer(new CheckBoxCellRenderer());
			} catch (SQLException e) {
				e.printStackTrace();
			} finally { AssistantUtils.closeStatement(stmt); }
		}
	}

	// updates each row's training if it already exists, inserts it otherwise
	static void saveButtonActionPerformed(MZATraining training, ActionEvent event) {
		// Ends any edit in progress so the value being typed reaches the model before rows are
		// read; without this, the last edited cell would be saved with its old value.
		if (training.table.isEditing()) training.table.getCellEditor().stopCellEditing();
		TableModel model = training.table.getModel();
		int rowCount = model.getRowCount();
		boolean exists = false;
		int failedRows = 0;
		for (int row = 0; row < rowCount; row++) {
			String trainingDate = AssistantUtils.formatDate(training.dateChooser.getDate());
			model.getValueAt(row, 1);
			// The count decides, row by row, between update and insert, keyed on team, the player
			// id in column 7 and the target date.
			String countQuery = "select count(*) as contador from MZA.Entrenamientos where id_equipo = ?"
					+ " and id_jugador = ?"
					+ " and dt_entrenamiento = ?";
			try (PreparedStatement stmt = MZAMain.connection.prepareStatement(countQuery)) {
				stmt.setObject(1, MZAMain.teamId);
				stmt.setObject(2, model.getValueAt(row, 7));
				stmt.setString(3, trainingDate);
				ResultSet rset = stmt.executeQuery();
				// count(*) always returns exactly one row, so the result is read without checking
				// next().
				rset.next();
				if (rset.getLong(1) > 0L) {
					exists = true;
				} else {
					exists = false;
				}
				rset.close();
			} catch (Exception e) {
				e.printStackTrace();
				failedRows++;
				continue;
			}
			String theQuery;
			if (exists) {
				theQuery = "update MZA.Entrenamientos set cd_habilidad = ?"
						+ ", vl_eficiencia = ?";
				// A value of "X" or a Boolean true (which String.valueOf turns into "true") stores
				// 'X'; anything else, including null as "null", stores ' '. Column 5 works the
				// same way with "1" giving '1' and everything else '0'.
				if (!String.valueOf(model.getValueAt(row, 4)).equals("X")
						&& !String.valueOf(model.getValueAt(row, 4)).toLowerCase().equals("true")) {
					theQuery = theQuery + ", ic_pelotita = ' '";
				} else {
					theQuery = theQuery + ", ic_pelotita = 'X'";
				}
				if (!String.valueOf(model.getValueAt(row, 5)).equals("1")
						&& !String.valueOf(model.getValueAt(row, 5)).toLowerCase().equals("true")) {
					theQuery = theQuery + ", ic_campo = '0'";
				} else {
					theQuery = theQuery + ", ic_campo = '1'";
				}
				theQuery = theQuery + "  where id_equipo = ?"
						+ " and id_jugador = ?"
						+ " and dt_entrenamiento = ?";
			} else {
				// The two flags are written as literals and vl_orden is always 0, so the insert
				// has only five placeholders.
				theQuery = "insert into MZA.Entrenamientos (id_equipo, id_jugador, dt_entrenamiento, cd_habilidad, vl_eficiencia, ic_pelotita, ic_campo, vl_orden) values ("
						+ "?,";
				theQuery = theQuery + "?,";
				theQuery = theQuery + "?,";
				theQuery = theQuery + "?,";
				theQuery = theQuery + "?,";
				if (!String.valueOf(model.getValueAt(row, 4)).equals("X")
						&& !String.valueOf(model.getValueAt(row, 4)).toLowerCase().equals("true")) {
					theQuery = theQuery + "' ',";
				} else {
					theQuery = theQuery + "'X',";
				}
				if (!String.valueOf(model.getValueAt(row, 5)).equals("1")
						&& !String.valueOf(model.getValueAt(row, 5)).toLowerCase().equals("true")) {
					theQuery = theQuery + "'0',";
				} else {
					theQuery = theQuery + "'1',";
				}
				theQuery = theQuery + "0)";
			}
			try (PreparedStatement stmt = MZAMain.connection.prepareStatement(theQuery)) {
				String skill = model.getValueAt(row, 2).toString();
				// Efficiency is parsed from the cell's text after trimming, so "12.5 " becomes
				// 12.5; text that is not a number throws NumberFormatException, which is counted
				// as a failed row.
				BigDecimal efficiency = new BigDecimal(model.getValueAt(row, 3).toString().trim());
				Object playerId = model.getValueAt(row, 7);
				// Placeholder order differs between the two statements: the update binds skill and
				// efficiency before the keys, while the insert binds the keys first.
				if (exists) {
					stmt.setString(1, skill);
					stmt.setBigDecimal(2, efficiency);
					stmt.setObject(3, MZAMain.teamId);
					stmt.setObject(4, playerId);
					stmt.setString(5, trainingDate);
				} else {
					stmt.setObject(1, MZAMain.teamId);
					stmt.setObject(2, playerId);
					stmt.setString(3, trainingDate);
					stmt.setString(4, skill);
					stmt.setBigDecimal(5, efficiency);
				}
				// Each row runs as its own statement, so rows before a failure remain written
				// under the connection's commit setting.
				stmt.execute();
			} catch (SQLException e) {
				System.out.println("Error ejecutando el query Entrenamiento "
						+ e.getMessage() + " SQL: " + theQuery);
				failedRows++;
			} catch (NumberFormatException e) {
				System.out.println("Error ejecutando el query Entrenamiento "
						+ e.getMessage() + " SQL: " + theQuery);
				failedRows++;
			}
		}
		// One message is shown after the loop, however many rows failed, and the dialog stays
		// open.
		if (failedRows > 0)
			JOptionPane.showMessageDialog(training, AssistantUtils.translate(MZAMain.language, "Error grabando datos."), "Error", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Closes without saving; unsaved edits in the table are discarded.
	 */
	static void exitButtonActionPerformed(MZATraining training, ActionEvent event) {
		training.dispose();
	}

}
