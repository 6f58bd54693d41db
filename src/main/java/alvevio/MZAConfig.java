/*
 * Builds a configuration dialog that collects a team ID, user name, security code, interface
 * language and a save-login choice in a six-row, three-column grid. The combo box and button
 * listeners are each given the dialog itself, and the static handlers below reach its fields
 * through that argument. A language change updates MZAMain.language, writes the code to
 * MZA.Parametros and retranslates the dialog. Saving validates the fields, inserts or updates the
 * team's row in MZA.Equipos, and only after a successful write copies the values into MZAMain's
 * static fields and closes the dialog. All database work goes through the shared
 * MZAMain.connection.
 */
package alvevio;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class  MZAConfig extends JDialog {

	private JLabel equipoIdLabel;
	private JLabel userLabel;
	private JLabel securityCodeLabel;
        JComboBox languageComboBox;
        private JButton exitButton;
	private JButton saveButton;
	JCheckBox saveLoginCheckBox;
        /**
         * Static, so it is shared by every MZAConfig instance: each constructor run replaces it,
         * and the save handler reads it directly rather than through its config argument.
         */
        static  JPasswordField passwordField;
	JTextField userField;
	JTextField equipoIdField;
        private JLabel languageLabel;

    /**
     * MZAMain.openProgram runs on the calling thread first; only then is ConfigStarter queued on
     * the Swing event thread, where component work belongs.
     */
    public static void main(String[] args) {
        MZAMain.openProgram();
        SwingUtilities.invokeLater(new ConfigStarter());
    }

	public MZAConfig(JFrame frame) {
            super(frame);
            try {

            GridBagLayout thisLayout = new GridBagLayout();
                    this.setTitle("MZ Assistant by jdoe - Configuration");
            // The six rows have equal weights, so any extra height is split evenly among them.
            // Only the third column has a nonzero weight, so it takes all extra width, while the
            // first two columns keep at least 173 and 195 pixels.
            thisLayout.rowWeights = new double[] {0.1, 0.1, 0.1, 0.1, 0.1, 0.1};
            thisLayout.rowHeights = new int[] {7, 7, 7, 7, 7, 7};
            thisLayout.columnWeights = new double[] {0.0, 0.0, 0.1};
            thisLayout.columnWidths = new int[] {173, 195, 7};
            getContentPane().setLayout(thisLayout);
            {
                    equipoIdLabel = new JLabel();
                    // Labels fill column 0 in rows 0 to 3, and the 5-pixel right inset keeps them
                    // apart from the inputs in column 1 of the same rows.
                    getContentPane().add(equipoIdLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
                    equipoIdLabel.setText("EquipoID");
                    equipoIdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            {
                    userLabel = new JLabel();
                    getContentPane().add(userLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
                    userLabel.setText("Usuario");
                    userLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            {
                    securityCodeLabel = new JLabel();
                    getContentPane().add(securityCodeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
                    securityCodeLabel.setText("Codigo Seguridad MZ Tool");
                    securityCodeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            {

                languageLabel = new JLabel();
                getContentPane().add(languageLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
                languageLabel.setText("Lenguaje:");
                languageLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                languageLabel.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
                languageLabel.setPreferredSize(new java.awt.Dimension(100, 14));
                languageLabel.setLayout(null);
                languageLabel.setSize(100, 14);


                
            }
            {
                // The model starts empty; the language entries are added after every component is
                // in place.
                ComboBoxModel languageComboBoxModel = 
                        new DefaultComboBoxModel();
                        languageComboBox = new JComboBox();
                        getContentPane().add(languageComboBox, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        languageComboBox.setModel(languageComboBoxModel);
                        languageComboBox.setName("cboLenguaje");
               languageComboBox.addActionListener(new LanguageSelectionListener(this));
            }
            {
                    equipoIdField = new JTextField();
                    getContentPane().add(equipoIdField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                    userField = new JTextField();
                    getContentPane().add(userField, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                    passwordField = new JPasswordField();
                    getContentPane().add(passwordField, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                    saveLoginCheckBox = new JCheckBox();
                    getContentPane().add(saveLoginCheckBox, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                    saveLoginCheckBox.setText("Grabar Datos Login");
                    saveLoginCheckBox.setBackground(new java.awt.Color(255,255,255));
                    saveLoginCheckBox.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
                    // Starts checked, so by default a save also stores the password value.
                    saveLoginCheckBox.setSelected(true);
            }
            {
                    saveButton = new JButton();
                    // Both buttons are anchored EAST with no fill, so they keep their preferred
                    // size and sit at the right edge of their row-5 cells.
                    getContentPane().add(saveButton, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

                    saveButton.setText("Grabar");
                    saveButton.addActionListener(new SaveConfigListener(this));
            }
            {
                    exitButton = new JButton();
                    getContentPane().add(exitButton, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    exitButton.setText("Salir");
                    exitButton.addActionListener(new ExitListener(this));
            }

                      // adding the first item selects it, which switches the language: keep the stored one
                      String storedLanguage = MZAMain.language;
                      languageComboBox.removeAllItems();
                    languageComboBox.addItem("SPA - Español");
                    languageComboBox.addItem("ENG - English");
                    languageComboBox.addItem("POR - Portugues");
                    languageComboBox.addItem("TUR - Turkish");
                    languageComboBox.addItem("ROM - Romanian");
                    languageComboBox.addItem("POL - Polish");
                    languageComboBox.addItem("ITA - Italian");
                    languageComboBox.addItem("CHN - Chinese");
                        languageComboBox.addItem("DUT - Dutch");
                        languageComboBox.addItem("GER - German");
                        
                        languageComboBox.addItem("CZE - Czech");
                        languageComboBox.addItem("BUL - Bulgary");
                        languageComboBox.addItem("FRE - French");
                        languageComboBox.addItem("SWE - Swedish");
                        languageComboBox.addItem("UNK - Unknown");

                    AssistantUtils.createTranslationTable();
                    AssistantUtils.importMessages(MZAMain.language);
                    
                    // Selects the entry whose label begins with the stored three-letter code; for
                    // example, "ENG" picks "ENG - English" at index 1. If no label matches, the
                    // selection made while adding items stays in place.
                    for (int index = 0; index < languageComboBox.getItemCount(); index++) {
                        if (languageComboBox.getItemAt(index).toString().startsWith(storedLanguage)) languageComboBox.setSelectedIndex(index);
                    }
                    languageComboBox.repaint();

		    // Sizes the dialog to the preferred sizes of the grid's components.
		    this.pack();
		} catch (Exception e) {
		    // Any exception raised while building is only printed, and the constructor still
		    // returns normally, so the dialog shows whatever components were added before the
		    // exception.
		    e.printStackTrace();
		}
	}

	// Switches the interface language and stores the choice in the parameters table.
	static void languageComboBoxActionPerformed(MZAConfig config, ActionEvent event) {
		// Takes the code from the first three characters of the label, so "POR - Portugues" gives
		// "POR". Every label therefore needs at least three characters.
		String selectedLanguage = config.languageComboBox.getSelectedItem().toString().substring(0, 3);
		// If the selected code already matches the current language, nothing is translated or
		// written, so reselecting the current language does no database work.
		if (!MZAMain.language.equals(selectedLanguage)) {
			// The reverse pass runs while the old language is still set, and translateComponents
			// runs only after the new language's messages are imported. Swapping these steps would
			// apply the wrong language's messages.
			AssistantUtils.reverseTranslateComponents(config);
			MZAMain.language = selectedLanguage;
			// The only filter is cd_parametro = 'LENGUAJE', so every row with that code is
			// updated. If no such row exists, nothing is stored and no error is raised.
			String sql = "update MZA.Parametros" + " set ds_parametro = '" + MZAMain.language + "'";
			sql = sql + " where cd_parametro = 'LENGUAJE'";
			try (Statement statement = MZAMain.connection.createStatement()) {
				statement.execute(sql);
			} catch (SQLException e) {
				// A failed write is only printed. The in-memory language and the dialog text still
				// switch, so the stored value can differ from the one in use.
				System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sql);
			}
			AssistantUtils.importMessages(MZAMain.language);
			AssistantUtils.translateComponents(config);
		}
	}

	// Validates the form, stores the team login data and closes the dialog.
	static void saveButtonActionPerformed(MZAConfig config, ActionEvent event) {
		// Checks run in field order, and the first blank field shows its message and returns.
		// Trimming makes a whitespace-only entry count as blank.
		if (config.equipoIdField.getText().trim().equals("")) {
			JOptionPane.showOptionDialog(config, AssistantUtils.translate(MZAMain.language, "Debe colocar el ID de equipo"),
					"MZ Assistant by jdoe", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, null, "Ok");
			return;
		}
		if (config.userField.getText().trim().equals("")) {
			JOptionPane.showOptionDialog(config, AssistantUtils.translate(MZAMain.language, "Debe colocar el usuario"),
					"MZ Assistant by jdoe", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, null, "Ok");
			return;
		}
		if (passwordField.getText().trim().equals("")) {
			JOptionPane.showOptionDialog(config, AssistantUtils.translate(MZAMain.language, "Debe colocar el Codigo de Seguridad MZTool"),
					"MZ Assistant by jdoe", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, null, "Ok");
			return;
		}
		String equipoId = config.equipoIdField.getText().trim();
		// A count query always returns exactly one row, so the single set.next() call lands on it.
		// The count then chooses between an update and an insert.
		String sql = "select count(*) as contador from MZA.Equipos where id_equipo = ?";
		try (PreparedStatement countStatement = MZAMain.connection.prepareStatement(sql)) {
			// Encryption happens before any statement runs, so a failure there goes straight to
			// the outer catch and nothing is written.
			String encryptedPassword = new TripleDES().encrypt(passwordField.getText().trim());
			countStatement.setString(1, equipoId);
			ResultSet set = countStatement.executeQuery();
			set.next();
			String[] parameters;
			if (set.getLong(1) > 0L) {
				// For an existing team, a checked box rewrites the user name and the stored
				// password. id_equipo is set to the value it already has.
				if (config.saveLoginCheckBox.isSelected()) {
					sql = "update MZA.Equipos set id_equipo = ?, cd_usuario = ?, ds_password = ? where id_equipo = ?";
					parameters = new String[] {equipoId, config.userField.getText().trim(), encryptedPassword, equipoId};
				} else {
					// With the box unchecked, only the user name changes and any password already
					// stored stays as it was.
					sql = "update MZA.Equipos set cd_usuario = ? where id_equipo = ?";
					parameters = new String[] {config.userField.getText().trim(), equipoId};
				}
			} else {
				sql = "insert into MZA.Equipos (id_equipo, cd_usuario, ds_password) values (?, ?, ?)";
				if (config.saveLoginCheckBox.isSelected()) {
					parameters = new String[] {equipoId, config.userField.getText(), encryptedPassword};
				} else {
					// A new team saved without login data gets a single space as its password
					// value.
					parameters = new String[] {equipoId, config.userField.getText(), " "};
				}
			}
			try (PreparedStatement statement = MZAMain.connection.prepareStatement(sql)) {
				// Placeholders are 1-based, so array element 0 goes to parameter 1. For example,
				// the four-element update array binds parameters 1 to 4 in order.
				for (int index = 0; index < parameters.length; index++) {
					statement.setString(index + 1, parameters[index]);
				}
				statement.execute();
			} catch (SQLException e) {
				System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sql);
				// Rethrowing sends the failure to the outer catch, which shows the error, skips
				// the MZAMain updates and leaves the dialog open.
				throw e;
			}
			set.close();
			// The MZAMain fields change only after the write succeeds, so a failed save leaves the
			// program state as it was.
			MZAMain.equipoId = config.equipoIdField.getText().trim();
			MZAMain.userName = config.userField.getText().trim();
			// securityCode gets the trimmed field text, not the encrypted value written to the
			// table.
			MZAMain.securityCode = passwordField.getText().trim();
			MZAMain.saveLoginData = config.saveLoginCheckBox.isSelected();
			config.dispose();
		} catch (Exception e) {
			// Any failure, whether from SQL or encryption, is printed and then shown to the user.
			// The dialog stays open so the user can correct the fields and save again.
			e.printStackTrace();
			System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sql);
			JOptionPane.showMessageDialog(config, AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage(),
					"Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Closes the dialog without validating or storing anything. Language changes were already
	 * written when they were selected.
	 */
	static void exitButtonActionPerformed(MZAConfig config, ActionEvent event) {
		config.dispose();
	}

}
