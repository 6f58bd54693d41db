/*
 * Provides a modal, non-resizable 550x300 dialog with a title label, a read-only scrollable text
 * pane and a close button. The dialog starts empty, and callers fill it through showText.
 */
package alvevio;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

public class MZAText extends JDialog {

	private JScrollPane textScroll;
	private JLabel titleLabel;
	private JTextPane textPane;
	private JButton closeButton;

	/**
	* Launches this JDialog on the Swing event thread.
	*/
	public static void main(String[] args) {
		// MZAMain.openProgram runs first, and only then is the launcher queued on the event
		// thread.
		MZAMain.openProgram();
		SwingUtilities.invokeLater(new TextLauncher());
	}
	
	public MZAText(JFrame frame) {
		super(frame);
		try {
			this.setPreferredSize(new java.awt.Dimension(550, 300));
			this.setMaximumSize(new java.awt.Dimension(550, 300));
			this.setMinimumSize(new java.awt.Dimension(550, 300));
			// Being modal, the dialog blocks input to its owner while shown.
			this.setModal(true);
			GridBagLayout thisLayout = new GridBagLayout();
			this.setResizable(false);
			thisLayout.rowWeights = new double[] {0.0, 0.0, 0.1};
			// The rows are 24 for the title, 212 for the text and 7 for the button. Only the
			// button row has weight, so it absorbs any extra height.
			thisLayout.rowHeights = new int[] {24, 212, 7};
			thisLayout.columnWeights = new double[] {0.1};
			thisLayout.columnWidths = new int[] {7};
			getContentPane().setLayout(thisLayout);
			this.setTitle("MZ Assistant by jdoe");
			{
				textScroll = new JScrollPane();
				getContentPane().add(textScroll, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				{
					textPane = new JTextPane();
					textScroll.setViewportView(textPane);
					// Users can read and select the text but not change it.
					textPane.setEditable(false);
				}
			}
			{
				titleLabel = new JLabel();
				getContentPane().add(titleLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
			}
			{
				closeButton = new JButton();
				getContentPane().add(closeButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
				closeButton.setText("Cerrar");
				closeButton.addActionListener(new CloseTextListener(this));
			}
			this.setSize(550, 300);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
/**
 * Modifies the content of the text frame.
 * @param title text shown above the content
 * @param text content shown in the text pane
 */
	public final void showText(String title, String text){
		// Both values replace the current content rather than append to it, so the same dialog can
		// be refilled.
		this.titleLabel.setText(title);
		this.textPane.setText(text);
	}

	/**
	 * The close button's listener calls this handler to dispose the dialog.
	 */
	void closeButtonActionPerformed(ActionEvent evt) {
		dispose();
	}
}
