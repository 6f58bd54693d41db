/*
 * Shows a fixed 760x500 dialog with log file names on the left and the lines of the chosen file on
 * the right. The constructor builds the widgets in initGUI, then refreshLogList fills the file
 * list from the Logs folder and selects the first entry. Selection and exit events go through
 * listener objects that are given this dialog. The static handlers below take the dialog as a
 * parameter and work on its package-visible lists, so they have no state of their own.
 */
package alvevio;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collections;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

import app.ui.helpers.AnchorLayout;

/**
 * Dialog that lists the files in the Logs folder under MZAMain.homeDir and shows the lines of the
 * selected file.
 */
public class MZALogs extends JDialog {

	private JPanel buttonPanel;
	private JPanel mainPanel;
	private JLabel titleLabel;
	private JButton exitButton;
	/**
	 * Package-visible so the static fileListValueChanged can read the selection through the dialog
	 * it is given.
	 */
	JList fileList;
	private JScrollPane fileScrollPane;
	/**
	 * Each open MZALogs dialog has its own list; the static fileListValueChanged reaches it through
	 * the dialog it is given.
	 */
	JList lineList;
	private JScrollPane lineScrollPane;
	
	public static void main(String[] args) {
		// MZAMain.openProgram runs first, so homeDir and the other static settings are presumably
		// ready before StartupTask is queued on the Swing event thread.
		MZAMain.openProgram();
		SwingUtilities.invokeLater(new StartupTask());
	}

	public MZALogs(JFrame parent) {
		super(parent);
		// initGUI must run before refreshLogList, which dereferences fileList and would throw a
		// NullPointerException on a null list.
		initGUI();
		refreshLogList();
	}
	
