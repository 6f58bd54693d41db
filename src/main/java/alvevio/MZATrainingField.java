/*
 * Shows a fixed-size dialog with a football-field picture in a scroll pane, a title row, two
 * field-type buttons and an exit button. Each button is wired to its own listener object that
 * receives the dialog. drawTraining reads the team's stored training positions for one field type
 * through the shared MZAMain.connection and MZAMain.teamId. It paints a shirt or coach icon at
 * each position on a copy of the practice-field image and puts that copy in imageLabel. After the
 * layout is built, the dialog is passed to AssistantUtils.translateComponents.
 */
package alvevio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class MZATrainingField extends JDialog {

	private JPanel mainPanel;
	private JPanel buttonPanel;
	private JLabel titleLabel;
	private JButton exitButton;
	private JPanel bottomPanel;
	private JButton juvenilesButton;
	private JButton mayoresButton;
	/**
	 * Package-visible label inside the scroll pane; it starts with FieldA.JPG and drawTraining
	 * replaces its icon with the painted field.
	 */
	JLabel imageLabel ;
	

	/**
	 * Builds the dialog on the Swing event thread through a launcher object rather than from the
	 * main thread.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new MZATrainingFieldLauncher());
	}

	 /**
	  * Builds a single-column grid: row 0 is the title, row 1 the two field-type buttons, row 2
	  * the scrolling image and row 3 the exit button. If any step throws, the catch prints the
	  * trace and the remaining steps are skipped, but translation still runs.
	  */
	 public MZATrainingField(final JFrame parent)
	  {
	    super(parent);
	    try {
	      this.setPreferredSize(new Dimension(280, 470));
	      this.setMaximumSize(new Dimension(280, 510));
	      this.setMinimumSize(new Dimension(280, 510));
	      this.setResizable(false);
	      {
	        mainPanel = new JPanel();
	        GridBagLayout mainPanelLayout = new GridBagLayout();
	        mainPanelLayout.columnWidths = new int[] {7};
	        // The row heights give 31 pixels each to the title and button rows and 364 to the
	        // image; the last two rows take the spare height through their 0.1 weights.
	        mainPanelLayout.rowHeights = new int[] {31, 31, 364, 7};
	        mainPanelLayout.columnWeights = new double[] {0.1};
	        mainPanelLayout.rowWeights = new double[] {0, 0, 0.1, 0.1};
	        getContentPane().add(mainPanel, BorderLayout.CENTER);
	        mainPanel.setLayout(mainPanelLayout);
	            mainPanel.setPreferredSize(new java.awt.Dimension(550, 329));
	        {
	          bottomPanel = new JPanel();
	          GridBagLayout bottomPanelLayout = new GridBagLayout();
	          // The exit button sits in the fixed 161-pixel middle column, and the weighted
	          // 7-pixel columns on either side keep it centred.
	          bottomPanelLayout.columnWidths = new int[] {7, 161, 7};
	          bottomPanelLayout.rowHeights = new int[] {60};
	          bottomPanelLayout.columnWeights = new double[] {0.1, 0.0, 0.1};
	          bottomPanelLayout.rowWeights = new double[] {0.1};
	          mainPanel.add(bottomPanel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	          bottomPanel.setLayout(bottomPanelLayout);
	          bottomPanel.setSize(294, 25);
	                {
	                  exitButton = new JButton();
	                  bottomPanel.add(exitButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	                  exitButton.setText("Salir");
	                  exitButton.addActionListener(new MZATrainingFieldExitAction(this));
	                }
	        }
	              {
	                JScrollPane jScrollPane1 = new JScrollPane();
	                mainPanel.add(jScrollPane1, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	                  
	                  imageLabel = new JLabel();
	                  jScrollPane1.setViewportView(imageLabel);
	                  // The resource is looked up on the classpath; if it is missing, the URL is
	                  // null and the icon cannot be built, which ends construction in the catch
	                  // below.
	                  imageLabel.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/FieldA.JPG")));
	              }

	        {
	          buttonPanel = new JPanel();
	          GridBagLayout buttonPanelLayout = new GridBagLayout();
	          buttonPanelLayout.columnWidths = new int[] {7, 7};
	          buttonPanelLayout.rowHeights = new int[] {7};
	          buttonPanelLayout.columnWeights = new double[] {0.1, 0.1};
	          buttonPanelLayout.rowWeights = new double[] {0.1};
	          mainPanel.add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	          buttonPanel.setLayout(buttonPanelLayout);
	                {
	                  mayoresButton = new JButton();
	                  buttonPanel.add(mayoresButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	                  mayoresButton.setText("Mayores");
	                  mayoresButton.addActionListener(new MZATrainingFieldMayoresAction(this));
	                }
	                {
	                  juvenilesButton = new JButton();
	                  buttonPanel.add(juvenilesButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	                  juvenilesButton.setText("Juveniles");
	                  juvenilesButton.addActionListener(new MZATrainingFieldJuvenilesAction(this));
	                }
	        }
	      }
	              {
	                titleLabel = new JLabel();
	                mainPanel.add(titleLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	                titleLabel.setText("Entrenamientos");
	                }
	      // pack lays the components out first, and setSize then forces the final 280 by 470 size
	      // regardless of the packed size.
	      this.pack();
	      this.setSize(280, 470);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    // Runs outside the try, so the texts set above are handed to it even when the layout
	    // failed partway.
	    AssistantUtils.translateComponents(this);
	    
	  }

	/**
	 * Closes and releases this dialog only; the owning frame stays open.
	 */
	void exitButtonActionPerformed(ActionEvent evt) {
		dispose();
	}

	// Draws the stored training positions of the given field type onto the field image
	void drawTraining(String fieldType) {
		// On any failure the label keeps its previous icon; a failed query or row is also shown to
		// the user.
		try {
			// The new image takes the GIF's natural size, but the background is drawn scaled to
			// 268 by 343, so any extra area stays transparent.
			ImageIcon fieldIcon = new ImageIcon(getClass().getClassLoader().getResource("images/field_practice.gif"));
			Image fieldBackground = fieldIcon.getImage();
			BufferedImage fieldImage = new BufferedImage(fieldBackground.getWidth(null), fieldBackground.getHeight(null), BufferedImage.TYPE_INT_ARGB);
			Graphics graphics = fieldImage.createGraphics();
			graphics.drawImage(fieldBackground, 0, 0, 268, 343, null);
			// Both icons are read before the query, so a missing image ends the method in the
			// outer catch without touching the database.
			BufferedImage shirtImage = ImageIO.read(getClass().getClassLoader().getResource("images/camisetaroja35.png"));
			BufferedImage coachImage = ImageIO.read(getClass().getClassLoader().getResource("images/traje_entrenador30.png"));
			// The outer join keeps training rows whose player is not found; those rows arrive with
			// a null cd_jugador. Because rows are ordered by descending x, positions further left
			// are drawn later and cover earlier ones.
			String queryString = "select a.vl_coordenada_x, a.vl_coordenada_y, b.cd_jugador, a.cd_habilidad from MZA.EntrenamientosJugadores a left outer join MZA.Jugadores b on a.id_equipo = b.id_equipo and a.id_jugador = b.id_jugador  where a.id_equipo = "
					+ MZAMain.teamId + " and a.cd_tipo_campo = '" + fieldType + "' order by a.vl_coordenada_x desc";
			try (Statement statement = MZAMain.connection.createStatement()) {
				ResultSet resultSet = statement.executeQuery(queryString);
				while (resultSet.next()) {
					int x;
					int y;
					// A row stored at (0, 0) is not scaled but drawn at the fixed point (110,
					// 320).
					if (resultSet.getLong("vl_coordenada_x") == 0L && resultSet.getLong("vl_coordenada_y") == 0L) {
						x = 110;
						y = 320;
					} else {
						// Stored coordinates are scaled with integer division: x 370 becomes 100,
						// and x 200 becomes 20000 / 370 = 54; y 580 becomes 200.
						x = (int) (resultSet.getLong("vl_coordenada_x") * 100L / 370L);
						y = (int) (resultSet.getLong("vl_coordenada_y") * 100L / 290L);
					}
					graphics.setColor(Color.RED);
					if ("Coach".equals(resultSet.getString("cd_habilidad"))) {
						// Icons are offset 2 pixels left and 8 up from the point. Coach rows skip
						// the number, because continue goes straight to the next row.
						graphics.drawImage(coachImage, x - 2, y - 8, null);
						continue;
					}
					graphics.drawImage(shirtImage, x - 2, y - 8, null);
					// A player missing from Jugadores has no number to draw on the shirt.
					if (resultSet.getString("cd_jugador") == null) continue;
					// The text offset depends on the number's length, so it stays roughly centred
					// on the shirt: "7" at x 54 is drawn at 72, "10" at 68, and anything longer at
					// 64. In every case the baseline is 15 pixels below y.
					int length = resultSet.getString("cd_jugador").length();
					int textX;
					if (length == 1) {
						textX = x + 18;
					} else if (length == 2) {
						textX = x + 14;
					} else {
						textX = x + 10;
					}
					graphics.setColor(Color.WHITE);
					graphics.drawString(resultSet.getString("cd_jugador"), textX, y + 15);
				}
				resultSet.close();
			} catch (Exception e) {
				e.printStackTrace();
				// The dialog combines the translated error text with the exception's own message;
				// the return skips the icon update below.
				JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error leyendo datos.") + "\n" + "Error: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// Reached only after every row has been drawn without an exception.
			imageLabel.setIcon(new ImageIcon(fieldImage));
		} catch (Exception e) {
			// Failures outside the query, such as a missing image, are only printed to standard
			// output.
			System.out.println(e.getMessage().toString());
		}
	}

}