	private void initGUI() {
		try {
			GridBagLayout thisLayout = new GridBagLayout();
			thisLayout.columnWidths = new int[] {7};
			thisLayout.columnWeights = new double[] {0.1};
			thisLayout.rowWeights = new double[] {0.0, 0.0, 0.1};
			// Three content rows: title (29 px), the two lists (407 px), and the button row, which
			// alone has a weight and takes any spare height.
			thisLayout.rowHeights = new int[] {29, 407, 7};
			getContentPane().setLayout(thisLayout);
			this.setPreferredSize(new java.awt.Dimension(760, 500));
			this.setMaximumSize(new java.awt.Dimension(760, 500));
			this.setMinimumSize(new java.awt.Dimension(760, 500));
			this.setLocationByPlatform(true);
			// The size is fixed at 760x500 through preferred, minimum and maximum size, and
			// resizing is turned off, so the pixel column and row sizes above stay valid.
			this.setResizable(false);
			{
				buttonPanel = new JPanel();
				GridBagLayout buttonPanelLayout = new GridBagLayout();
				buttonPanelLayout.columnWidths = new int[] {7, 7, 333, 7};
				buttonPanelLayout.rowHeights = new int[] {-14};
				buttonPanelLayout.columnWeights = new double[] {0.1, 0.1, 0.0, 0.1};
				buttonPanelLayout.rowWeights = new double[] {0.0};
				getContentPane().add(buttonPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				buttonPanel.setLayout(buttonPanelLayout);
				{
					exitButton = new JButton();
					buttonPanel.add(exitButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					exitButton.setText("Salir");
					exitButton.addActionListener(new ExitAction(this));
				}
			}
			{
				mainPanel = new JPanel();
				GridBagLayout mainPanelLayout = new GridBagLayout();
				mainPanelLayout.columnWidths = new int[] {165, 7};
				mainPanelLayout.rowHeights = new int[] {7};
				mainPanelLayout.columnWeights = new double[] {0.0, 0.1};
				mainPanelLayout.rowWeights = new double[] {0.1};
				getContentPane().add(mainPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				mainPanel.setLayout(mainPanelLayout);
				{
					lineScrollPane = new JScrollPane();
					mainPanel.add(lineScrollPane, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					{
						// The placeholder items are replaced by setListData once the dialog reads
						// the log files.
						ComboBoxModel lineListModel = 
			                new DefaultComboBoxModel(
			                        new String[] { "Item One", "Item Two" });
						lineList = new JList();
						lineScrollPane.setViewportView(lineList);
						lineList.setModel(lineListModel);
						lineList.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
						lineList.setForeground(new java.awt.Color(0,0,255));
						lineList.setLayout(null);
					}
				}
				{
					fileScrollPane = new JScrollPane();
					mainPanel.add(fileScrollPane, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					fileScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
					fileScrollPane.setPreferredSize(new Dimension(165, 431));
					fileScrollPane.setSize(165, 431);
					{
						ComboBoxModel fileListModel = 
			                new DefaultComboBoxModel(
			                        new String[] { "Item One", "Item Two" });
						fileList = new JList();
						AnchorLayout fileListLayout = new AnchorLayout();
						fileScrollPane.setViewportView(fileList);
						fileList.setModel(fileListModel);
						// The listener is not registered yet, so this selection of a placeholder
						// does not try to read a file.
						fileList.setSelectedIndex(0);
						fileList.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
						fileList.setLayout(null);
						fileList.addListSelectionListener(new LogsSelectionListener(this));
					}
				}
			}
			{
				titleLabel = new JLabel();
				getContentPane().add(titleLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
				titleLabel.setText("Log Conexiones");
			}
			this.setSize(760, 500);
			// If any step above throws, the exception is only printed, and the dialog stays partly
			// built.
			lineList.setCellRenderer(new LineCellRenderer());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void refreshLogList() {
		// These translated texts are stored in MZAMain static fields and are rebuilt from
		// MZAMain.language on every refresh.
		MZAMain.messageNoLongerInTeam = AssistantUtils.translate(MZAMain.language,"no es mas jugador del equipo.");
		MZAMain.messageNewPlayer = AssistantUtils.translate(MZAMain.language,"nuevo jugador del equipo.");
		MZAMain.messageGainedBall = AssistantUtils.translate(MZAMain.language," gano un balon en la habilidad ");
		MZAMain.messageNotAllTrained = AssistantUtils.translate(MZAMain.language,"No todos los jugadores han entrenado. No se incorporaran los entrenamiento del dia");
		MZAMain.messageNoProgress = AssistantUtils.translate(MZAMain.language," No progreso en el entrenamiento.");
		
		fileList.removeAll();
		java.util.Vector list = new java.util.Vector();
		File dir = new File(MZAMain.homeDir + MZAMain.separator + "Logs");
		// list returns null when the folder is missing or is not a directory; the null check then
		// leaves the list empty.
		String[] filesLogs = dir.list();

		if (filesLogs != null) {
			for (int i = 0; i < filesLogs.length; i++) {
				list.add(filesLogs[i]);
			}
		}
		// newest log files first
		Collections.sort(list, Collections.reverseOrder());
		Object[] array = new Object[list.size()];
		list.copyInto(array);
		fileList.removeAll();
		fileList.setListData(array);
		fileList.repaint();
		// Selecting index 0 changes the selection, which fires the listener registered in initGUI;
		// an empty folder leaves nothing selected.
		if (fileList.getModel().getSize() > 0) fileList.setSelectedIndex(0);
		// This runs after all texts are set, so the title and button labels are translated as
		// well.
		AssistantUtils.translateComponents(this);
	}

	static void exitButtonActionPerformed(MZALogs logs, ActionEvent evt) {
		logs.dispose();
	}

	static void fileListValueChanged(MZALogs logs, ListSelectionEvent evt) {
		logs.lineList.removeAll();
		int lineCount = 0;
		Vector lines = new Vector();
		// A negative max index means nothing is selected; lineList then keeps its current data.
		if (logs.fileList.getMaxSelectionIndex() >= 0) {
			File file = new File(MZAMain.homeDir + MZAMain.separator + "Logs" + MZAMain.separator
					+ logs.fileList.getSelectedValue().toString().trim());
			// A missing file still falls through with lineCount 0, so the line list is set to an
			// empty array.
			if (file.exists()) {
				try {
					BufferedReader reader = new BufferedReader(new FileReader(file));
					try {
						String line;
						while ((line = reader.readLine()) != null) {
							lineCount++;
							// Every stored line has the platform line separator appended to it.
							// For example, a two-line file gives two entries that each end with
							// that separator.
							lines.add(line + System.getProperty("line.separator"));
						}
					} finally {
						reader.close();
					}
				} catch (IOException e) {
					// On a read error, the lines read before it are still shown; lineCount and the
					// vector size stay equal, so copyInto fills the array exactly.
					e.printStackTrace();
				}
			}
			Object[] array = new Object[lineCount];
			lines.copyInto(array);
			logs.lineList.removeAll();
			logs.lineList.setListData(array);
			logs.lineList.repaint();
		}
	}

}
